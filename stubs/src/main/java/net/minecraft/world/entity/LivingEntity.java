// Stand-in for Minecraft's LivingEntity: effects that count down each tick, hands, and jumping.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    protected LivingEntity(Level level) { super(level); }

    /** Adds an effect; a new instance replaces an older one of the same effect. */
    public boolean m_7292_(MobEffectInstance instance) {
        effects.put(instance.getEffect(), instance);
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

    /** The entity's own tick: every effect counts down one tick and is removed when it runs out. */
    public void tick() { effects.values().removeIf(e -> !e.tick()); }

    public void jump() { MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this)); }

    public abstract ItemStack getItemInHand(InteractionHand hand);
    public abstract void m_21008_(InteractionHand hand, ItemStack stack);
    public ItemStack m_21205_() { return getItemInHand(InteractionHand.MAIN_HAND); }
}
