/*
 * Cancels a LivingDeathEvent for an entity that has SECOND_LIFE on any of its four armor slots,
 * calls m_21153_(1.0F) on it, and takes away one of those pieces. hasSecondLifeEnchantment decides
 * whether to step in. destroyRandomEnchantedArmor repeats the same slot check to collect the
 * candidate slots, then picks one of them uniformly with the shared Random.
 */
package net.selvetra.kilosessentials.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.selvetra.kilosessentials.init.KilosEssentialsModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SecondLifeEnchantmentProcedure {
    private static final Random random = new Random();

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof LivingEntity) {
            LivingEntity livingEntity = event.getEntity();
            if (hasSecondLifeEnchantment(livingEntity)) {
                event.setCanceled(true);  // Cancel the death event
                livingEntity.m_21153_(1.0F);  // Set health to 1

                // The removal follows the cancel, so each prevented death costs one enchanted
                // piece. Once the last such piece is gone, the next death event is no longer
                // cancelled.
                destroyRandomEnchantedArmor(livingEntity);  // Destroy one randomly enchanted armor piece
            }
        }
    }

    private static boolean hasSecondLifeEnchantment(LivingEntity livingEntity) {
        // Checks HEAD, CHEST, LEGS and FEET in that order and stops at the first positive m_44843_
        // result; the hand slots are never checked.
        return EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.SECOND_LIFE.get(), livingEntity.m_6844_(EquipmentSlot.HEAD)) > 0 ||
               EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.SECOND_LIFE.get(), livingEntity.m_6844_(EquipmentSlot.CHEST)) > 0 ||
               EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.SECOND_LIFE.get(), livingEntity.m_6844_(EquipmentSlot.LEGS)) > 0 ||
               EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.SECOND_LIFE.get(), livingEntity.m_6844_(EquipmentSlot.FEET)) > 0;
    }

    private static void destroyRandomEnchantedArmor(LivingEntity livingEntity) {
        List<EquipmentSlot> enchantedSlots = new ArrayList<>();
        EquipmentSlot[] armorSlots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

        // Collect all slots that have Second Life enchanted armor
        for (EquipmentSlot slot : armorSlots) {
            ItemStack stack = livingEntity.m_6844_(slot);
            if (EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.SECOND_LIFE.get(), stack) > 0) {
                enchantedSlots.add(slot);
            }
        }

        // If there are any enchanted armor slots
        if (!enchantedSlots.isEmpty()) {
            // If CHEST and FEET are both enchanted, the list is [CHEST, FEET] and nextInt(2) picks
            // either one with equal chance.
            EquipmentSlot slotToDestroy = enchantedSlots.get(random.nextInt(enchantedSlots.size()));

            // Play an effect when the armor breaks
            livingEntity.m_21166_(slotToDestroy);

            // Remove the armor from the entity
            livingEntity.m_8061_(slotToDestroy, ItemStack.f_41583_);  // Equip an empty ItemStack in that slot
        }
    }
}
