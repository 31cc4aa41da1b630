// Stand-in for Minecraft's Item: its tab, stack size and crafting remainder.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    /** The block item of each block. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final CreativeModeTab tab;
    private final int maxStackSize;

    public Item(Properties properties) {
        this.tab = properties.tab;
        this.maxStackSize = properties.maxStackSize;
    }

    @Override public Item asItem() { return this; }
    public CreativeModeTab getTab() { return tab; }
    public int getMaxStackSize() { return maxStackSize; }
    public boolean m_41470_() { return false; }
    /**
     * Always an empty stack in this stub, whereas Forge's Item gives a stack of the item's
     * crafting remainder when one is set.
     */
    public ItemStack getContainerItem(ItemStack stack) { return ItemStack.EMPTY; }
    @Override public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        private CreativeModeTab tab;
        private int maxStackSize = 64;

        public Properties m_41491_(CreativeModeTab tab) { this.tab = tab; return this; }
        public Properties m_41487_(int size) { this.maxStackSize = size; return this; }
    }
}
