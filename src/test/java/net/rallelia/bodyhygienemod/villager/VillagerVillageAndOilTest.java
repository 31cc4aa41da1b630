/*
 * Checks three pieces of world content: the caustic bland maker's trades at each of five levels,
 * the mod's houses in five vanilla village house pools, and the oil bucket's placing and container
 * behaviour. Each test starts its own server through TestHost.server() and reads trades and pools
 * from it.
 */
package net.rallelia.bodyhygienemod.villager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.rallelia.bodyhygienemod.TestHost;
import net.rallelia.bodyhygienemod.fluid.BModFluids;
import net.rallelia.bodyhygienemod.item.BModItems;

class VillagerVillageAndOilTest {
    @Test
    void causticBlandMakerTradesAtEachLevel() {
        MinecraftServer server = TestHost.server();
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = server.trades.get(BModVillagers.CAUSTIC_BLAND_MAKER.get());
        // Levels 1 to 4 have two trades each and level 5 has one. Max uses climb 3, 8, 12, 16, 20,
        // and every offer gives 5 xp. Offers are built with a null trader and a new Random.
        int[] counts = { 2, 2, 2, 2, 1 };
        int[] uses = { 3, 8, 12, 16, 20 };
        for (int level = 1; level <= 5; level++) {
            assertEquals(counts[level - 1], trades.get(level).size());
            for (VillagerTrades.ItemListing listing : trades.get(level)) {
                MerchantOffer offer = listing.getOffer(null, new Random());
                assertEquals(uses[level - 1], offer.maxUses());
                assertEquals(5, offer.xp());
            }
        }
        // The second level-3 trade takes 3 ash for 2 gold_ingot, and the level-5 trade sells a
        // bowl for 10 gold_ingot. Stacks are compared by their text, count first and then id.
        MerchantOffer ash = trades.get(3).get(1).getOffer(null, new Random());
        assertEquals("3 bodyhygienemod:ash", ash.cost().toString());
        assertEquals("2 minecraft:gold_ingot", ash.result().toString());
        MerchantOffer bowl = trades.get(5).get(0).getOffer(null, new Random());
        assertEquals("10 minecraft:gold_ingot", bowl.cost().toString());
        assertEquals(BModItems.CAUSTIC_BLAND_BOWL.get(), bowl.result().m_41720_());
    }

    @Test
    void eachVillageHousePoolGetsItsHouse250Times() {
        MinecraftServer server = TestHost.server();
        // For each village type, f_210560_ must hold the mod's house template exactly 250 times.
        // f_210559_ must have three entries, the third paired with 250. The cast assumes every
        // element in f_210560_ is a SinglePoolElement.
        Registry<StructureTemplatePool> pools = server.m_206579_().m_6632_(Registry.f_122884_).orElseThrow();
        for (String village : List.of("desert", "plains", "savanna", "snowy", "taiga")) {
            StructureTemplatePool pool = pools.m_7745_(new ResourceLocation("village/" + village + "/houses"));
            ResourceLocation house = new ResourceLocation("bodyhygienemod", village + "_caustic_bland_maker");
            assertEquals(250, pool.f_210560_.stream().filter(p -> ((SinglePoolElement) p).getTemplate().equals(house)).count());
            assertEquals(3, pool.f_210559_.size());
            assertEquals(250, pool.f_210559_.get(2).getSecond());
        }
    }

    @Test
    void oilBucketPlacesOilAndLeavesAnEmptyBucket() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = server.join();
        BlockPos pos = new BlockPos(1, 60, 1);
        ItemStack bucket = new ItemStack(BModItems.OIL_BUCKET.get());
        player.m_21008_(InteractionHand.MAIN_HAND, bucket);
        ((BucketItem) bucket.m_41720_()).useOn(player, pos);
        LiquidBlock oil = (LiquidBlock) server.getLevel().m_8055_(pos).m_60734_();
        assertSame(BModFluids.OIL_BLOCK.get(), oil);
        assertSame(BModFluids.OIL_FLUID.get(), oil.getFluid());
        assertEquals(Items.f_42446_, player.m_21205_().m_41720_());
        assertSame(BModItems.OIL_BUCKET.get(), BModFluids.OIL_FLOWING.get().getBucket());

        // The oil bucket item reports a container item through m_41470_, and that container is
        // f_42446_.
        assertTrue(bucket.m_41720_().m_41470_());
        assertEquals(Items.f_42446_, bucket.m_41720_().getContainerItem(bucket).m_41720_());
    }
}
