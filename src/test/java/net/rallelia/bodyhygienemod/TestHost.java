package net.rallelia.bodyhygienemod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.rallelia.bodyhygienemod.bodyhygiene.PlayersBodyHygiene;

/** Loads the mod once per test run, as a client would, in a fresh game directory. */
public final class TestHost {
    public static final Path GAME_DIR = Path.of("target", "test-game");

    private TestHost() {}

    public static synchronized void load() {
        if (ModLoader.mod != null) return;
        if (Files.exists(GAME_DIR)) {
            try (Stream<Path> files = Files.walk(GAME_DIR)) {
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        ModLoader.load(GAME_DIR, Dist.CLIENT);
    }

    /** A new server with the client's player joined. */
    public static MinecraftServer server() {
        load();
        return MinecraftServer.start();
    }

    public static ServerPlayer join(MinecraftServer server) { return server.join(); }

    public static PlayersBodyHygiene.PlayerBodyHygiene hygiene(Player player) {
        return player.getCapability(PlayersBodyHygiene.PLAYERS).orElse(null);
    }

    public static PlayersBodyHygiene.PlayerBodyHygiene clientHygiene() { return hygiene(Minecraft.m_91087_().f_91074_); }
}
