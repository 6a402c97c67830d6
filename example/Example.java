/*
 * Prints, in order, the item and enchantment registry keys, each creative tab's title, icon and
 * listed stacks, and the tooltip lines of each stack in a new player's inventory that m_41619_
 * does not reject. Loading runs first because every later line reads what the loaded mods
 * registered.
 */
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the host: loads the mods on the classpath, shows what they registered, logs one new player in. */
public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.CLIENT);
		// Values are mapped back to their registry keys, so the line lists resource locations
		// rather than objects.
		System.out.println("Items: " + ForgeRegistries.ITEMS.getValues().stream().map(ForgeRegistries.ITEMS::getKey).toList());
		System.out.println("Enchantments: " + ForgeRegistries.ENCHANTMENTS.getValues().stream().map(ForgeRegistries.ENCHANTMENTS::getKey).toList());
		for (CreativeModeTab tab : Registries.f_279569_.getValues())
			System.out.println("Tab " + tab.getDisplayName().getString() + ", icon " + name(tab.getIconItem()) + ": " + tab.getDisplayItems().stream().map(Example::name).toList());
		ServerPlayer player = new MinecraftServer().login("Steve");
		for (ItemStack stack : player.inventory)
			if (!stack.m_41619_())
				System.out.println(player.name + " holds " + stack.getTooltipLines(null, null).stream().map(Component::getString).toList());
	}

	/**
	 * Uses the first tooltip line as the stack's name, with both arguments null.
	 */
	private static String name(ItemStack stack) { return stack.getTooltipLines(null, null).get(0).getString(); }
}
