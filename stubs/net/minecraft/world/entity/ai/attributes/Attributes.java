// Stand-in for Minecraft (host), see README.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/** Attack damage; a player's base is 1. */
	public static final Attribute f_22281_ = new Attribute("attack_damage", 1);
}
