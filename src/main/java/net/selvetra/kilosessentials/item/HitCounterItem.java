/*
 * A plain item of common rarity that adds no behavior beyond its constructor properties.
 */
package net.selvetra.kilosessentials.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HitCounterItem extends Item {

	public HitCounterItem() {
		super(new Item.Properties()
				.m_41487_(1)
				.m_41497_(Rarity.COMMON));
	}
}
