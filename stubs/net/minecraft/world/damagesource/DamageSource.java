// Stand-in for Minecraft (host), see README.
package net.minecraft.world.damagesource;

public record DamageSource(String msgId) {
	public String m_19385_() { return msgId; }
}
