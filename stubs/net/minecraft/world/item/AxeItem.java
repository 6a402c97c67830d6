// Stand-in for Minecraft (host), see README.
package net.minecraft.world.item;

/** Attack damage and speed are not modelled by this stand-in. */
public class AxeItem extends Item {
	public AxeItem(Tier tier, float damage, float speed, Properties properties) { super(properties.durability(tier.m_6609_())); }
}
