// Stand-in for Minecraft's Biome: only its id (held by its Holder) matters to the mod.
package net.minecraft.world.level.biome;

public class Biome {
}
