// Stand-in for Minecraft (host), see README.
package net.minecraft.core;

/** Access to the registries; this stand-in's registries are the static ForgeRegistries. */
public final class RegistryAccess {
	public static final RegistryAccess INSTANCE = new RegistryAccess();
}
