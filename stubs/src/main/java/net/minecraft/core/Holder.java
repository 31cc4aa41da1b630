// Stand-in for Minecraft's Holder: a registry entry's value with the id it is registered under.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public record Holder<T>(ResourceLocation id, T value) {
    public boolean m_203373_(ResourceLocation location) { return id.equals(location); }
}
