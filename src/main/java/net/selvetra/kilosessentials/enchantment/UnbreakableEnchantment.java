/*
 * Declares a common-rarity enchantment for breakable items that counts in every EquipmentSlot
 * value; all other rules are inherited from Enchantment.
 */
package net.selvetra.kilosessentials.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class UnbreakableEnchantment extends Enchantment {
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.BREAKABLE;

    public UnbreakableEnchantment() {
        super(Rarity.COMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }
}
