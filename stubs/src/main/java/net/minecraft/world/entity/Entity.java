// Stand-in for Minecraft's Entity: a position in a level, the state the rules read, and Forge's capabilities.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
    public Level f_19853_;
    /**
     * The position is only ever a whole block position, unlike Minecraft's entities, whose
     * positions are double-precision coordinates.
     */
    private BlockPos pos = new BlockPos(0, 0, 0);
    private boolean sprinting;
    private final Map<ResourceLocation, ICapabilityProvider> caps;
    private boolean capsValid = true;

    public Entity(Level level) {
        this.f_19853_ = level;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        this.caps = event.getCapabilities();
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (capsValid) {
            for (ICapabilityProvider provider : caps.values()) {
                LazyOptional<T> found = provider.getCapability(cap, side);
                if (found.isPresent()) return found;
            }
        }
        return LazyOptional.empty();
    }

    public void invalidateCaps() { capsValid = false; }
    public void revive() { capsValid = true; }

    /** The entity's saved data: each serializable provider's tag under its key in ForgeCaps. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CompoundTag save() {
        CompoundTag forgeCaps = new CompoundTag();
        caps.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable s) forgeCaps.put(key.toString(), (Tag) s.serializeNBT());
        });
        // Only ForgeCaps is written, unlike Minecraft's entity save, which also stores position,
        // motion and the entity's other state.
        CompoundTag tag = new CompoundTag();
        tag.put("ForgeCaps", forgeCaps);
        return tag;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void load(CompoundTag tag) {
        CompoundTag forgeCaps = tag.getCompound("ForgeCaps");
        caps.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable s && forgeCaps.contains(key.toString())) s.deserializeNBT(forgeCaps.get(key.toString()));
        });
    }

    public void moveTo(BlockPos pos) { this.pos = pos; }
    public BlockPos m_142538_() { return pos; }
    public int m_146903_() { return pos.x(); }
    public int m_146904_() { return pos.y(); }
    public int m_146907_() { return pos.z(); }
    public boolean m_20069_() { return f_19853_.m_8055_(pos).m_60734_() == Blocks.f_49990_; }
    public boolean m_5842_() { return f_19853_.m_8055_(pos.above(1)).m_60734_() == Blocks.f_49990_; }
    public boolean m_20142_() { return sprinting; }
    public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
}
