/*
 * Draws the body hygiene HUD on the client after the full game overlay has rendered: a 12-wide bar
 * texture plus, when the number-overlay config is on, three text values. Each of the four handlers
 * is a separate static subscriber that reads the local player's body hygiene capability on its
 * own. When the capability is absent, each falls back to a fresh PlayerBodyHygiene, so the
 * handlers share nothing except the config values. All positions are offsets from half of m_85445_
 * and the full m_85446_ of the event window.
 */
package net.rallelia.bodyhygienemod.event.game;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Objects;

import net.rallelia.bodyhygienemod.BodyHygieneMod;
import net.rallelia.bodyhygienemod.bodyhygiene.PlayersBodyHygiene;
import net.rallelia.bodyhygienemod.config.BodyHygieneModCommonConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class BodyHygieneOverlays {

    /**
     * Drawn first, at the full 10-row height, as the background of the bar.
     */
    private static final ResourceLocation BODYHYGIENE_BAR_DIRTY = new ResourceLocation(BodyHygieneMod.MOD_ID, "textures/overlay/hygienebardirty.png");
    /**
     * Drawn over the dirty texture, cut to a height that follows the hygiene value.
     */
    private static final ResourceLocation BODYHYGIENE_BAR =  new ResourceLocation(BodyHygieneMod.MOD_ID, "textures/overlay/hygienebar.png");

    @SubscribeEvent
    public static void BodyHygieneOverlay(RenderGameOverlayEvent.Post event) {
        // Post fires once per overlay element, so filtering to ALL makes each handler draw once
        // per frame rather than once per element.
        if(event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;
        int x = event.getWindow().m_85445_() / 2;
        int y = event.getWindow().m_85446_();
        RenderSystem.m_69478_();
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1, 1, 1, 1);
        Player player = Minecraft.m_91087_().f_91074_;
        // Scales the value down by ten: 75 gives 7.5 and, after the int cast below, 7 of the
        // texture's 10 rows. Without the capability, the value comes from a new PlayerBodyHygiene.
        // requireNonNull throws if there is no local player.
        double progressbar = Objects.requireNonNull(player).getCapability(PlayersBodyHygiene.PLAYERS).orElse(new PlayersBodyHygiene.PlayerBodyHygiene()).BodyHygiene/10.0;
        int dirtybar = (int) progressbar;
        // The bar shows only when both m_7500_ and m_5833_ return false for the player.
        if (!player.m_7500_() && !player.m_5833_() ) {
                //Dirty Bar
                RenderSystem.m_157456_(0, BODYHYGIENE_BAR_DIRTY);
                // Both layers use the same config offsets, so HYGIENEBARLEFTRIGHT and
                // HYGIENEBARUPDOWN move them together.
                GuiComponent.m_93133_(new PoseStack(), x + BodyHygieneModCommonConfig.HYGIENEBARLEFTRIGHT.get(), y + BodyHygieneModCommonConfig.HYGIENEBARUPDOWN.get(), 0, 0, 12, 10, 12, 10);
                //Real Bar
                RenderSystem.m_157456_(0, BODYHYGIENE_BAR);
                // Same call as the dirty layer but with dirtybar in place of 10, so only dirtybar
                // rows of the clean texture cover the dirty one. A value above 100 would ask for
                // more rows than the texture holds.
                GuiComponent.m_93133_(new PoseStack(), x + BodyHygieneModCommonConfig.HYGIENEBARLEFTRIGHT.get(), y + BodyHygieneModCommonConfig.HYGIENEBARUPDOWN.get(), 0, 0, 12, dirtybar, 12, 10);
        }
    }

    @SubscribeEvent
    public static void BodyHygieneNumberPlusOverlay(RenderGameOverlayEvent.Post event) {
        if(event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;
        int x = event.getWindow().m_85445_() / 2;
        int y = event.getWindow().m_85446_();
        Player player = Minecraft.m_91087_().f_91074_;
        // All three number overlays share the BODYHYGIENEPLAYERNUMBEROVERLAY switch and the same
        // two player checks as the bar.
        if (!player.m_7500_() && !player.m_5833_() && BodyHygieneModCommonConfig.BODYHYGIENEPLAYERNUMBEROVERLAY.get()) {
            // Drawn at x+78, y-80, in opaque dark grey (ARGB 0xFF3C3C3C). The three numbers sit 20
            // pixels apart: BodyHygieneLess at -100, BodyHygienePlus at -80, BodyHygiene at -60.
            Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(),
                    "" + Objects.requireNonNull(player).getCapability(PlayersBodyHygiene.PLAYERS).orElse(new PlayersBodyHygiene.PlayerBodyHygiene()).BodyHygienePlus,
                    x +78,  y - 80, 0xFF3C3C3C
                    );
        }
    }

    @SubscribeEvent
    public static void BodyHygieneNumberLessOverlay(RenderGameOverlayEvent.Post event) {
        if(event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;
        int x = event.getWindow().m_85445_() / 2;
        int y = event.getWindow().m_85446_();
        Player player = Minecraft.m_91087_().f_91074_;
        if (!player.m_7500_() && !player.m_5833_() && BodyHygieneModCommonConfig.BODYHYGIENEPLAYERNUMBEROVERLAY.get()) {
            Minecraft.m_91087_().f_91062_.m_92883_(new PoseStack(),
                    "" + Objects.requireNonNull(player).getCapability(PlayersBodyHygiene.PLAYERS).orElse(new PlayersBodyHygiene.PlayerBodyHygiene()).BodyHygieneLess,
                    x +78,  y - 100, 0xFF3C3C3C
                    );
        }
    }

    @SubscribeEvent
    public static void BodyHygieneNumberOverlay(RenderGameOverlayEvent.Post event) {
        if(event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;
        int x = event.getWindow().m_85445_() / 2;
        int y = event.getWindow().m_85446_();
        Player player = Minecraft.m_91087_().f_91074_;
        if (!player.m_7500_() && !player.m_5833_() && BodyHygieneModCommonConfig.BODYHYGIENEPLAYERNUMBEROVERLAY.get()) {
            // Shows the same BodyHygiene field that sizes the bar, but as its raw value rather
            // than divided by ten, so 75 appears as text while the bar shows 7 rows.
            Minecraft.m_91087_().f_91062_.m_92883_(
                    new PoseStack(),
                    "" + Objects.requireNonNull(player).getCapability(PlayersBodyHygiene.PLAYERS).orElse(new PlayersBodyHygiene.PlayerBodyHygiene()).BodyHygiene,
                    x +78,  y - 60, 0xFF3C3C3C
                    );
        }
    }


}
