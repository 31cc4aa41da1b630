// Stand-in for Forge's PacketDistributor: PLAYER reaches one server player's client.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    public record PacketTarget(ServerPlayer player) {}

    public PacketTarget with(Supplier<ServerPlayer> player) { return new PacketTarget(player.get()); }
}
