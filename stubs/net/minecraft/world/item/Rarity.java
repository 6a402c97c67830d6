// Stand-in for Minecraft (host), see README.
package net.minecraft.world.item;

public enum Rarity { COMMON }
