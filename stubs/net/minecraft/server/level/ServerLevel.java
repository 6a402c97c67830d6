// Stand-in for Minecraft (host), see README.
package net.minecraft.server.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final RecipeManager recipes = new RecipeManager();

	/**
	 * Adds without posting EntityJoinLevelEvent, which Forge posts and which can stop the entity
	 * from joining.
	 */
	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	public RecipeManager m_7465_() { return recipes; }
	public RegistryAccess m_9598_() { return RegistryAccess.INSTANCE; }
}
