// Stand-in for Minecraft's BlockEntity: the stand-in's levels hold none, so only the type and its event hook exist.
package net.minecraft.world.level.block.entity;

public abstract class BlockEntity {
    public abstract boolean m_7531_(int id, int param);
}
