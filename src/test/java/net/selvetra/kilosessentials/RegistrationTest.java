/*
 * Checks what loading the mod leaves in the registries. It covers the exact item and enchantment
 * paths under the kilos_essentials namespace and the creative tab's title, icon and item order.
 * For each enchantment it also checks which sample items m_6081_ accepts, which listed
 * enchantments it clashes with, and its cost numbers. modEntries gathers a registry's keys in that
 * namespace as a set of paths, so order and duplicates do not count there, unlike in the tab's
 * list check.
 */
package net.selvetra.kilosessentials;

import static net.selvetra.kilosessentials.init.KilosEssentialsModEnchantments.*;
import static net.selvetra.kilosessentials.init.KilosEssentialsModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.selvetra.kilosessentials.init.KilosEssentialsModTabs;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class RegistrationTest extends ModTest {
	static <T> Set<String> modEntries(ForgeRegistry<T> registry) {
		return registry.getValues().stream().map(registry::getKey).filter(key -> key.namespace().equals("kilos_essentials"))
				.map(ResourceLocation::path).collect(Collectors.toSet());
	}

	@Test
	void loadingRegistersItemsEnchantmentsAndTheTab() {
		// Exactly these four paths; an extra or missing registration fails the set equality.
		assertEquals(Set.of("the_counter", "beginners_loot_bag", "the_ticker", "hit_counter"), modEntries(ForgeRegistries.ITEMS));
		assertEquals(Set.of("true_invisibility", "soul_anchored", "timber", "unbreakable", "executioner", "anti_gravity", "vein_miner",
				"second_life", "auto_smelt"), modEntries(ForgeRegistries.ENCHANTMENTS));
		CreativeModeTab tab = KilosEssentialsModTabs.KILOS_ESSENTIALS.get();
		assertEquals("Kilos Essentials", tab.getDisplayName().getString());
		assertSame(THE_COUNTER.get(), tab.getIconItem().m_41720_());
		// Order counts here, unlike in the sets above: THE_COUNTER comes first and is also the
		// icon.
		assertEquals(List.of(THE_COUNTER.get(), BEGINNERS_LOOT_BAG.get(), THE_TICKER.get(), HIT_COUNTER.get()),
				tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
	}

	@Test
	void autoSmeltAndVeinMinerFitPickaxesOnlyAndClashWithSilkTouch() {
		for (RegistryObject<Enchantment> enchantment : List.of(AUTO_SMELT, VEIN_MINER)) {
			assertTrue(enchantment.get().m_6081_(new ItemStack(Items.IRON_PICKAXE)));
			assertFalse(enchantment.get().m_6081_(new ItemStack(Items.IRON_AXE)));
			// Asserted from both sides, so the clash must hold whichever enchantment is asked.
			assertFalse(enchantment.get().isCompatibleWith(Enchantments.f_44985_));
			assertFalse(Enchantments.f_44985_.isCompatibleWith(enchantment.get()));
			// f_44967_ must stay compatible here, while ANTI_GRAVITY below must clash with it.
			assertTrue(enchantment.get().isCompatibleWith(Enchantments.f_44967_));
		}
	}

	@Test
	void antiGravityFitsBootsOnlyIsTreasureAndClashesWithFeatherFalling() {
		Enchantment antiGravity = ANTI_GRAVITY.get();
		assertTrue(antiGravity.m_6081_(new ItemStack(Items.IRON_BOOTS)));
		assertFalse(antiGravity.m_6081_(new ItemStack(Items.IRON_SWORD)));
		assertTrue(antiGravity.m_6591_());
		assertFalse(antiGravity.isCompatibleWith(Enchantments.f_44967_));
		assertFalse(Enchantments.f_44967_.isCompatibleWith(antiGravity));
		// The reverse case: f_44985_, which clashes with AUTO_SMELT and VEIN_MINER, must be
		// compatible with ANTI_GRAVITY.
		assertTrue(antiGravity.isCompatibleWith(Enchantments.f_44985_));
	}

	@Test
	void theOthersFitWhatTheirCategoryNamesAndAllCostTheSame() {
		// Each value pairs an item that must fit with one that must be refused; for UNBREAKABLE
		// these are an iron pickaxe and raw iron.
		Map<RegistryObject<Enchantment>, List<Item>> fitsAndRefuses = Map.of(TRUE_INVISIBILITY, List.of(Items.IRON_BOOTS, Items.IRON_SWORD),
				SECOND_LIFE, List.of(Items.IRON_BOOTS, Items.IRON_PICKAXE), TIMBER, List.of(Items.IRON_AXE, Items.IRON_SWORD),
				EXECUTIONER, List.of(Items.IRON_SWORD, Items.IRON_AXE), UNBREAKABLE, List.of(Items.IRON_PICKAXE, Items.RAW_IRON),
				SOUL_ANCHORED, List.of(Items.IRON_BOOTS, Items.OAK_LOG));
		fitsAndRefuses.forEach((enchantment, items) -> {
			// The registry id is the failure message, naming the entry that failed, since Map.of
			// gives no fixed iteration order.
			assertTrue(enchantment.get().m_6081_(new ItemStack(items.get(0))), enchantment.id.toString());
			assertFalse(enchantment.get().m_6081_(new ItemStack(items.get(1))), enchantment.id.toString());
		});
		for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS.getValues())
			if (ForgeRegistries.ENCHANTMENTS.getKey(enchantment).namespace().equals("kilos_essentials"))
				assertEquals(List.of(11, 16, 21, 26), List.of(enchantment.m_6183_(1), enchantment.m_6175_(1), enchantment.m_6183_(2), enchantment.m_6175_(2)));
	}
}
