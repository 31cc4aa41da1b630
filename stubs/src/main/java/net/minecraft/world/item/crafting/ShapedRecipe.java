// Stand-in for Minecraft's ShapedRecipe: only its reading of a result stack from JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
    /** {"item": id, "count": n}, the count being 1 when left out. */
    public static ItemStack m_151274_(JsonObject json) {
        return new ItemStack(GsonHelper.getAsItem(json, "item"), json.has("count") ? json.get("count").getAsInt() : 1);
    }
}
