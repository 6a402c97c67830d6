// Stand-in for Minecraft (host), see README.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;

public class EnchantmentCategory {
	public static final EnchantmentCategory ARMOR = new EnchantmentCategory(item -> item instanceof ArmorItem);
	public static final EnchantmentCategory ARMOR_FEET = new EnchantmentCategory(item -> item instanceof ArmorItem a && a.slot == EquipmentSlot.FEET);
	public static final EnchantmentCategory WEAPON = new EnchantmentCategory(item -> item instanceof SwordItem);
	/**
	 * Only pickaxes and axes count here; Minecraft's DIGGER takes every digger item, shovels and
	 * hoes too.
	 */
	public static final EnchantmentCategory DIGGER = new EnchantmentCategory(item -> item instanceof PickaxeItem || item instanceof AxeItem);
	public static final EnchantmentCategory BREAKABLE = new EnchantmentCategory(item -> item != null && item.maxDamage > 0);
	/** In this stand-in, like BREAKABLE: every damageable item. */
	public static final EnchantmentCategory VANISHABLE = new EnchantmentCategory(BREAKABLE.accepts);
	private final Predicate<Item> accepts;

	private EnchantmentCategory(Predicate<Item> accepts) { this.accepts = accepts; }

	/**
	 * The name is ignored here; Forge's create adds a new named constant to the enum.
	 */
	public static EnchantmentCategory create(String name, Predicate<Item> accepts) { return new EnchantmentCategory(accepts); }

	public boolean canEnchant(Item item) { return accepts.test(item); }
}
