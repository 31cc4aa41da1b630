// Stand-in for Minecraft's ServerPlayer: a player on the server, linked to the client that joined with it.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final Minecraft client;

    public ServerPlayer(ServerLevel level, Minecraft client) {
        super(level);
        this.client = client;
    }
}
