// Stand-in for Minecraft's MobEffects: the two vanilla effects the mod gives, registered under minecraft:.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19597_ = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 0));
    public static final MobEffect f_19604_ = register("nausea", new MobEffect(MobEffectCategory.HARMFUL, 0));

    private static MobEffect register(String name, MobEffect effect) {
        return ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(name), effect);
    }
}
