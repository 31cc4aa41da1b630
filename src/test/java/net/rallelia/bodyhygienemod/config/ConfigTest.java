/*
 * Points the loader at a temporary game directory to check the common config file: defaults and
 * their comments are written out, valid edits are read back, and rejected values are replaced by
 * defaults. The finally block restores the real directory and reloads, so later tests see the
 * usual values.
 */
package net.rallelia.bodyhygienemod.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraftforge.fml.ModLoader;
import net.rallelia.bodyhygienemod.TestHost;

class ConfigTest {
    @Test
    void defaultsWrittenEditsReadBadValuesPutBack(@TempDir Path dir) throws Exception {
        TestHost.load();
        Path saved = ModLoader.gameDir;
        try {
            ModLoader.gameDir = dir;
            ModLoader.loadConfigs();
            Path file = dir.resolve("config/bodyhygiene-common.toml");
            String text = Files.readString(file);
            assertTrue(text.contains("#Perspiration when running\n\t\"Player Run\" = 0.018"), text);
            assertTrue(text.contains("\"BodyHygieneBar Left,Right\" = 95"), text);

            // The value 0.5 for Player Run is accepted. Both 5.0 for Hygiene Water and a string
            // for the vertical bar offset are rejected and fall back to 0.001 and -16, and the
            // restored 0.001 is written back into the file.
            Files.writeString(file, text.replace("\"Player Run\" = 0.018", "\"Player Run\" = 0.5")
                    .replace("\"Hygiene Water\" = 0.001", "\"Hygiene Water\" = 5.0")
                    .replace("\"BodyHygieneBar Up,Down\" = -16", "\"BodyHygieneBar Up,Down\" = \"low\""));
            ModLoader.loadConfigs();
            assertEquals(0.5, BodyHygieneModCommonConfig.BODYHYGIENEPLAYERRUN.get());
            assertEquals(0.001, BodyHygieneModCommonConfig.BODYHYGIENEPLAYERWATERHYGIENE.get());
            assertEquals(-16, BodyHygieneModCommonConfig.HYGIENEBARUPDOWN.get());
            assertTrue(Files.readString(file).contains("\"Hygiene Water\" = 0.001"));
        } finally {
            ModLoader.gameDir = saved;
            ModLoader.loadConfigs();
        }
    }
}
