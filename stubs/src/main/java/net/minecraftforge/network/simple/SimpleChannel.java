// Stand-in for Forge's SimpleChannel: messages encoded to bytes by discriminator and decoded and handled on the receiving side.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private record Message<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final Supplier<String> version;
    private final Predicate<String> clientAccepted;
    private final Map<Integer, Message<?>> byId = new HashMap<>();
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();

    public SimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepted) {
        this.name = name;
        this.version = version;
        this.clientAccepted = clientAccepted;
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        if (byId.containsKey(index)) throw new IllegalArgumentException("Duplicate discriminator " + index + " on " + name);
        Message<M> message = new Message<>(index, encoder, decoder, handler);
        byId.put(index, message);
        byType.put(type, message);
    }

    /** Encodes the message and hands the bytes to the target's client, if it has one. */
    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Message<M> m = (Message<M>) byType.get(message.getClass());
        if (m == null) throw new IllegalArgumentException("Unregistered message " + message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeByte(m.id());
        m.encoder().accept(message, buf);
        // Delivery happens within this call, only to a player with a client and only when
        // clientAccepted takes this channel's own version; Forge instead sends the bytes over the
        // connection and compares versions when it is made.
        if (target.player().client != null && clientAccepted.test(version.get())) receive(buf, NetworkDirection.PLAY_TO_CLIENT);
    }

    @SuppressWarnings("unchecked")
    private <M> void receive(FriendlyByteBuf buf, NetworkDirection direction) {
        Message<M> m = (Message<M>) byId.get((int) buf.readByte());
        M message = m.decoder().apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(direction);
        m.handler().accept(message, () -> context);
    }
}
