// Stand-in for Minecraft (host), see README.
package net.minecraft.world.effect;

public class MobEffect {}
