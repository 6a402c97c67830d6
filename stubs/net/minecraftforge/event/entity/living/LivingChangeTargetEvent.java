// Stand-in for Forge (host), see README.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/**
 * Forge's event also has setNewTarget, which this stub lacks.
 */
public class LivingChangeTargetEvent extends LivingEvent {
	private final LivingEntity newTarget;

	public LivingChangeTargetEvent(LivingEntity mob, LivingEntity newTarget) {
		super(mob);
		this.newTarget = newTarget;
	}

	public LivingEntity getNewTarget() { return newTarget; }
}
