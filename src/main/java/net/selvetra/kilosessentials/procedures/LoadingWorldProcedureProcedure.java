/*
 * Gives a player one beginner's loot bag while the LootBagReceived flag in the mod's
 * player-variables capability is false. The login handler and the public execute(Entity) both lead
 * into the private execute. That method reads the flag, gives the bag if the entity is a Player,
 * then sets the flag and syncs the capability through syncPlayerVariables.
 */
package net.selvetra.kilosessentials.procedures;

import javax.annotation.Nullable;

import net.selvetra.kilosessentials.init.KilosEssentialsModItems;
import net.selvetra.kilosessentials.network.KilosEssentialsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class LoadingWorldProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, a newly built PlayerVariables supplies the flag value,
		// and the ifPresent below then sets nothing.
		if (!(entity.getCapability(KilosEssentialsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new KilosEssentialsModVariables.PlayerVariables())).LootBagReceived) {
			if (entity instanceof Player player) {
				ItemStack lootBag = new ItemStack(KilosEssentialsModItems.BEGINNERS_LOOT_BAG.get());
				lootBag.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(player, lootBag);
			}
			entity.getCapability(KilosEssentialsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent((KilosEssentialsModVariables.PlayerVariables capability) -> {
						capability.LootBagReceived = true;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
