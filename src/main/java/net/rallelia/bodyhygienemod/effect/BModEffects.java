/*
 * Registers the mod's two custom mob effects through a deferred register tied to the mod id. Each
 * RegistryObject stays unresolved until register is called with the mod event bus and Forge fires
 * its registry event.
 */
package net.rallelia.bodyhygienemod.effect;

import net.rallelia.bodyhygienemod.BodyHygieneMod;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BModEffects
{
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, BodyHygieneMod.MOD_ID);

    public static final RegistryObject<MobEffect> SOAPY_BODY =  MOB_EFFECTS.register("soapy_body", () -> new SoapyBodyEffect(MobEffectCategory.NEUTRAL, 0x0e1b4295));

    /**
     * Built from the same effect class as SOAPY_BODY, so only the id and the color int differ.
     */
    public static final RegistryObject<MobEffect> DIRTY_BODY =  MOB_EFFECTS.register("dirty_body", () -> new SoapyBodyEffect(MobEffectCategory.NEUTRAL, 0x0e521b1b));


    public static void register(IEventBus eventBus)
    {
        MOB_EFFECTS.register(eventBus);
    }
}
