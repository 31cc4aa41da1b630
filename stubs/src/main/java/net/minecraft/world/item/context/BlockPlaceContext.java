// Stand-in for Minecraft's BlockPlaceContext: who places a block where.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

public record BlockPlaceContext(Player player, BlockPos pos) {
    /** The horizontal direction the player faces. */
    public Direction m_8125_() { return player.facing; }
}
