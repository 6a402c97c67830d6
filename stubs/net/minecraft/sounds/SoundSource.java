// Stand-in for Minecraft (host), see README.
package net.minecraft.sounds;

public enum SoundSource { PLAYERS }
