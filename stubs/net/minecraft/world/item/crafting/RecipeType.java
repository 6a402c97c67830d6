// Stand-in for Minecraft (host), see README.
package net.minecraft.world.item.crafting;

public record RecipeType(String name) {
	public static final RecipeType f_44108_ = new RecipeType("smelting");
}
