import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the host: loads the mods on the classpath as the game does, shows what they registered, logs one new player in. */
public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.CLIENT);
		System.out.println("Items: " + ForgeRegistries.ITEMS.getValues().stream().map(ForgeRegistries.ITEMS::getKey).toList());
		System.out.println("Enchantments: " + ForgeRegistries.ENCHANTMENTS.getValues().stream().map(ForgeRegistries.ENCHANTMENTS::getKey).toList());
		for (CreativeModeTab tab : Registries.f_279569_.getValues())
			System.out.println("Tab \"" + tab.getDisplayName().getString() + "\", icon " + name(tab.getIconItem()) + ": " + tab.getDisplayItems().stream().map(Example::name).toList());
		ServerPlayer player = new MinecraftServer().login("Steve");
		System.out.println(player.name + " logged in and holds:");
		for (ItemStack stack : player.inventory)
			if (!stack.m_41619_())
				System.out.println("  " + tooltip(stack));
	}

	private static String name(ItemStack stack) { return tooltip(stack).get(0); }

	private static List<String> tooltip(ItemStack stack) {
		return stack.getTooltipLines(null, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
	}
}
