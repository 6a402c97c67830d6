// Stand-in for Minecraft (host), see README.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class RecipeManager {
	/**
	 * There is a single built-in smelting recipe, raw iron to an iron ingot, while Minecraft loads
	 * recipes from data packs.
	 */
	private final List<Recipe> recipes = List.of(new Recipe(RecipeType.f_44108_, Ingredient.of(Items.RAW_IRON), new ItemStack(Items.IRON_INGOT)));

	public Optional<Recipe> m_44015_(RecipeType type, SimpleContainer container, Level level) {
		return recipes.stream().filter(r -> r.type() == type && r.input().test(container.getItem(0))).findFirst();
	}
}
