// Stand-in for Minecraft's VillagerTrades: an offer a villager makes for a trader and a random source.
package net.minecraft.world.entity.npc;

import java.util.Random;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    public interface ItemListing {
        MerchantOffer getOffer(Entity trader, Random random);
    }
}
