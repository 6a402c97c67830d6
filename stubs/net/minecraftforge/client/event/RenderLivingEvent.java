// Stand-in for Forge (host), see README.
package net.minecraftforge.client.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RenderLivingEvent extends LivingEvent {
	public RenderLivingEvent(LivingEntity entity) { super(entity); }

	public static class Pre extends RenderLivingEvent {
		public Pre(LivingEntity entity) { super(entity); }
	}
}
