// Stand-in for Minecraft's ItemStack: an item and a count; empty when the count is 0.
package net.minecraft.world.item;

/**
 * Holds only an item and a count, with no tag data, unlike Minecraft's ItemStack.
 */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);

    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
    public Item m_41720_() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public ItemStack m_41777_() { return isEmpty() ? EMPTY : new ItemStack(item, count); }
    public int getMaxStackSize() { return m_41720_().getMaxStackSize(); }
    @Override public String toString() { return getCount() + " " + m_41720_(); }
}
