/*
 * Declares a common-rarity weapon enchantment whose only slot is the main hand; nothing is
 * overridden, so every other rule is inherited from Enchantment.
 */
package net.selvetra.kilosessentials.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ExecutionerEnchantment extends Enchantment {
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.WEAPON;

    public ExecutionerEnchantment() {
        super(Rarity.COMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[] { EquipmentSlot.MAINHAND });
    }
}
