// Stand-in for Forge's FluidAttributes: a fluid's textures, look and feel, as its builder collects them.
package net.minecraftforge.fluids;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class FluidAttributes {
    /**
     * Only collects values, with no build step, whereas Forge builds FluidAttributes from its
     * builder.
     */
    public static Builder builder(ResourceLocation still, ResourceLocation flowing) { return new Builder(still, flowing); }

    public static class Builder {
        public final ResourceLocation still;
        public final ResourceLocation flowing;
        public ResourceLocation overlay;
        /**
         * Unset values stay zero here, whereas Forge starts density and viscosity at 1000.
         */
        public int density;
        public int luminosity;
        public int viscosity;
        public int color;
        public SoundEvent sound;

        Builder(ResourceLocation still, ResourceLocation flowing) {
            this.still = still;
            this.flowing = flowing;
        }

        public Builder density(int density) { this.density = density; return this; }
        public Builder luminosity(int luminosity) { this.luminosity = luminosity; return this; }
        public Builder viscosity(int viscosity) { this.viscosity = viscosity; return this; }
        public Builder sound(SoundEvent sound) { this.sound = sound; return this; }
        public Builder overlay(ResourceLocation overlay) { this.overlay = overlay; return this; }
        public Builder color(int color) { this.color = color; return this; }
    }
}
