// Stand-in for Minecraft's ItemBlockRenderTypes: the layer set for each block and fluid.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class ItemBlockRenderTypes {
    private static final Map<Object, RenderType> LAYERS = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }
    public static void setRenderLayer(Fluid fluid, RenderType type) { LAYERS.put(fluid, type); }

    /** The layer set for a block or fluid, or null when none was. */
    public static RenderType getLayer(Object blockOrFluid) { return LAYERS.get(blockOrFluid); }
}
