/*
 * Registers the mod's four items under the kilos_essentials namespace through a Forge deferred
 * register. Each supplier builds its item only when Forge runs registration.
 */
package net.selvetra.kilosessentials.init;

import net.selvetra.kilosessentials.item.BeginnersLootBagItem;
import net.selvetra.kilosessentials.item.HitCounterItem;
import net.selvetra.kilosessentials.item.TheCounterItem;
import net.selvetra.kilosessentials.item.TheTickerItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class KilosEssentialsModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "kilos_essentials");
	/**
	 * The creative tab reads these four fields through get(), so each must be registered before
	 * that tab's contents are built.
	 */
	public static final RegistryObject<Item> THE_COUNTER = REGISTRY.register("the_counter", () -> new TheCounterItem());
	public static final RegistryObject<Item> BEGINNERS_LOOT_BAG = REGISTRY.register("beginners_loot_bag", () -> new BeginnersLootBagItem());
	public static final RegistryObject<Item> THE_TICKER = REGISTRY.register("the_ticker", () -> new TheTickerItem());
	public static final RegistryObject<Item> HIT_COUNTER = REGISTRY.register("hit_counter", () -> new HitCounterItem());
}
