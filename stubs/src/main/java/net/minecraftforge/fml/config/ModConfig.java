// Stand-in for Forge's ModConfig: a spec and the file it is kept in, loaded through night-config.
package net.minecraftforge.fml.config;

import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, ForgeConfigSpec spec, String fileName) {
        this.type = type;
        this.spec = spec;
        this.fileName = fileName;
    }

    /** Reads config/<file name> under the game directory, writing defaults for what is missing or invalid. */
    public void load(Path gameDir) {
        try {
            Path file = gameDir.resolve("config").resolve(fileName);
            Files.createDirectories(file.getParent());
            try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().build()) {
                config.load();
                if (spec.correct(config)) config.save();
                spec.setConfig(config);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
