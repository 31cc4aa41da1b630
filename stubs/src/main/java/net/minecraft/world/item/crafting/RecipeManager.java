// Stand-in for Minecraft's RecipeManager: recipes read from data JSON through their serializers, or received over the network.
package net.minecraft.world.item.crafting;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private static final Pattern RECIPE_FILE = Pattern.compile("data/([^/]+)/recipes/(.+)\\.json");
    private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        return recipes.values().stream().filter(r -> r.m_6671_() == type).map(r -> (T) r).toList();
    }

    /** Reads each recipe file among the resources; one that fails is logged and the rest still load. */
    public void load(List<String> resources) {
        for (String name : resources) {
            Matcher m = RECIPE_FILE.matcher(name);
            if (!m.matches()) continue;
            ResourceLocation id = new ResourceLocation(m.group(1), m.group(2));
            try (InputStream in = RecipeManager.class.getClassLoader().getResourceAsStream(name)) {
                JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                // No "conditions" key is read in this stub, so a recipe that Forge skips for
                // failed conditions still loads here, and files whose path begins with an
                // underscore are not skipped as Forge skips them.
                String type = GsonHelper.getAsString(json, "type");
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.m_7745_(new ResourceLocation(type));
                if (serializer == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
                recipes.put(id, serializer.m_6729_(id, json));
            } catch (Exception e) {
                System.err.println("Parsing error loading recipe " + id + ": " + e);
            }
        }
    }

    /** Takes every recipe of the server's manager as the network sends it: serializer id, recipe id, then the serializer's bytes. */
    public void receive(RecipeManager server) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        for (Recipe<?> recipe : server.recipes.values()) write(buf, recipe);
        recipes.clear();
        while (buf.readableBytes() > 0) {
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.m_7745_(new ResourceLocation(buf.readUtf()));
            ResourceLocation id = new ResourceLocation(buf.readUtf());
            recipes.put(id, serializer.m_8005_(id, buf));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Recipe<?>> void write(FriendlyByteBuf buf, T recipe) {
        buf.writeUtf(ForgeRegistries.RECIPE_SERIALIZERS.getKey(recipe.m_7707_()).toString());
        buf.writeUtf(recipe.m_6423_().toString());
        ((RecipeSerializer<T>) recipe.m_7707_()).m_6178_(buf, recipe);
    }
}
