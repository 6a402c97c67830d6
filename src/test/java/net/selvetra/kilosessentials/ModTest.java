package net.selvetra.kilosessentials;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** The mod loaded by the host's loader, as the game loads it, and a new server for each test. */
abstract class ModTest {
	final MinecraftServer server = new MinecraftServer();

	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	static ItemStack enchanted(Item item, RegistryObject<Enchantment> enchantment) {
		ItemStack stack = new ItemStack(item);
		stack.m_41663_(enchantment.get(), 1);
		return stack;
	}

	Monster monster() {
		Monster monster = new Monster(server.level);
		server.level.m_7967_(monster);
		return monster;
	}
}
