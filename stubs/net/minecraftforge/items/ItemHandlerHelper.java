// Stand-in for Forge (host), see README.
package net.minecraftforge.items;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/**
	 * This plays no pickup sound, unlike Forge.
	 */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (!player.add(stack))
			player.level.entities.add(new ItemEntity(player.level, player.x, player.y, player.z, stack));
	}
}
