/*
 * On ServerAboutToStartEvent, adds one mod structure piece to each of five vanilla village house
 * pools (desert, plains, savanna, snowy and taiga), so villages generated afterwards can place the
 * mod's building. Both registries come from the server's registry access. addBuildingToPool edits
 * each pool object in place, and an unknown pool id is skipped.
 */
package net.rallelia.bodyhygienemod.world.village;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.rallelia.bodyhygienemod.BodyHygieneMod;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BodyHygieneMod.MOD_ID)
public class VillageAddition {

    /**
     * Names the minecraft:empty processor list, which every added piece is built with.
     */
    private static final ResourceKey<StructureProcessorList> EMPTY_PROCESSOR_LIST_KEY =
            ResourceKey.m_135785_(Registry.f_122883_, new ResourceLocation("minecraft", "empty"));

    private static void addBuildingToPool(Registry<StructureTemplatePool> templatePoolRegistry,
                                          Registry<StructureProcessorList> processorListRegistry,
                                          ResourceLocation poolRL, String nbtPieceRL, int weight) {

        Holder<StructureProcessorList> emptyProcessorList = processorListRegistry.m_206081_(EMPTY_PROCESSOR_LIST_KEY);

        // Grab the pool we want to add to
        StructureTemplatePool pool = templatePoolRegistry.m_7745_(poolRL);
        // A pool id missing from the registry returns early, so the other pools are still
        // processed.
        if (pool == null) return;

        // RIGID projection keeps the piece's template shape as stored.
        SinglePoolElement piece = SinglePoolElement.m_210512_(nbtPieceRL, emptyProcessorList)
                .apply(StructureTemplatePool.Projection.RIGID);

        // The same piece instance is added weight times. With weight 250, it appears 250 times in
        // f_210560_, so a uniform pick from that list lands on it in proportion to that count.
        for (int i=0; i<weight; ++i) {
            pool.f_210560_.add(piece);
        }

        // The existing entries are copied into a new ArrayList before the pair is appended, so the
        // add works even if the current list cannot be modified. The field is then pointed at the
        // copy.
        List<Pair<StructurePoolElement, Integer>> listOfPieceEntries = new ArrayList<>(pool.f_210559_);
        listOfPieceEntries.add(new Pair<>(piece, weight));
        pool.f_210559_ = listOfPieceEntries;
    }

    @SubscribeEvent
    public static void addNewVillageBuilding(final ServerAboutToStartEvent event) {

        // orElseThrow throws if the server has no such registry, and this ends the handler before
        // any pool is changed.
        Registry<StructureTemplatePool> templatePoolRegistry =
                event.getServer().m_206579_().m_6632_(Registry.f_122884_).orElseThrow();

        Registry<StructureProcessorList> processorListRegistry =
                event.getServer().m_206579_().m_6632_(Registry.f_122883_).orElseThrow();

        // The same weight goes to all five pools. It sets both the copy count and the weight
        // stored in each pair.
        int boostedScore = 250;
        addBuildingToPool(templatePoolRegistry, processorListRegistry,
                new ResourceLocation("minecraft:village/desert/houses"), "bodyhygienemod:desert_caustic_bland_maker", boostedScore);

        addBuildingToPool(templatePoolRegistry, processorListRegistry,
                new ResourceLocation("minecraft:village/plains/houses"), "bodyhygienemod:plains_caustic_bland_maker", boostedScore);

        addBuildingToPool(templatePoolRegistry, processorListRegistry,
                new ResourceLocation("minecraft:village/savanna/houses"), "bodyhygienemod:savanna_caustic_bland_maker", boostedScore);

        addBuildingToPool(templatePoolRegistry, processorListRegistry,
                new ResourceLocation("minecraft:village/snowy/houses"), "bodyhygienemod:snowy_caustic_bland_maker", boostedScore);

        addBuildingToPool(templatePoolRegistry, processorListRegistry,
                new ResourceLocation("minecraft:village/taiga/houses"), "bodyhygienemod:taiga_caustic_bland_maker", boostedScore);
    }

}
