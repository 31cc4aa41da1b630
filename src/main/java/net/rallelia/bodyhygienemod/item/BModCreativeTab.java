/*
 * Holds the mod's single creative tab, labeled bodyhygienemodtab, whose overridden m_6976_ builds
 * a fresh SHOWER block stack on every call.
 */
package net.rallelia.bodyhygienemod.item;

import net.rallelia.bodyhygienemod.block.BModBlocks;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class BModCreativeTab {
    public static final CreativeModeTab BODYHYGIENEMOD_TAB = new CreativeModeTab("bodyhygienemodtab") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(BModBlocks.SHOWER.get());
        }
    };
}
