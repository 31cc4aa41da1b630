// Stand-in for Minecraft's CreativeModeTab: a label, an icon made once from m_6976_, and the items that name the tab.
package net.minecraft.world.item;

import java.util.List;

import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
    private final String label;
    private ItemStack icon;

    public CreativeModeTab(String label) { this.label = label; }

    public abstract ItemStack m_6976_();

    public ItemStack getIconItem() {
        if (icon == null) icon = m_6976_();
        return icon;
    }

    public List<Item> getItems() { return ForgeRegistries.ITEMS.getValues().stream().filter(i -> i.getTab() == this).toList(); }
}
