/*
 * Sets a player's hygiene on the server, syncs it, and captures the client's draw calls for the
 * hotbar overlay. It checks the bar's position, how rows split between the dirty and clean
 * textures, hiding for creative and spectator, and the optional number labels. frameAt syncs
 * before each frame so the drawn value follows the value just set.
 */
package net.rallelia.bodyhygienemod.event.game;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Minecraft.Draw;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.rallelia.bodyhygienemod.TestHost;

class BodyHygieneOverlaysTest {
    private static final String DIRTY = "bodyhygienemod:textures/overlay/hygienebardirty.png";
    private static final String CLEAN = "bodyhygienemod:textures/overlay/hygienebar.png";
    private final Minecraft client = Minecraft.m_91087_();
    private MinecraftServer server;
    private ServerPlayer player;

    @BeforeEach
    void join() {
        server = TestHost.server();
        player = server.join();
    }

    private List<Draw> frameAt(double hygiene) {
        TestHost.hygiene(player).BodyHygiene = hygiene;
        TestHost.hygiene(player).syncPlayerBodyHygiene(player);
        return client.drawFrame(RenderGameOverlayEvent.ElementType.HOTBAR);
    }

    @Test
    void barRowsFollowTheClientsHygieneAtTheConfiguredPlace() {
        // The default offsets are 95 right of the screen centre and 16 up from the bottom. The
        // clean texture's height follows whole tenths: 7 rows at 75 and 0 at 9.9, over the dirty
        // texture's 10. Setting Left,Right to -40 moves x by 135 to the left.
        int x = client.getWindow().m_85445_() / 2 + 95;
        int y = client.getWindow().m_85446_() - 16;
        assertEquals(List.of(new Draw("blit", DIRTY, x, y, 12, 10, 0), new Draw("blit", CLEAN, x, y, 12, 7, 0)), frameAt(75));
        assertEquals(0, frameAt(9.9).get(1).height());
        TestHost.withConfig("BodyHygieneBar Left,Right", -40, () -> assertEquals(x - 135, frameAt(50).get(0).x()));
    }

    @Test
    void nothingForCreativeOrSpectator() {
        // The flags are reset afterwards so the other tests see a survival client player.
        client.f_91074_.creative = true;
        assertEquals(List.of(), frameAt(50));
        client.f_91074_.creative = false;
        client.f_91074_.spectator = true;
        assertEquals(List.of(), frameAt(50));
        client.f_91074_.spectator = false;
    }

    @Test
    void numberLabelsOnlyWhenTheEntryIsOn() {
        // Labels are off by default, leaving only the two blits. Switching them on adds three
        // texts: hygiene 80 shown as "80.0" at centre + 78 and 60 above the bottom, and "0.0" 100
        // above the bottom.
        assertEquals(2, frameAt(80).size());
        TestHost.withConfig("Negative and positive hygiene numbers on the screen", true, () -> {
            List<Draw> texts = frameAt(80).stream().filter(d -> d.kind().equals("text")).toList();
            int x = client.getWindow().m_85445_() / 2 + 78;
            int y = client.getWindow().m_85446_();
            assertEquals(3, texts.size());
            assertEquals(new Draw("text", "80.0", x, y - 60, 24, 8, 0xFF3C3C3C), texts.stream().filter(d -> d.y() == y - 60).findFirst().orElseThrow());
            assertEquals("0.0", texts.stream().filter(d -> d.y() == y - 100).findFirst().orElseThrow().what());
        });
    }
}
