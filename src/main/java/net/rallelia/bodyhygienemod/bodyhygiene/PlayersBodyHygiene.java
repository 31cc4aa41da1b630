/*
 * Keeps three hygiene numbers per player as a Forge capability, saves them with the player's NBT
 * and mirrors them to that player's client. Mod-bus handlers register the capability type and the
 * sync message; the provider attaches a fresh record to every Player entity. Forge-bus handlers
 * resend the record after login, respawn and dimension change, and carry BodyHygiene across a
 * clone not caused by death. Code that changes a record, such as SoapBlock, must call
 * syncPlayerBodyHygiene itself, because nothing here watches the fields.
 */
package net.rallelia.bodyhygienemod.bodyhygiene;

import java.util.function.Supplier;

import net.rallelia.bodyhygienemod.BodyHygieneMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PlayersBodyHygiene {

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The buffer writer and the buffer constructor must stay symmetric: both carry exactly one
		// compound tag built by serialize.
		BodyHygieneMod.addNetworkMessage(PlayerBodyHygieneMessage.class, PlayerBodyHygieneMessage::buffer, PlayerBodyHygieneMessage::new, PlayerBodyHygieneMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerBodyHygiene.class);
	}

	/**
	 * With no bus argument, this nested class listens on the Forge bus, where the player events
	 * fire, unlike the outer class on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerBodyHygiene(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_()) {
				// A player without the capability gets a new default record sent instead,
				// resetting the client copy to 100, 0, 0.
				event.getPlayer().getCapability(PLAYERS, null).orElse(new PlayerBodyHygiene()).syncPlayerBodyHygiene(event.getPlayer());
			}
		}
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerBodyHygiene(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_()) {
				event.getPlayer().getCapability(PLAYERS, null).orElse(new PlayerBodyHygiene()).syncPlayerBodyHygiene(event.getPlayer());
			}
		}
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerBodyHygiene(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_()) {
				event.getPlayer().getCapability(PLAYERS, null).orElse(new PlayerBodyHygiene()).syncPlayerBodyHygiene(event.getPlayer());
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original is revived first so that its capability can still be read.
			event.getOriginal().revive();

			PlayerBodyHygiene original = event.getOriginal().getCapability(PLAYERS, null).orElse(new PlayerBodyHygiene());
			PlayerBodyHygiene clone = event.getEntity().getCapability(PLAYERS, null).orElse(new PlayerBodyHygiene());
            // After a death the clone keeps its fresh defaults. Otherwise only BodyHygiene is
            // copied, so BodyHygieneLess and BodyHygienePlus restart at 0. If either capability is
            // absent, the write lands on a throwaway object.
            if (!event.isWasDeath()) {
				clone.BodyHygiene = original.BodyHygiene;
            }
		}
	}

	public static final Capability<PlayerBodyHygiene> PLAYERS = CapabilityManager.get(new CapabilityToken<>() {});
	@Mod.EventBusSubscriber
	private static class PlayerBodyHygieneProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player) {
				// The capability is attached to every Player on both sides, under the key "nbt" in
				// the mod's namespace.
				event.addCapability(new ResourceLocation(BodyHygieneMod.MOD_ID, "nbt"), new PlayerBodyHygieneProvider());
			}
		}
		private final PlayerBodyHygiene playerBodyHygiene = new PlayerBodyHygiene();
		private final LazyOptional<PlayerBodyHygiene> instance = LazyOptional.of(() -> playerBodyHygiene);
		@NotNull
		@Override
		public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, Direction side) {
			// Only PLAYERS is exposed and the side is ignored; every other request gets an empty
			// result.
			return cap == PlayersBodyHygiene.PLAYERS ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerBodyHygiene.serialize();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerBodyHygiene.deserialize(nbt);
		}
	}
	/**
	 * New records start at 100, 0 and 0, and such a record also serves as the fallback wherever a
	 * capability is absent.
	 */
	public static class PlayerBodyHygiene {
		public double BodyHygiene = 100;
		public double BodyHygieneLess = 0;
		public double BodyHygienePlus = 0;
		public void syncPlayerBodyHygiene(Player entity) {
			// Only a ServerPlayer triggers a send, addressed to that one player; for any other
			// Player the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				BodyHygieneMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerBodyHygieneMessage(this));
		}
		public Tag serialize() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("BodyHygiene", BodyHygiene);
			nbt.m_128347_("BodyHygieneLess", BodyHygieneLess);
			nbt.m_128347_("BodyHygienePlus", BodyHygienePlus);
			return nbt;
		}

		public void deserialize(Tag tag) {
			// The cast assumes the compound written by serialize; any other tag type throws here.
			CompoundTag nbt = (CompoundTag) tag;
			BodyHygiene = nbt.m_128459_("BodyHygiene");
			BodyHygieneLess = nbt.m_128459_("BodyHygieneLess");
			BodyHygienePlus = nbt.m_128459_("BodyHygienePlus");

		}
	}

	public static class PlayerBodyHygieneMessage {
		public PlayerBodyHygiene data;

		public PlayerBodyHygieneMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerBodyHygiene();
			// The data is decoded into a new standalone record; the live capability is updated
			// only later, in handler.
			this.data.deserialize(buffer.m_130260_());
		}

		public PlayerBodyHygieneMessage(PlayerBodyHygiene data) {
			this.data = data;
		}

		public static void buffer(PlayerBodyHygieneMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.serialize());
		}

		public static void handler(PlayerBodyHygieneMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the receiving client applies the message, overwriting all three fields of
				// the local player's record.
				if (!context.getDirection().getReceptionSide().isServer()) {
					assert Minecraft.m_91087_().f_91074_ != null;
					PlayerBodyHygiene playerBodyHygiene = Minecraft.m_91087_().f_91074_.getCapability(PlayersBodyHygiene.PLAYERS, null).orElse(new PlayerBodyHygiene());
					playerBodyHygiene.BodyHygiene = message.data.BodyHygiene;
					playerBodyHygiene.BodyHygieneLess = message.data.BodyHygieneLess;
					playerBodyHygiene.BodyHygienePlus = message.data.BodyHygienePlus;
				}
			});
			// The packet is marked handled at once, while the copy runs later as the queued
			// main-thread task.
			context.setPacketHandled(true);
		}
	}
}
