/*
 * Ticks a server with one player at the origin and checks how per-tick events move hygiene.
 * Sprinting and jumping add to BodyHygieneLess, water and a running shower add to BodyHygienePlus,
 * and swamp water dirties instead of washing. Each accumulator turns into whole points at 10, and
 * low hygiene brings effects. A single server.tick() applies each per-tick amount twice, as the 2
 * * factors in the expectations show.
 */
package net.rallelia.bodyhygienemod.event;

import static net.rallelia.bodyhygienemod.TestHost.hygiene;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;
import net.rallelia.bodyhygienemod.TestHost;
import net.rallelia.bodyhygienemod.block.BModBlocks;
import net.rallelia.bodyhygienemod.bodyhygiene.PlayersBodyHygiene.PlayerBodyHygiene;
import net.rallelia.bodyhygienemod.effect.BModEffects;

class ModEventsTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private MinecraftServer server;
    private ServerLevel level;
    private ServerPlayer player;
    private PlayerBodyHygiene h;

    @BeforeEach
    void join() {
        server = TestHost.server();
        level = server.getLevel();
        player = server.join();
        player.moveTo(POS);
        h = hygiene(player);
    }

    /**
     * Sets Blocks.f_49990_ at pos with flag 3; this is the block the tests treat as water.
     */
    private void water(BlockPos pos) { level.m_7731_(pos, Blocks.f_49990_.m_49966_(), 3); }

    @Test
    void sweatFromRunningAndJumpingButNotInCreative() {
        player.setSprinting(true);
        server.tick();
        assertEquals(2 * 0.018, h.BodyHygieneLess, 1e-9);
        player.jump();
        assertEquals(2 * 0.018 + 0.002, h.BodyHygieneLess, 1e-9);

        // In creative, neither sprinting nor jumping adds anything, so the total stays at 2 *
        // 0.018 + 0.002.
        player.creative = true;
        server.tick();
        player.jump();
        assertEquals(2 * 0.018 + 0.002, h.BodyHygieneLess, 1e-9);
    }

    @Test
    void waterWashesAtTheSurfaceOrUnderButNeverBoth() {
        // With water at the feet only, each tick adds 2 * 0.001. Once water is also one above, the
        // tick adds only the under-water amount 2 * 0.009, not both, for a total of 0.002 + 0.018
        // = 0.02.
        water(POS);
        server.tick();
        assertEquals(2 * 0.001, h.BodyHygienePlus, 1e-9);
        water(POS.above(1));
        server.tick();
        assertEquals(2 * 0.001 + 2 * 0.009, h.BodyHygienePlus, 1e-9);
        assertEquals(0, h.BodyHygieneLess);
    }

    @Test
    void swampWaterDirtiesAndNeverWashes() {
        // In a swamp, water at both feet and head adds 2 * 0.024 to the loss and nothing to the
        // gain.
        level.setBiome(POS, new ResourceLocation("swamp"));
        water(POS);
        water(POS.above(1));
        server.tick();
        assertEquals(2 * 0.024, h.BodyHygieneLess, 1e-9);
        assertEquals(0, h.BodyHygienePlus);
    }

    @Test
    void runningShowerWashesAndSoapGivesTheSoapAmountOnly() {
        // The shower placed at the player's position washes only when it is on and has water two
        // below, adding 2 * 0.04 per tick. With SOAPY_BODY the next tick adds 2 * 0.015 instead of
        // the shower amount.
        player.placeBlock(POS, BModBlocks.SHOWER.get());
        server.tick();
        assertEquals(0, h.BodyHygienePlus, "the shower is off");
        player.useBlock(POS);
        server.tick();
        assertEquals(0, h.BodyHygienePlus, "no water two below");
        water(POS.above(-2));
        server.tick();
        assertEquals(2 * 0.04, h.BodyHygienePlus, 1e-9);
        player.m_7292_(new MobEffectInstance(BModEffects.SOAPY_BODY.get(), 1200, 0, false, false));
        server.tick();
        assertEquals(2 * 0.04 + 2 * 0.015, h.BodyHygienePlus, 1e-9);
    }

    @Test
    void accumulatorsConvertAtTenAndHygieneIsClamped() {
        // 9.99 plus one sprint tick of 0.036 passes 10, so BodyHygiene drops from 50 to 40 and the
        // remaining 0.026 stays below 0.1. A gain of 10 adds 10 back, and both at 10 cancel out
        // with both reset. Values outside 0 to 100 are clamped on the next tick.
        h.BodyHygiene = 50;
        h.BodyHygieneLess = 9.99;
        player.setSprinting(true);
        server.tick();
        assertEquals(40, h.BodyHygiene);
        assertTrue(h.BodyHygieneLess < 0.1);
        player.setSprinting(false);

        h.BodyHygienePlus = 10;
        server.tick();
        assertEquals(50, h.BodyHygiene);
        assertEquals(0, h.BodyHygienePlus);

        h.BodyHygieneLess = 10;
        h.BodyHygienePlus = 10;
        server.tick();
        assertEquals(50, h.BodyHygiene);
        assertEquals(0, h.BodyHygieneLess + h.BodyHygienePlus);

        h.BodyHygiene = -5;
        server.tick();
        assertEquals(0, h.BodyHygiene);
        h.BodyHygiene = 105;
        server.tick();
        assertEquals(100, h.BodyHygiene);
    }

    @Test
    void dirtyPlayersAreSlowedAndNauseousEachSwitchedByItsEntry() {
        // Effects start at BodyHygiene 10, not 11. The effect held in slow gets amplifier 2 and
        // 150 ticks. Each withConfig call switches one entry off for a single tick on a new
        // player, so only that entry's effect disappears.
        h.BodyHygiene = 11;
        server.tick();
        assertFalse(player.m_21023_(MobEffects.f_19597_));
        h.BodyHygiene = 10;
        server.tick();
        MobEffectInstance slow = player.getEffect(MobEffects.f_19597_);
        assertEquals(2, slow.getAmplifier());
        assertEquals(150, slow.getDuration());
        assertEquals(2, player.getEffect(MobEffects.f_19604_).getAmplifier());

        ServerPlayer other = server.join();
        hygiene(other).BodyHygiene = 5;
        TestHost.withConfig("Movement slowdown effect dirty", false, server::tick);
        assertFalse(other.m_21023_(MobEffects.f_19597_));
        assertTrue(other.m_21023_(MobEffects.f_19604_));
        ServerPlayer third = server.join();
        hygiene(third).BodyHygiene = 5;
        TestHost.withConfig("Confusion effect dirty", false, server::tick);
        assertTrue(third.m_21023_(MobEffects.f_19597_));
        assertFalse(third.m_21023_(MobEffects.f_19604_));
    }
}
