// Stand-in for Minecraft's Mirror: a mirror turns a facing across its axis, given as a rotation.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation m_54846_(Direction direction) {
        boolean northSouth = direction == Direction.NORTH || direction == Direction.SOUTH;
        boolean westEast = direction == Direction.WEST || direction == Direction.EAST;
        return (this == LEFT_RIGHT && northSouth) || (this == FRONT_BACK && westEast) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
