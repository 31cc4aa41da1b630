// Stand-in for Minecraft's TranslatableComponent: a key resolved from the en_us language files of the classpath.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraftforge.fml.ModLoader;

public record TranslatableComponent(String key) implements Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    @Override
    public String getString() {
        synchronized (LANGUAGE) {
            if (LANGUAGE.isEmpty()) {
                for (String name : ModLoader.resources) {
                    // Only en_us files are read, unlike Minecraft's client, which resolves keys
                    // from the selected language.
                    if (!name.matches("assets/[^/]+/lang/en_us\\.json")) continue;
                    try (InputStream in = ModLoader.class.getClassLoader().getResourceAsStream(name)) {
                        JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                        json.entrySet().forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
                    } catch (java.io.IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                }
            }
            return LANGUAGE.getOrDefault(key, key);
        }
    }
}
