// Stand-in for Minecraft (host), see README.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
	public static final TagKey<Item> PICKAXES = create(new ResourceLocation("minecraft:pickaxes"));

	public static TagKey<Item> create(ResourceLocation location) { return new TagKey<>("item", location); }
}
