// Stand-in for Minecraft (host), see README.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private record Saved(CompoundTag capabilities, ItemStack[] inventory) {}

	public final ServerLevel level = new ServerLevel();
	private final Map<UUID, Saved> saved = new HashMap<>();

	public ServerPlayer login(String name) {
		ServerPlayer player = new ServerPlayer(level, name);
		Saved data = saved.get(player.uuid);
		if (data != null) {
			player.readCapabilities(data.capabilities());
			System.arraycopy(data.inventory(), 0, player.inventory, 0, player.inventory.length);
		}
		level.m_7967_(player);
		Minecraft.m_91087_().connect(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void logout(ServerPlayer player) {
		// No PlayerLoggedOutEvent is posted here, unlike Forge, which posts one when a player
		// leaves.
		saved.put(player.uuid, new Saved(player.writeCapabilities(), player.inventory.clone()));
		level.entities.remove(player);
	}

	/** A new player object for a dead one; PlayerEvent.Clone lets mods copy their data over. */
	public ServerPlayer respawn(ServerPlayer old) {
		// Only Clone is posted here, while Forge also posts PlayerRespawnEvent once the new player
		// is in the world.
		ServerPlayer player = new ServerPlayer(level, old.name);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		level.entities.remove(old);
		level.m_7967_(player);
		return player;
	}

	public void tick() {
		for (Entity entity : List.copyOf(level.entities))
			if (entity instanceof ServerPlayer player) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			}
	}
}
