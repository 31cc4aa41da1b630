/*
 * Defines a point of interest built on the BARREL_BLAND block and a villager profession that uses
 * it, both queued on deferred registers that register attaches to the event bus. The profession's
 * supplier calls CAUSTIC_BLAND_MAKER_POI.get(), so it can work only after that POI entry exists.
 * registerPOIs then passes the created POI to PoiType's static registerBlockStates, so it too must
 * run after registration.
 */
package net.rallelia.bodyhygienemod.villager;

import com.google.common.collect.ImmutableSet;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.rallelia.bodyhygienemod.BodyHygieneMod;
import net.rallelia.bodyhygienemod.block.BModBlocks;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BModVillagers {
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(ForgeRegistries.POI_TYPES, BodyHygieneMod.MOD_ID);
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS =
            DeferredRegister.create(ForgeRegistries.PROFESSIONS, BodyHygieneMod.MOD_ID);

    public static final RegistryObject<PoiType> CAUSTIC_BLAND_MAKER_POI = POI_TYPES.register("caustic_bland_maker",
        () -> new PoiType("caustic_bland_maker_poi", PoiType.m_27372_(BModBlocks.BARREL_BLAND.get()), 1, 1));

    /**
     * The two empty ImmutableSets leave the profession with no extra entries in either set.
     */
    public static final RegistryObject<VillagerProfession> CAUSTIC_BLAND_MAKER = VILLAGER_PROFESSIONS.register("caustic_bland_maker",
        () -> new VillagerProfession("caustic_bland_maker", CAUSTIC_BLAND_MAKER_POI.get(), ImmutableSet.of(), ImmutableSet.of(),
                SoundEvents.f_12566_));

    public static void registerPOIs()
    {
        try {
            // The lookup asks for a method taking one PoiType argument; invoking it with a null
            // target means it is treated as static.
            Method m = ObfuscationReflectionHelper.findMethod(PoiType.class, "registerBlockStates", PoiType.class);
            m.invoke(null, CAUSTIC_BLAND_MAKER_POI.get());
        } catch (InvocationTargetException | IllegalAccessException exception) {
            exception.printStackTrace();
        }
    }

    public static void register(IEventBus eventBus) {
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }
}
