// Stand-in for Minecraft (host), see README.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) { this.block = block; }

	public boolean m_204336_(TagKey<Block> tag) { return block.tags.contains(tag); }
	public Block m_60734_() { return block; }
	public boolean m_60713_(Block block) { return this.block == block; }

	/** A block that needs a tool is harvested only with a pickaxe in the main hand. */
	public boolean canHarvestBlock(LevelAccessor level, BlockPos pos, Player player) {
		return !block.requiresTool || Ingredient.m_204132_(ItemTags.PICKAXES).test(player.m_21205_());
	}
}
