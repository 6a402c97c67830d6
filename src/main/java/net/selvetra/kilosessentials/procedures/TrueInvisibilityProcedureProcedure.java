/*
 * Each player tick, armor carrying the True Invisibility enchantment makes its wearer invisible,
 * tags each worn armor piece with an invisible-armor texture name and clears the targets of nearby
 * monsters. Without the enchantment, invisibility follows the invisibility potion effect and the
 * "texture" tag is stripped from equipped items. Because onPlayerTick reruns the whole check every
 * tick, removing the enchanted armor ends these effects on the next tick. The public execute
 * overload lets other code run the same logic without an event.
 */
package net.selvetra.kilosessentials.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.selvetra.kilosessentials.init.KilosEssentialsModEnchantments;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler on the Forge event bus without manual registration.
 */
@Mod.EventBusSubscriber
public class TrueInvisibilityProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// TickEvent fires in both START and END phases; filtering to END runs the logic once per
		// tick, after the player's own update.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// True if any worn armor piece carries the True Invisibility enchantment
		boolean hasInvisibility = EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.TRUE_INVISIBILITY.get(), entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_) != 0
				|| EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.TRUE_INVISIBILITY.get(), entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_) != 0
				|| EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.TRUE_INVISIBILITY.get(), entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_) != 0
				|| EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.TRUE_INVISIBILITY.get(), entity instanceof LivingEntity livingEntity ? livingEntity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_) != 0;

		if (hasInvisibility) {
			entity.m_6842_(true);
			if (entity instanceof LivingEntity livingEntity) {
				// Only the four armor slots; held items keep their tags and still stack.
				for (EquipmentSlot slot : EquipmentSlot.values()) {
					ItemStack armorPiece = livingEntity.m_6844_(slot);
					// Empty stacks are skipped so no tag is written to them.
					if (!armorPiece.m_41619_() && slot != EquipmentSlot.MAINHAND && slot != EquipmentSlot.OFFHAND) {
						setArmorToInvisible(armorPiece);
					}
				}
				// Make monsters within 16 blocks drop their current target
				List<Entity> entitiesAround = livingEntity.m_9236_().m_45976_(Entity.class, livingEntity.m_20191_().m_82400_(16.0));
				for (Entity nearbyEntity : entitiesAround) {
					if (nearbyEntity instanceof Monster mob) {
						// This runs every tick while the enchantment is worn, so a monster that
						// picks a new target loses it again on the next tick.
						mob.m_6710_(null);
					}
				}
			}
		} else {
			// Invisible only while the invisibility effect lasts, as without the enchantment.
			entity.m_6842_(entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(MobEffects.f_19609_));
			if (entity instanceof LivingEntity livingEntity) {
				// This runs every tick for anyone without the enchantment and removes the
				// "texture" key from any equipped item, whoever set it, adding no tag where none is.
				for (EquipmentSlot slot : EquipmentSlot.values()) {
					ItemStack armorPiece = livingEntity.m_6844_(slot);
					if (!armorPiece.m_41619_()) {
						resetArmorTexture(armorPiece);
					}
				}
			}
		}
	}

	private static void setArmorToInvisible(ItemStack armorPiece) {
		// The value is rewritten every tick, so whatever texture name the stack held before is
		// replaced by this one.
		armorPiece.m_41784_().m_128359_("texture", "invisiblearmor_layer_1.png");
	}

	private static void resetArmorTexture(ItemStack armorPiece) {
		armorPiece.m_41749_("texture");
	}
}
