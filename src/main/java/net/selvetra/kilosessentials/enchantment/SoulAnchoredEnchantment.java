/*
 * Declares a common-rarity enchantment in the VANISHABLE category that lists every EquipmentSlot
 * value, hands included; all else is inherited from Enchantment.
 */
package net.selvetra.kilosessentials.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SoulAnchoredEnchantment extends Enchantment {
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.VANISHABLE;

    public SoulAnchoredEnchantment() {
        super(Rarity.COMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }
}
