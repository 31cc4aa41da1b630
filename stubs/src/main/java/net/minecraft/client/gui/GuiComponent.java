// Stand-in for Minecraft's GuiComponent: records each blit of the bound texture in the client's frame.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;

public class GuiComponent {
    public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        Minecraft.m_91087_().frame.add(new Minecraft.Draw("blit", String.valueOf(RenderSystem.getShaderTexture(0)), x, y, width, height, 0));
    }
}
