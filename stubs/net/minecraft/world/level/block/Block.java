// Stand-in for Minecraft (host), see README.
package net.minecraft.world.level.block;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
	private final BlockState defaultState = new BlockState(this);
	public final Set<TagKey<Block>> tags = new HashSet<>();
	public final boolean requiresTool;
	/** Its block item, and what it drops (itself unless set). */
	public Item item;
	public ItemLike drop = this;

	public Block(boolean requiresTool) { this.requiresTool = requiresTool; }

	public BlockState m_49966_() { return defaultState; }

	@Override
	public Item m_5456_() { return item; }

	/**
	 * This ignores loot tables, the tool and the entity: the result is one stack of the block's
	 * drop, or nothing if that stack is empty.
	 */
	public static List<ItemStack> m_49874_(BlockState state, Level level, BlockPos pos, Object blockEntity, Entity entity, ItemStack tool) {
		ItemStack drop = new ItemStack(state.m_60734_().drop);
		return drop.m_41619_() ? List.of() : List.of(drop);
	}
}
