// Stand-in for Minecraft's RenderSystem: keeps the state it is given; a shader texture is loaded from the classpath.
package com.mojang.blaze3d.systems;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    private static final Map<Integer, ResourceLocation> textures = new HashMap<>();
    public static boolean blend;
    public static Supplier<ShaderInstance> shader;
    public static float[] shaderColor = { 1, 1, 1, 1 };

    public static void m_69478_() { blend = true; }
    public static void m_157427_(Supplier<ShaderInstance> supplier) { shader = supplier; }
    public static void m_157429_(float r, float g, float b, float a) { shaderColor = new float[] { r, g, b, a }; }

    /** Binds a texture, which must be a PNG at assets/<namespace>/<path> on the classpath. */
    public static void m_157456_(int unit, ResourceLocation texture) {
        textures.put(unit, texture);
        loadTexture(texture);
    }

    public static BufferedImage loadTexture(ResourceLocation texture) {
        String path = "assets/" + texture.getNamespace() + "/" + texture.getPath();
        try (InputStream in = RenderSystem.class.getClassLoader().getResourceAsStream(path)) {
            BufferedImage image = in == null ? null : ImageIO.read(in);
            // A missing or unreadable PNG throws here, while Minecraft logs the failure and draws
            // its missing-texture placeholder instead.
            if (image == null) throw new IllegalStateException("Missing texture " + texture);
            return image;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static ResourceLocation getShaderTexture(int unit) { return textures.get(unit); }
}
