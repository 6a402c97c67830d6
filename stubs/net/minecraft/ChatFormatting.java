// Stand-in for Minecraft (host), see README.
package net.minecraft;

public enum ChatFormatting { GREEN, YELLOW, RED }
