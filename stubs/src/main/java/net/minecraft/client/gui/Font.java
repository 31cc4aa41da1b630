// Stand-in for Minecraft's Font: records each string drawn in the client's frame.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;

public class Font {
    /** Width of one character in this stand-in's fixed-width font. */
    public static final int CHAR_WIDTH = 6;

    public int m_92883_(PoseStack pose, String text, float x, float y, int colour) {
        Minecraft.m_91087_().frame.add(new Minecraft.Draw("text", text, (int) x, (int) y, text.length() * CHAR_WIDTH, 8, colour));
        return (int) x + text.length() * CHAR_WIDTH;
    }
}
