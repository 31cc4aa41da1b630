package net.rallelia.bodyhygienemod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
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

    /** A new server; the first player to join it is the client's. */
    public static MinecraftServer server() {
        load();
        return MinecraftServer.start();
    }

    /** Runs the body with one config entry edited in the file and read again, then puts the file back. */
    public static void withConfig(String entry, Object value, Runnable body) {
        Path file = ModLoader.gameDir.resolve("config/bodyhygiene-common.toml");
        try {
            String original = Files.readString(file);
            try {
                Files.writeString(file, original.replaceAll("(\"" + Pattern.quote(entry) + "\" = ).*", "$1" + value));
                ModLoader.loadConfigs();
                body.run();
            } finally {
                Files.writeString(file, original);
                ModLoader.loadConfigs();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static PlayersBodyHygiene.PlayerBodyHygiene hygiene(Player player) {
        return player.getCapability(PlayersBodyHygiene.PLAYERS).orElse(null);
    }

    public static PlayersBodyHygiene.PlayerBodyHygiene clientHygiene() { return hygiene(Minecraft.m_91087_().f_91074_); }
}
