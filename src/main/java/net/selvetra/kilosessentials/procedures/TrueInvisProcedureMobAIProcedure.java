/*
 * Keeps mobs from pursuing a player who has TRUE_INVISIBILITY on any armor slot, in two ways.
 * First, a target change toward such a player is cancelled. Second, at the end of each player
 * tick, the private execute finds every Mob in the box from m_20191_() grown by m_82400_(16) whose
 * m_5448_ is that entity. For each such Mob it passes null to m_6710_ and m_6703_ and calls
 * m_26573_ on its m_21573_. The public execute(LevelAccessor, Entity) runs the same sweep without
 * an event.
 */
package net.selvetra.kilosessentials.procedures;

import javax.annotation.Nullable;

import net.selvetra.kilosessentials.init.KilosEssentialsModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@SuppressWarnings("removal")
@Mod.EventBusSubscriber
public class TrueInvisProcedureMobAIProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The sweep runs only in the END phase, so it happens once per player per tick instead of
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	@SubscribeEvent
	public static void onMobChangeTarget(LivingChangeTargetEvent event) {
		// Only changes toward a Player are checked, so changes toward other entities and null
		// targets pass through.
		if (event.getNewTarget() instanceof Player player) {
			if (hasInvisibilityEnchantment(player)) {
				event.setCanceled(true); // Prevent the mob from targeting the player
			}
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null || !(entity instanceof LivingEntity))
			return;

		if (entity instanceof LivingEntity livingEntity) {
			boolean hasEnchantment = hasInvisibilityEnchantment(livingEntity);

			if (hasEnchantment) {
				// Get all mobs in a 16-block radius and stop them from targeting the player
				world.m_6443_(Mob.class, livingEntity.m_20191_().m_82400_(16), mob -> mob.m_5448_() == livingEntity)
						.forEach(mob -> {
							mob.m_6710_(null); // Remove target
							mob.m_6703_(null); // Remove attacker
							mob.m_21573_().m_26573_(); // Stop pathfinding to player
						});
			}
		}
	}

	/**
	 * Serves both handlers: HEAD, CHEST, LEGS and FEET are checked in that order, stopping at the
	 * first positive result.
	 */
	private static boolean hasInvisibilityEnchantment(LivingEntity livingEntity) {
		return EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.TRUE_INVISIBILITY.get(), livingEntity.m_6844_(EquipmentSlot.HEAD)) > 0
			|| EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.TRUE_INVISIBILITY.get(), livingEntity.m_6844_(EquipmentSlot.CHEST)) > 0
			|| EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.TRUE_INVISIBILITY.get(), livingEntity.m_6844_(EquipmentSlot.LEGS)) > 0
			|| EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.TRUE_INVISIBILITY.get(), livingEntity.m_6844_(EquipmentSlot.FEET)) > 0;
	}
}
