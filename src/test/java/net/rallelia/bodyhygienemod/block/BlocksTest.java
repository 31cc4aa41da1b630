/*
 * Drives the mod's blocks through a server and one joined player per test: placing, using with a
 * held stack, ticking and breaking, then reading block properties, particles, sounds, drops,
 * inventory and hygiene. useWith replaces the main-hand stack before each use, so every step
 * starts from an exact count. The barrel and mold tests depend on the STATE property stepping in
 * the same order in which their loops feed items.
 */
package net.rallelia.bodyhygienemod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.rallelia.bodyhygienemod.TestHost;
import net.rallelia.bodyhygienemod.effect.BModEffects;
import net.rallelia.bodyhygienemod.item.BModItems;

class BlocksTest {
    /**
     * The shower test also writes blocks two below this position, because the spray depends on
     * what is there.
     */
    private static final BlockPos POS = new BlockPos(3, 70, -2);
    private MinecraftServer server;
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void join() {
        // TestHost.server() starts a new server on every call, so each test begins with its own
        // server and level.
        server = TestHost.server();
        level = server.getLevel();
        player = server.join();
    }

    /**
     * Sets the main-hand stack instead of adding to it, so the count after a use shows exactly
     * what the block took or handed back: a stack of 2 that drops to 1 means one item was
     * consumed.
     */
    private void useWith(Item item, int count) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        player.useBlock(POS);
    }

    /**
     * Reads SoapMoldBrickBlock.STATE at POS; this is only meaningful once the mold has been placed
     * there.
     */
    private int state() { return level.m_8055_(POS).m_61143_(SoapMoldBrickBlock.STATE); }

    @Test
    void showerTogglesAndSpraysFiveDropsEachTickWhileOnAboveWater() {
        // A player facing west places a shower that faces east, the opposite direction, and the
        // block uses the EAST_R shape for that facing.
        player.facing = Direction.WEST;
        BlockState placed = player.placeBlock(POS, BModBlocks.SHOWER.get());
        assertEquals(Direction.EAST, placed.m_61143_(ShowerBlock.FACING));
        assertSame(ShowerBlock.EAST_R, placed.m_60734_().m_5940_(placed, level, POS, CollisionContext.empty()));
        // Water two below is in place before the shower is switched on, and the first tick still
        // gives no particles: water alone sprays nothing.
        level.m_7731_(POS.above(-2), Blocks.f_49990_.m_49966_(), 3);
        server.tick();
        assertEquals(List.of(), level.particles);

        player.useBlock(POS);
        assertTrue(level.m_8055_(POS).m_61143_(ShowerBlock.STATE_T));
        assertEquals(SoundEvents.f_12088_, level.sounds.get(0).sound());
        server.tick();
        // Five particles are added each tick while the shower is on, and the list accumulates, so
        // the second tick brings it to 10. The first particle at (3.44, 71.7, -1.4) sits at
        // offsets 0.44, 1.7 and 0.6 from POS (3, 70, -2).
        assertEquals(5, level.particles.size());
        assertEquals("minecraft:falling_water", level.particles.get(0).type());
        assertEquals(new Vec3(3.44, 71.7, -1.4), level.particles.get(0).pos());
        // The block schedules its own tick, which is how spraying repeats without the player
        // acting again.
        assertTrue(level.isScheduled(POS));
        server.tick();
        assertEquals(10, level.particles.size());

        // Replacing the water below stops the spray: the count stays at 10 although STATE_T is
        // still true until the next use.
        level.m_7731_(POS.above(-2), Blocks.f_50016_.m_49966_(), 3);
        server.tick();
        assertEquals(10, level.particles.size());
        player.useBlock(POS);
        assertEquals(false, level.m_8055_(POS).m_61143_(ShowerBlock.STATE_T));

        // Rotating the east-facing state clockwise gives south, and mirroring it front to back
        // gives west.
        assertEquals(Direction.SOUTH, placed.m_60717_(Rotation.CLOCKWISE_90).m_61143_(ShowerBlock.FACING));
        assertEquals(Direction.WEST, placed.m_60734_().m_6943_(placed, Mirror.FRONT_BACK).m_61143_(ShowerBlock.FACING));
    }

    @Test
    void barrelCycleGivesThreeBowlsAndWrongItemsChangeNothing() {
        player.placeBlock(POS, BModBlocks.BARREL_BLAND.get());
        // Before the first step, an f_42399_ item is refused: STATE stays 0 and the stack of 1 is
        // left untouched.
        useWith(Items.f_42399_, 1);
        assertEquals(0, level.m_8055_(POS).m_61143_(BarrelBlandBlock.STATE));
        assertEquals(1, player.m_21205_().getCount(), "the wrong item is kept");

        // The eight steps take STATE from 0 up to 7 and then back to 0, which is why (step + 1) %
        // 8 is expected. Each use takes one of the two held items. The f_42405_ and f_42399_ steps
        // leave one of the same item in hand, while the other steps leave f_42446_. By the end of
        // the cycle, three CAUSTIC_BLAND_BOWL have been given.
        Item[] steps = { Items.f_42405_, BModItems.ASH_BUCKET.get(), Items.f_42447_, Items.f_42399_, Items.f_42447_, Items.f_42399_, Items.f_42447_, Items.f_42399_ };
        for (int step = 0; step < steps.length; step++) {
            useWith(steps[step], 2);
            assertEquals((step + 1) % 8, level.m_8055_(POS).m_61143_(BarrelBlandBlock.STATE));
            boolean bucketStep = steps[step] != Items.f_42405_ && steps[step] != Items.f_42399_;
            assertEquals(bucketStep ? Items.f_42446_ : steps[step], player.m_21205_().m_41720_());
            assertEquals(1, player.m_21205_().getCount());
        }
        assertEquals(3, player.countItem(BModItems.CAUSTIC_BLAND_BOWL.get()));

        // In creative, the same two uses still move STATE to 2, but the held ash bucket is not
        // swapped for anything.
        player.creative = true;
        useWith(Items.f_42405_, 1);
        useWith(BModItems.ASH_BUCKET.get(), 1);
        assertEquals(2, level.m_8055_(POS).m_61143_(BarrelBlandBlock.STATE));
        assertEquals(BModItems.ASH_BUCKET.get(), player.m_21205_().m_41720_());
    }

    @Test
    void moldMakesEachFlowersSoapAndABowlUndoesTheFirstStep() {
        player.placeBlock(POS, BModBlocks.SOAP_MOLD_BRICK.get());
        // The bowl moves the mold to 1 and leaves f_42399_ in hand. Using the block again with
        // that stack undoes the step, returning STATE to 0 and giving the bowl back.
        useWith(BModItems.CAUSTIC_BLAND_BOWL.get(), 1);
        assertEquals(1, state());
        assertEquals(Items.f_42399_, player.m_21205_().m_41720_());
        player.useBlock(POS);
        assertEquals(0, state());
        assertEquals(1, player.countItem(BModItems.CAUSTIC_BLAND_BOWL.get()));

        // Each round feeds a bowl, the oil bucket, a flower and f_42399_. Two bare uses then move
        // STATE past 2 and reset it to 0, giving the soap at the same index as the flower.
        Item[] flowers = { Items.f_41949_, Items.f_41946_ };
        Item[] soaps = { BModItems.CORNFLOWER_SOAP.get(), BModItems.WHITE_TULIP_SOAP.get() };
        for (int i = 0; i < 2; i++) {
            useWith(BModItems.CAUSTIC_BLAND_BOWL.get(), 1);
            useWith(BModItems.OIL_BUCKET.get(), 1);
            assertEquals(Items.f_42446_, player.m_21205_().m_41720_());
            useWith(flowers[i], 1);
            useWith(Items.f_42399_, 1);
            player.useBlock(POS);
            assertTrue(state() > 2);
            player.useBlock(POS);
            assertEquals(0, state());
            assertEquals(1, player.countItem(soaps[i]));
        }
    }

    @Test
    void soapWashesOnceAndDropsItselfWhenBroken() {
        player.facing = Direction.NORTH;
        player.placeBlock(POS, BModBlocks.ROSE_BUSH_SOAP.get());
        // Starting from 50, one wash adds 10, giving 60 on the server and the same value on the
        // client after the sync. The block is used up and soapy_body lasts 1200 ticks.
        TestHost.hygiene(player).BodyHygiene = 50;
        player.useBlock(POS);
        assertEquals(Blocks.f_50016_, level.m_8055_(POS).m_60734_());
        assertEquals(1200, player.getEffect(BModEffects.SOAPY_BODY.get()).getDuration());
        assertEquals(60, TestHost.hygiene(player).BodyHygiene);
        assertEquals(60, TestHost.clientHygiene().BodyHygiene);
        assertEquals(SoundEvents.f_12391_, level.sounds.get(0).sound());

        // The second soap, placed by a player facing north, faces south. Using it while still
        // soapy leaves the very same state object and only shows the action-bar message.
        BlockState soap = player.placeBlock(POS, BModBlocks.ROSE_BUSH_SOAP.get());
        assertEquals(Direction.SOUTH, soap.m_61143_(SoapBlock.FACING));
        player.useBlock(POS);
        assertSame(soap, level.m_8055_(POS));
        assertEquals("Your body is already soapy", player.actionBar.getString());

        // Breaking the block drops the soap's own item.
        level.breakBlock(POS);
        assertEquals(BModItems.ROSE_BUSH_SOAP.get(), level.drops.get(0).stack().m_41720_());
    }
}
