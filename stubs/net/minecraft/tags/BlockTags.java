// Stand-in for Minecraft (host), see README.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final TagKey<Block> f_13106_ = create(new ResourceLocation("minecraft:logs"));
	/**
	 * Vanilla BlockTags has no such field; Forge defines this tag as Tags.Blocks.ORES.
	 */
	public static final TagKey<Block> ORES = create(new ResourceLocation("forge:ores"));

	public static TagKey<Block> create(ResourceLocation location) { return new TagKey<>("block", location); }
}
