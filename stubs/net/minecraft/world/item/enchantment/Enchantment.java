// Stand-in for Minecraft (host), see README.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
	public final Rarity rarity;
	public final EnchantmentCategory category;
	public final EquipmentSlot[] slots;

	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		this.rarity = rarity;
		this.category = category;
		this.slots = slots;
	}

	public int m_6183_(int level) { return 1 + level * 10; }
	public int m_6175_(int level) { return m_6183_(level) + 5; }
	protected boolean m_5975_(Enchantment other) { return this != other; }
	public boolean m_6591_() { return false; }
	public boolean m_6081_(ItemStack stack) { return category.canEnchant(stack.m_41720_()); }
	public int m_6586_() { return 1; }

	/** The table's and the anvil's check: each of the two must accept the other. */
	public final boolean isCompatibleWith(Enchantment other) { return m_5975_(other) && other.m_5975_(this); }

	public enum Rarity { COMMON }
}
