/*
 * Registers one creative-mode tab. Its builder receives a text component, a supplier of a
 * THE_COUNTER stack, and a callback that adds the four mod items in a fixed order.
 */
package net.selvetra.kilosessentials.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class KilosEssentialsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "kilos_essentials");
	public static final RegistryObject<CreativeModeTab> KILOS_ESSENTIALS = REGISTRY.register("kilos_essentials",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.kilos_essentials.kilos_essentials")).m_257737_(() -> new ItemStack(KilosEssentialsModItems.THE_COUNTER.get())).m_257501_((parameters, tabData) -> {
				// The get() calls sit inside lambdas, so the item lookups wait until the builder
				// invokes them instead of running at class load.
				tabData.m_246326_(KilosEssentialsModItems.THE_COUNTER.get());
				tabData.m_246326_(KilosEssentialsModItems.BEGINNERS_LOOT_BAG.get());
				tabData.m_246326_(KilosEssentialsModItems.THE_TICKER.get());
				tabData.m_246326_(KilosEssentialsModItems.HIT_COUNTER.get());
			}).m_257652_());
}
