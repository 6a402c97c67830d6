// Stand-in for Minecraft (host), see README.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	public float health = 20;
	public boolean dead;
	public InteractionHand usedHand = InteractionHand.MAIN_HAND;
	public final Set<MobEffect> effects = new HashSet<>();

	public LivingEntity(Level level) { super(level); }

	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(slot(hand)); }

	public static EquipmentSlot slot(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
	}

	public boolean m_21023_(MobEffect effect) { return effects.contains(effect); }
	public boolean m_21224_() { return health <= 0; }
	/**
	 * Capped at a fixed 20 and not floored at 0, where Minecraft clamps between 0 and the
	 * max-health attribute.
	 */
	public void m_21153_(float health) { this.health = Math.min(health, 20); }
	public InteractionHand m_7655_() { return usedHand; }

	public void m_21166_(EquipmentSlot slot) {
		level.m_6263_(null, x, y, z, SoundEvents.f_12018_, SoundSource.PLAYERS, 1, 1);
	}

	public void m_21190_(InteractionHand hand) { m_21166_(slot(hand)); }

	/** Forge's hurt: LivingHurtEvent first, then the damage, then LivingDeathEvent at 0 health. */
	public boolean hurt(DamageSource source, float amount) {
		if (dead || MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, source)))
			return false;
		// The full amount comes off health, and Forge's LivingAttackEvent and LivingDamageEvent
		// are not posted, while in Minecraft armor, effects and invulnerability time can cut or
		// stop damage.
		health -= amount;
		if (m_21224_() && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this))) {
			dead = true;
			// Removed at once here, while Minecraft keeps a dead entity through its death
			// animation before removing it.
			level.entities.remove(this);
		}
		return true;
	}
}
