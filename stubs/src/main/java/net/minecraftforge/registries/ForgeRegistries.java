// Stand-in for Forge's ForgeRegistries: the game registries, with the vanilla objects the mod names under minecraft:.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;

public class ForgeRegistries {
    /**
     * Plain registries here; Forge's fields are IForgeRegistry instances created by its registry
     * manager.
     */
    public static final Registry<Block> BLOCKS = new Registry<>();
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<Fluid> FLUIDS = new Registry<>();
    public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>();
    public static final Registry<MobEffect> MOB_EFFECTS = new Registry<>();
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new Registry<>();
    public static final Registry<PoiType> POI_TYPES = new Registry<>();
    public static final Registry<VillagerProfession> PROFESSIONS = new Registry<>();

    /** The registries in the order the loader fills them. */
    public static final Registry<?>[] ORDER = { BLOCKS, ITEMS, FLUIDS, SOUND_EVENTS, MOB_EFFECTS, RECIPE_SERIALIZERS, POI_TYPES, PROFESSIONS };

    static {
        // Touching the vanilla holders registers their objects.
        Blocks.f_50016_.getClass();
        Items.f_42405_.getClass();
        SoundEvents.f_11778_.getClass();
        MobEffects.f_19597_.getClass();
    }
}
