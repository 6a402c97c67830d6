// Stand-in for Minecraft (host), see README.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public class Mob extends LivingEntity {
	private final PathNavigation navigation = new PathNavigation();
	private LivingEntity target;
	public LivingEntity lastHurtByMob;

	public Mob(Level level) { super(level); }

	public LivingEntity m_5448_() { return target; }

	public void m_6710_(LivingEntity target) {
		if (MinecraftForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target)))
			return;
		this.target = target;
		// Minecraft's setTarget does not move the mob; its goals path toward the target.
		navigation.moveTo(target);
	}

	public void m_6703_(LivingEntity attacker) { lastHurtByMob = attacker; }
	public PathNavigation m_21573_() { return navigation; }
}
