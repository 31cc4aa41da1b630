// Stand-in for Minecraft's MerchantOffer: cost, result, uses, experience and price multiplier.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemStack cost, ItemStack result, int maxUses, int xp, float priceMultiplier) {}
