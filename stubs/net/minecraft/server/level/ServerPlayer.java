// Stand-in for Minecraft (host), see README.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, String name) { super(level, name); }

	/** BreakEvent first; unless it is cancelled the block breaks, with drops if it can be harvested. */
	public boolean breakBlock(BlockPos pos) {
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, this)))
			return false;
		return level.m_46961_(pos, level.m_8055_(pos).canHarvestBlock(level, pos, this));
	}
}
