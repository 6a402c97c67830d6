/*
 * Declares a common-rarity armour enchantment that counts in the head, chest, legs and feet slots
 * but not the hands; all other behaviour is inherited from Enchantment.
 */
package net.selvetra.kilosessentials.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SecondLifeEnchantment extends Enchantment {
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.ARMOR;

    public SecondLifeEnchantment() {
        super(Rarity.COMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[] { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET });
    }
}
