// Stand-in for Minecraft (host), see README.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
	public static final Enchantment f_44967_ = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.ARMOR_FEET, new EquipmentSlot[] { EquipmentSlot.FEET }) {
		@Override
		public int m_6586_() { return 4; }
	};
	/**
	 * Real silk touch is very rare and excludes Fortune, but this one keeps the base rules.
	 */
	public static final Enchantment f_44985_ = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.DIGGER, new EquipmentSlot[] { EquipmentSlot.MAINHAND }) {};
}
