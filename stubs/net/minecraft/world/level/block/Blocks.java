// Stand-in for Minecraft (host), see README.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;

public class Blocks {
	public static final Block f_50016_ = new Block(false);
	public static final Block OAK_LOG = new Block(false);
	public static final Block IRON_ORE = new Block(true);
	public static final Block GOLD_ORE = new Block(true);

	static {
		// Minecraft reads block tags from data, not from code.
		OAK_LOG.tags.add(BlockTags.f_13106_);
		IRON_ORE.tags.add(BlockTags.ORES);
		GOLD_ORE.tags.add(BlockTags.ORES);
	}
}
