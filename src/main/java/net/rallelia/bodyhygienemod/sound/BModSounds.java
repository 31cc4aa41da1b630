/*
 * Queues the mod's sound events on SOUND_EVENTS, and register must hand that register to the mod
 * event bus before any entry is created. Each name given to registerSoundEvent becomes a
 * SoundEvent whose id is that name in the mod's namespace.
 */
package net.rallelia.bodyhygienemod.sound;

import net.rallelia.bodyhygienemod.BodyHygieneMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, BodyHygieneMod.MOD_ID);

    // Declare new sounds events here
    public static final RegistryObject<SoundEvent> WATERFALLING = registerSoundEvent("waterfalling");

    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        // The same name is used as the registry key and as the sound's id, so WATERFALLING
        // resolves to "waterfalling" under MOD_ID.
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation(BodyHygieneMod.MOD_ID, name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
