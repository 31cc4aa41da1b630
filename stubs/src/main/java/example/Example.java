// Example: plays the host for the mod through the stand-in: loads it, starts a server, lets one player join, runs 1200 sprinting ticks and draws one HUD frame.
package example;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.rallelia.bodyhygienemod.bodyhygiene.PlayersBodyHygiene;

public class Example {
    public static void main(String[] args) {
        ModLoader.load(Path.of(""), Dist.CLIENT);
        String[] names = { "blocks", "items", "fluids", "sounds", "effects", "recipe serializers", "POI types", "professions" };
        for (int i = 0; i < names.length; i++) {
            List<ResourceLocation> ids = ForgeRegistries.ORDER[i].getKeys().stream().filter(id -> id.getNamespace().equals(ModLoader.modId)).toList();
            System.out.println(names[i] + " (" + ids.size() + "): " + ids);
        }

        MinecraftServer server = MinecraftServer.start();
        ServerPlayer player = server.join();
        player.setSprinting(true);
        for (int tick = 0; tick < 1200; tick++) server.tick();

        Minecraft client = Minecraft.m_91087_();
        PlayersBodyHygiene.PlayerBodyHygiene hygiene = client.f_91074_.getCapability(PlayersBodyHygiene.PLAYERS).orElse(null);
        System.out.printf("client hygiene after 1200 sprinting ticks: %.2f (sweat %.3f)%n", hygiene.BodyHygiene, hygiene.BodyHygieneLess);
        client.drawFrame(RenderGameOverlayEvent.ElementType.HOTBAR).forEach(draw -> System.out.println("HUD drew " + draw));
    }
}
