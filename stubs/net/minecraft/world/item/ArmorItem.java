// Stand-in for Minecraft (host), see README.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	public final EquipmentSlot slot;

	public ArmorItem(EquipmentSlot slot, Properties properties) {
		super(properties);
		this.slot = slot;
	}
}
