// Stand-in for Minecraft (host), see README.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
	public Entity goal;

	public void moveTo(Entity goal) { this.goal = goal; }
	public void m_26573_() { goal = null; }
}
