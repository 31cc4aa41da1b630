// Stand-in for Minecraft's ClientLevel: the client's level, with the recipes the server sent it.
package net.minecraft.client.multiplayer;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final RecipeManager recipes = new RecipeManager();

    @Override public boolean m_5776_() { return true; }
    @Override public RecipeManager m_7465_() { return recipes; }
}
