// Stand-in for Forge's LivingEvent and its LivingJumpEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent {
    private final LivingEntity living;

    public LivingEvent(LivingEntity living) {
        super(living);
        this.living = living;
    }

    public LivingEntity getEntityLiving() { return living; }

    public static class LivingJumpEvent extends LivingEvent {
        public LivingJumpEvent(LivingEntity living) { super(living); }
    }
}
