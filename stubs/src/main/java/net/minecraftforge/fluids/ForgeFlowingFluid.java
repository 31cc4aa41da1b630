// Stand-in for Forge's ForgeFlowingFluid: a source or flowing fluid whose block and bucket come from its properties.
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    private final Properties properties;

    protected ForgeFlowingFluid(Properties properties) { this.properties = properties; }

    /**
     * Throws when no bucket is set, whereas Forge gives Items.AIR then.
     */
    @Override public Item getBucket() { return properties.bucket.get(); }
    @Override public Block getBlock() { return properties.block.get(); }

    public static class Source extends ForgeFlowingFluid {
        public Source(Properties properties) { super(properties); }
        @Override public boolean isSource() { return true; }
    }

    public static class Flowing extends ForgeFlowingFluid {
        public Flowing(Properties properties) { super(properties); }
        @Override public boolean isSource() { return false; }
    }

    public static class Properties {
        private final Supplier<? extends Fluid> still;
        private final Supplier<? extends Fluid> flowing;
        private final FluidAttributes.Builder attributes;
        /**
         * Stored but never read here, whereas Forge's fluid uses these to spread.
         */
        private int slopeFindDistance = 4;
        private int levelDecreasePerBlock = 1;
        private Supplier<? extends LiquidBlock> block;
        private Supplier<? extends Item> bucket;

        public Properties(Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing, FluidAttributes.Builder attributes) {
            this.still = still;
            this.flowing = flowing;
            this.attributes = attributes;
        }

        public Properties slopeFindDistance(int distance) { slopeFindDistance = distance; return this; }
        public Properties levelDecreasePerBlock(int decrease) { levelDecreasePerBlock = decrease; return this; }
        public Properties block(Supplier<? extends LiquidBlock> block) { this.block = block; return this; }
        public Properties bucket(Supplier<? extends Item> bucket) { this.bucket = bucket; return this; }
    }
}
