// Stand-in for Forge (host), see README.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

	private final String version;
	private final Predicate<String> clientAcceptedVersions;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public SimpleChannel(String version, Predicate<String> clientAcceptedVersions) {
		this.version = version;
		this.clientAcceptedVersions = clientAcceptedVersions;
	}

	/**
	 * The index is ignored, and messages are keyed only by class.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Message<>(encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Message<M> sent = (Message<M>) messages.get(message.getClass());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		sent.encoder().accept(message, buffer);
		// The message is delivered in-process only to the local client player whose uuid matches
		// the target, and is otherwise dropped.
		Player client = Minecraft.m_91087_().f_91074_;
		if (client != null && client.uuid.equals(target.player().uuid) && clientAcceptedVersions.test(version)) {
			NetworkEvent.Context context = new NetworkEvent.Context();
			sent.handler().accept(sent.decoder().apply(buffer), () -> context);
		}
	}
}
