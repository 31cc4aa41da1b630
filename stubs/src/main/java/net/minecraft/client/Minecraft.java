// Stand-in for Minecraft's client: its player, level, font and window, and a frame that records what was drawn.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    /** One thing drawn in a frame: a blit of a texture or a string of text. */
    public record Draw(String kind, String what, int x, int y, int width, int height, int colour) {}

    private static final Minecraft INSTANCE = new Minecraft();
    public final Font f_91062_ = new Font();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    private final Window window = new Window(427, 240);
    public final List<Draw> frame = new ArrayList<>();

    public static Minecraft m_91087_() { return INSTANCE; }
    public Window getWindow() { return window; }

    /** Joins a server: a new level and player, and the server's recipes received over the network. */
    public Minecraft connect(RecipeManager serverRecipes) {
        f_91073_ = new ClientLevel();
        f_91074_ = new LocalPlayer(f_91073_);
        f_91073_.m_7465_().receive(serverRecipes);
        return this;
    }

    /** Draws one frame of the overlay: a Post event for ALL and one for another element. */
    public List<Draw> drawFrame(RenderGameOverlayEvent.ElementType other) {
        frame.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new PoseStack(), window, RenderGameOverlayEvent.ElementType.ALL));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new PoseStack(), window, other));
        return List.copyOf(frame);
    }
}
