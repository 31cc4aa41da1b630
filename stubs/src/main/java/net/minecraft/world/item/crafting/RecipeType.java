// Stand-in for Minecraft's RecipeType: the kind a recipe belongs to.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
