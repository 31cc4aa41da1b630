/*
 * Checks the hygiene capability over a player's lifetime: starting values on join, syncing to the
 * client, saving and loading, and what carries across a dimension change compared with a death.
 * Each test gets a new server and player. clientHygiene reads the client's copy, so a matching
 * value there shows that a sync happened.
 */
package net.rallelia.bodyhygienemod.bodyhygiene;

import static net.rallelia.bodyhygienemod.TestHost.clientHygiene;
import static net.rallelia.bodyhygienemod.TestHost.hygiene;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.rallelia.bodyhygienemod.TestHost;

class PlayersBodyHygieneTest {
    private MinecraftServer server;
    private ServerPlayer player;

    @BeforeEach
    void join() {
        server = TestHost.server();
        player = server.join();
    }

    @Test
    void joinGivesHundredAndChangesReachTheClient() {
        assertEquals(100, hygiene(player).BodyHygiene);
        assertEquals(100, clientHygiene().BodyHygiene);
        player.jump();
        // One jump adds 0.002 to the BodyHygieneLess accumulator and leaves BodyHygiene itself at
        // 100.
        assertEquals(0.002, hygiene(player).BodyHygieneLess, 1e-9);
        assertEquals(0.002, clientHygiene().BodyHygieneLess, 1e-9);
    }

    @Test
    void savedValuesLoadBack() {
        hygiene(player).BodyHygiene = 37.5;
        hygiene(player).BodyHygienePlus = 4.25;
        CompoundTag saved = player.save();
        ServerPlayer loaded = server.join();
        loaded.load(saved);
        assertEquals(37.5, hygiene(loaded).BodyHygiene);
        assertEquals(4.25, hygiene(loaded).BodyHygienePlus);
    }

    @Test
    void dimensionChangeKeepsHygieneAndDeathResetsIt() {
        hygiene(player).BodyHygiene = 55;
        hygiene(player).BodyHygieneLess = 3;
        // Changing dimension keeps BodyHygiene at 55 but clears BodyHygieneLess from 3 to 0. Dying
        // and respawning later resets hygiene to 100 on both sides.
        ServerPlayer moved = server.changeDimension(player);
        assertEquals(55, hygiene(moved).BodyHygiene);
        assertEquals(0, hygiene(moved).BodyHygieneLess);
        assertEquals(55, clientHygiene().BodyHygiene);

        server.kill(moved);
        ServerPlayer respawned = server.respawn(moved);
        assertEquals(100, hygiene(respawned).BodyHygiene);
        assertEquals(100, clientHygiene().BodyHygiene);
    }
}
