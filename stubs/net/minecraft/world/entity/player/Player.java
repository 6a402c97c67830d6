// Stand-in for Minecraft (host), see README.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final String name;
	public final UUID uuid;
	/** The inventory; slot 0 is the selected one, held in the main hand. */
	public final ItemStack[] inventory = new ItemStack[36];

	public Player(Level level, String name) {
		super(level);
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(name.getBytes());
		Arrays.fill(inventory, ItemStack.f_41583_);
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory[0] : super.m_6844_(slot); }

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory[0] = stack;
		else
			super.m_8061_(slot, stack);
	}

	/**
	 * Puts the whole stack in the first empty slot; Minecraft first tops up matching stacks and
	 * can split a stack.
	 */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < inventory.length; i++)
			if (inventory[i].m_41619_()) {
				inventory[i] = stack;
				return true;
			}
		return false;
	}

	public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
		usedHand = hand;
		InteractionResultHolder<ItemStack> result = m_21120_(hand).m_41720_().m_7203_(level, this, hand);
		m_8061_(slot(hand), result.object().m_41619_() ? ItemStack.f_41583_ : result.object());
		return result;
	}

	/** Damage is the base plus the main hand's attack-damage modifiers; then the item's hurtEnemy. */
	public void attack(LivingEntity target) {
		// No AttackEntityEvent, cooldown scaling, critical hit or enchantment bonus is applied,
		// all of which Minecraft's attack has.
		ItemStack weapon = m_21205_();
		double damage = Attributes.f_22281_.base();
		if (!weapon.m_41619_())
			for (AttributeModifier modifier : weapon.m_41720_().getAttributeModifiers(EquipmentSlot.MAINHAND, weapon).get(Attributes.f_22281_))
				damage += modifier.amount();
		if (target.hurt(new DamageSource("player"), (float) damage) && !weapon.m_41619_())
			weapon.m_41720_().m_7579_(weapon, target, this);
	}
}
