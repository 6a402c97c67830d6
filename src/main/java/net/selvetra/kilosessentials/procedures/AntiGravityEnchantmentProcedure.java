/*
 * Listens for LivingHurtEvent and cancels it when the source's m_19385_ value equals "fall" and
 * the entity's FEET-slot ItemStack gives a positive EnchantmentHelper.m_44843_ result for
 * ANTI_GRAVITY.
 */
package net.selvetra.kilosessentials.procedures;

import net.selvetra.kilosessentials.init.KilosEssentialsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AntiGravityEnchantmentProcedure {
	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		if (event.getSource().m_19385_().equals("fall")) {
			LivingEntity livingEntity = event.getEntity();
			if (livingEntity != null) {
				ItemStack itemstack = livingEntity.m_6844_(EquipmentSlot.FEET);
				if (EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.ANTI_GRAVITY.get(), itemstack) > 0) {
					// Hurt events from any other source pass through untouched, because the string
					// comparison above is checked first.
					event.setCanceled(true);
				}
			}
		}
	}
}
