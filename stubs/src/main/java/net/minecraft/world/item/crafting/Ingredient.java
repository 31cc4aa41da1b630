// Stand-in for Minecraft's Ingredient: the items a slot accepts, from JSON or over the network.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemLike;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<Item> items;

    private Ingredient(List<Item> items) { this.items = items; }

    /** The empty ingredient accepts only an empty stack. */
    @Override
    public boolean test(ItemStack stack) {
        // A null stack passes the empty ingredient in this stub, whereas Minecraft's Ingredient
        // returns false for null.
        return items.isEmpty() ? stack == null || stack.isEmpty() : stack != null && items.contains(stack.m_41720_());
    }

    public List<ItemStack> getItems() { return items.stream().map(ItemStack::new).toList(); }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList()); }

    /** One {"item": id} object, or an array of them. */
    public static Ingredient m_43917_(JsonElement json) {
        List<Item> items = new ArrayList<>();
        // An empty array gives the empty ingredient in this stub, where Minecraft throws, and only
        // item objects are read, not tag objects.
        if (json != null && json.isJsonArray()) json.getAsJsonArray().forEach(e -> items.add(item(e)));
        else items.add(item(json));
        return new Ingredient(List.copyOf(items));
    }

    private static Item item(JsonElement json) {
        if (json == null || !json.isJsonObject()) throw new JsonSyntaxException("Expected item to be an object");
        return GsonHelper.getAsItem(json.getAsJsonObject(), "item");
    }

    public void m_43923_(FriendlyByteBuf buf) {
        buf.writeInt(items.size());
        items.forEach(i -> buf.writeUtf(ForgeRegistries.ITEMS.getKey(i).toString()));
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<Item> items = new ArrayList<>();
        for (int n = buf.readInt(); n > 0; n--) items.add(ForgeRegistries.ITEMS.m_7745_(new ResourceLocation(buf.readUtf())));
        return new Ingredient(List.copyOf(items));
    }

    @Override public boolean equals(Object o) { return o instanceof Ingredient i && i.items.equals(items); }
    @Override public int hashCode() { return items.hashCode(); }
}
