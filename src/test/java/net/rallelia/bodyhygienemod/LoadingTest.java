/*
 * Loads the mod once through TestHost and checks what registration and common setup leave behind:
 * how many entries the mod's namespace holds in each Forge registry, which render layer each block
 * and the oil fluids get, the id of the sync message, the job-site mapping for every barrel state,
 * and the creative tab's contents. All checks read shared global registries, so they rest only on
 * the single load done in the @BeforeAll hook.
 */
package net.rallelia.bodyhygienemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.rallelia.bodyhygienemod.block.BModBlocks;
import net.rallelia.bodyhygienemod.fluid.BModFluids;
import net.rallelia.bodyhygienemod.item.BModCreativeTab;
import net.rallelia.bodyhygienemod.item.BModItems;
import net.rallelia.bodyhygienemod.villager.BModVillagers;

class LoadingTest {
    @BeforeAll
    static void load() { TestHost.load(); }

    /**
     * Keeps only keys whose namespace is "bodyhygienemod" and returns their paths, so vanilla
     * entries never count; the list comparisons below also depend on the order getKeys gives.
     */
    private static List<String> ids(Registry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.getNamespace().equals("bodyhygienemod")).map(ResourceLocation::getPath).toList();
    }

    @Test
    void registersFillAndSetupRuns() {
        assertEquals(22, ids(ForgeRegistries.BLOCKS).size());
        assertTrue(ids(ForgeRegistries.BLOCKS).containsAll(List.of("shower", "barrel_bland", "soap_mold_brick", "peony_soap", "oil")));
        assertEquals(26, ids(ForgeRegistries.ITEMS).size());
        assertEquals(List.of("oil_fluid", "oil_flowing"), ids(ForgeRegistries.FLUIDS));
        assertEquals(List.of("waterfalling"), ids(ForgeRegistries.SOUND_EVENTS));
        assertEquals(List.of("soapy_body", "dirty_body"), ids(ForgeRegistries.MOB_EFFECTS));
        assertEquals(List.of("barrel_bland", "soap_mold_brick"), ids(ForgeRegistries.RECIPE_SERIALIZERS));
        assertEquals(List.of("caustic_bland_maker"), ids(ForgeRegistries.POI_TYPES));
        assertEquals(List.of("caustic_bland_maker"), ids(ForgeRegistries.PROFESSIONS));

        // Counts across every registered block, vanilla ones included, so any other block on this
        // layer would change the expected 21; the oil block and both oil fluids are checked
        // against a different layer below.
        long cutout = ForgeRegistries.BLOCKS.getValues().stream()
                .filter(b -> ItemBlockRenderTypes.getLayer(b) == RenderType.m_110463_()).count();
        assertEquals(21, cutout);
        assertEquals(RenderType.m_110466_(), ItemBlockRenderTypes.getLayer(BModFluids.OIL_BLOCK.get()));
        assertEquals(RenderType.m_110466_(), ItemBlockRenderTypes.getLayer(BModFluids.OIL_FLUID.get()));
        assertEquals(RenderType.m_110466_(), ItemBlockRenderTypes.getLayer(BModFluids.OIL_FLOWING.get()));

        // Common setup: the sync message is registered and the barrel's states are the job site.
        assertEquals(1, BodyHygieneMod.message_id);
        Block barrel = BModBlocks.BARREL_BLAND.get();
        // Each of the 32 barrel states must resolve to the caustic bland maker's point of
        // interest, so adding a property to the barrel changes both this count and the set of
        // states registered as its job site.
        assertEquals(32, barrel.m_49965_().getPossibleStates().size());
        barrel.m_49965_().getPossibleStates().forEach(state ->
                assertEquals(BModVillagers.CAUSTIC_BLAND_MAKER_POI.get(), PoiType.forState(state).orElse(null)));

        assertEquals(BModItems.SHOWER.get(), BModCreativeTab.BODYHYGIENEMOD_TAB.getIconItem().m_41720_());
        assertEquals(26, BModCreativeTab.BODYHYGIENEMOD_TAB.getItems().size());
        // Confirms a vanilla id still resolves after the mod has loaded.
        assertNotNull(ForgeRegistries.ITEMS.m_7745_(new ResourceLocation("minecraft:wheat")));
    }
}
