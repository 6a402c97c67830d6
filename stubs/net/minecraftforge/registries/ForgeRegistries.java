// Stand-in for Forge (host), see README.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final ForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>();
	/**
	 * Forge's ForgeRegistries has no such list.
	 */
	public static final List<ForgeRegistry<?>> ALL = List.of(ITEMS, ENCHANTMENTS, Registries.f_279569_);
}
