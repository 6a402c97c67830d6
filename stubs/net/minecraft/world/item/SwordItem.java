// Stand-in for Minecraft (host), see README.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

/** Attack damage and speed are not modelled by this stand-in: an item gives them by getAttributeModifiers. */
public class SwordItem extends Item {
	public SwordItem(Tier tier, int damage, float speed, Properties properties) { super(properties.durability(tier.m_6609_())); }

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.m_41622_(1, attacker, entity -> entity.m_21166_(EquipmentSlot.MAINHAND));
		return true;
	}
}
