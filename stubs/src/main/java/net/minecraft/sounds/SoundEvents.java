// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays, registered under minecraft:.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11778_ = register("item.bucket.empty");
    public static final SoundEvent f_12088_ = register("block.lever.click");
    public static final SoundEvent f_12566_ = register("entity.villager.work_cleric");
    /** Its vanilla name is not known here, so it goes by its intermediate name. */
    public static final SoundEvent f_12391_ = register("f_12391_");

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation(name);
        return ForgeRegistries.SOUND_EVENTS.register(id, new SoundEvent(id));
    }
}
