package net.rallelia.bodyhygienemod.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The mod's own status effects: soapy_body and dirty_body carry only a category and a colour.
 */
public class SoapyBodyEffect extends MobEffect {
    public SoapyBodyEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
