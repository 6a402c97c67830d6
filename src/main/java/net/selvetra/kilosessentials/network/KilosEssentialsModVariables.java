/*
 * Keeps one per-player flag, LootBagReceived, as a Forge capability. A provider is attached to
 * each Player entity, and its value is saved and loaded as NBT with that entity. A
 * PlayerEvent.Clone copies the value onto the replacement entity, and a one-byte packet mirrors it
 * to the owning client. The capability type is registered on the mod bus, while attaching and
 * cloning run on the Forge bus. Code that changes the flag must call syncPlayerVariables itself,
 * since nothing here sends on change.
 */
package net.selvetra.kilosessentials.network;

import java.util.function.Supplier;

import net.selvetra.kilosessentials.KilosEssentialsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KilosEssentialsModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// orElse yields a throwaway default: a missing original copies false, and a missing
			// clone makes the assignment have no effect.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Without this copy, the entity made on respawn keeps its new provider's default of
			// false.
			clone.LootBagReceived = original.LootBagReceived;
		}
	}

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Non-players get no provider, so their lookups return the caller's orElse fallback.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation(KilosEssentialsMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Always hands out the provider's own instance, so edits made through getCapability are
		 * what serializeNBT saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; only identity with PLAYER_VARIABLES_CAPABILITY counts.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public boolean LootBagReceived = false;

		public void syncPlayerVariables(Entity entity) {
			// Sends only to that player's own connection; for any other entity, client players
			// included, it does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				KilosEssentialsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("LootBagReceived", LootBagReceived);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			// A tag without the key, such as an empty one, reads as false.
			LootBagReceived = nbt.m_128471_("LootBagReceived");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Reads fields in the same order that buffer writes them, which is a single boolean.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.LootBagReceived = buffer.readBoolean();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.LootBagReceived);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs this on the game's main thread instead of the network thread.
			context.enqueueWork(() -> {
				// Writes to the local client player; if that player lacks the capability, the
				// value lands in a discarded instance.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.LootBagReceived = message.data.LootBagReceived;
			});
			context.setPacketHandled(true);
		}
	}
}
