// Stand-in for Minecraft's Fluid: gives its bucket and its block.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class Fluid {
    public abstract Item getBucket();
    public abstract Block getBlock();
}
