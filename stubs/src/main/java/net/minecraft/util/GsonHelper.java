// Stand-in for Minecraft's GsonHelper: typed members of a JSON object, failing with a syntax error when absent.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class GsonHelper {
    private static JsonElement member(JsonObject json, String name, String kind) {
        JsonElement e = json.get(name);
        if (e == null) throw new JsonSyntaxException("Missing " + name + ", expected to find a " + kind);
        return e;
    }

    public static JsonObject m_13930_(JsonObject json, String name) {
        JsonElement e = member(json, name, "JsonObject");
        if (!e.isJsonObject()) throw new JsonSyntaxException("Expected " + name + " to be a JsonObject");
        return e.getAsJsonObject();
    }

    public static JsonArray m_13933_(JsonObject json, String name) {
        JsonElement e = member(json, name, "JsonArray");
        if (!e.isJsonArray()) throw new JsonSyntaxException("Expected " + name + " to be a JsonArray");
        return e.getAsJsonArray();
    }

    /**
     * Any member is read with Gson's getAsString with no check that it is a JSON primitive, unlike
     * Minecraft, which throws a JsonSyntaxException otherwise.
     */
    public static String getAsString(JsonObject json, String name) { return member(json, name, "string").getAsString(); }

    public static Item getAsItem(JsonObject json, String name) {
        String id = getAsString(json, name);
        Item item = ForgeRegistries.ITEMS.m_7745_(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return item;
    }
}
