// Stand-in for Minecraft (host), see README.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public record BlockPos(int x, int y, int z) {
	public int m_123341_() { return x; }
	public int m_123342_() { return y; }
	public int m_123343_() { return z; }

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/**
	 * Gives a new position for each block, while Minecraft's version reuses one mutable position,
	 * so callers there must copy each one.
	 */
	public static Iterable<BlockPos> m_121976_(int x1, int y1, int z1, int x2, int y2, int z2) {
		List<BlockPos> box = new ArrayList<>();
		for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++)
			for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++)
				for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++)
					box.add(new BlockPos(x, y, z));
		return box;
	}

	public BlockPos m_121955_(BlockPos o) { return new BlockPos(x + o.x, y + o.y, z + o.z); }
	public BlockPos m_7494_() { return new BlockPos(x, y + 1, z); }
	public BlockPos m_7495_() { return new BlockPos(x, y - 1, z); }
	public BlockPos m_122012_() { return new BlockPos(x, y, z - 1); }
	public BlockPos m_122019_() { return new BlockPos(x, y, z + 1); }
	public BlockPos m_122029_() { return new BlockPos(x + 1, y, z); }
	public BlockPos m_122024_() { return new BlockPos(x - 1, y, z); }
}
