// Stand-in for Minecraft (host), see README.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	private final Predicate<Item> accepts;

	private Ingredient(Predicate<Item> accepts) { this.accepts = accepts; }

	public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(item -> item.tags.contains(tag)); }
	/**
	 * Matches nothing here, while Minecraft's empty ingredient matches an empty stack.
	 */
	public static Ingredient m_151265_() { return new Ingredient(item -> false); }
	public static Ingredient of(Item item) { return new Ingredient(item::equals); }

	@Override
	public boolean test(ItemStack stack) { return !stack.m_41619_() && accepts.test(stack.m_41720_()); }
}
