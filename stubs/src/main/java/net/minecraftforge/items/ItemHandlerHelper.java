// Stand-in for Forge's ItemHandlerHelper: gives a stack to a player, dropping what does not fit.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        ItemStack rest = stack.m_41777_();
        if (!player.addItem(rest)) player.f_19853_.drop(player.m_142538_(), rest);
    }
}
