// Stand-in for Minecraft (host), see README.
package net.minecraft.world.item;

import java.lang.reflect.Field;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** The few vanilla items the mod's jobs are seen through, and the game's own registration of them. */
public class Items {
	private static final Tier IRON = new Tier() {
		public int m_6609_() { return 250; }
		public float m_6624_() { return 6; }
		public float m_6631_() { return 2; }
		public int m_6604_() { return 2; }
		public int m_6601_() { return 14; }
		public Ingredient m_6282_() { return Ingredient.of(IRON_INGOT); }
	};
	public static final Item OAK_LOG = block(Blocks.OAK_LOG), IRON_ORE = block(Blocks.IRON_ORE), GOLD_ORE = block(Blocks.GOLD_ORE);
	public static final Item RAW_IRON = new Item(new Item.Properties()), IRON_INGOT = new Item(new Item.Properties());
	public static final Item IRON_PICKAXE = new PickaxeItem(IRON, 1, -2.8f, new Item.Properties());
	public static final Item IRON_AXE = new AxeItem(IRON, 6, -3.1f, new Item.Properties());
	public static final Item IRON_SWORD = new SwordItem(IRON, 3, -2.4f, new Item.Properties());
	public static final Item IRON_BOOTS = new ArmorItem(EquipmentSlot.FEET, new Item.Properties().durability(195));

	static {
		// Minecraft takes block drops from loot tables and item tags from data packs, while this
		// stub sets both in code.
		Blocks.IRON_ORE.drop = RAW_IRON;
		IRON_PICKAXE.tags.add(ItemTags.PICKAXES);
	}

	private static Item block(Block block) { return block.item = new Item(new Item.Properties()); }

	/** Registers the vanilla items and enchantments, as the game does before any mod loads. */
	public static void bootstrap() throws IllegalAccessException {
		// Registers only these fields, under their lower-cased names, plus two enchantments, while
		// the game registers all of its vanilla entries.
		for (Field field : Items.class.getFields())
			ForgeRegistries.ITEMS.register(new ResourceLocation(field.getName().toLowerCase()), (Item) field.get(null));
		ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("feather_falling"), Enchantments.f_44967_);
		ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("silk_touch"), Enchantments.f_44985_);
	}
}
