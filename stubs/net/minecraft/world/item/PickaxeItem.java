// Stand-in for Minecraft (host), see README.
package net.minecraft.world.item;

/** Attack damage and speed are not modelled by this stand-in. */
public class PickaxeItem extends Item {
	public PickaxeItem(Tier tier, int damage, float speed, Properties properties) { super(properties.durability(tier.m_6609_())); }
}
