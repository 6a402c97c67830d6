// Stand-in for Minecraft (host), see README.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double base) {}
