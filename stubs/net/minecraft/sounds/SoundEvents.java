// Stand-in for Minecraft (host), see README.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_12018_ = new SoundEvent(new ResourceLocation("entity.item.break"));
}
