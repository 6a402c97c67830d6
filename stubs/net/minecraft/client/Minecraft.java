// Stand-in for Minecraft (host), see README.
package net.minecraft.client;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Level level = new Level();
	public Player f_91074_;

	public static Minecraft m_91087_() { return INSTANCE; }

	public void connect(Player player) { f_91074_ = new Player(level, player.name); }

	/**
	 * Only posts Pre and reports whether it was cancelled; unlike Forge's renderer, this stub
	 * draws nothing.
	 */
	public boolean render(LivingEntity entity) { return !MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(entity)); }
}
