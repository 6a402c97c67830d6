/*
 * Runs when the loader constructs the mod. It attaches the item, enchantment and tab deferred
 * registers to the mod event bus, and registers the player-variables sync message on a single
 * network channel. The static channel and mod id are shared with the rest of the mod, which uses
 * them to send packets and build keys.
 */
package net.selvetra.kilosessentials;

import net.selvetra.kilosessentials.init.KilosEssentialsModEnchantments;
import net.selvetra.kilosessentials.init.KilosEssentialsModItems;
import net.selvetra.kilosessentials.init.KilosEssentialsModTabs;
import net.selvetra.kilosessentials.network.KilosEssentialsModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("kilos_essentials")
public class KilosEssentialsMod {
	public static final String MODID = "kilos_essentials";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel id is kilos_essentials:kilos_essentials, and both sides accept a peer only when
	 * its version string equals "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public KilosEssentialsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		KilosEssentialsModItems.REGISTRY.register(bus);
		KilosEssentialsModEnchantments.REGISTRY.register(bus);
		KilosEssentialsModTabs.REGISTRY.register(bus);
		// Discriminator 0 is the only message id on this channel, so another message type needs
		// its own.
		PACKET_HANDLER.registerMessage(0, KilosEssentialsModVariables.PlayerVariablesSyncMessage.class, KilosEssentialsModVariables.PlayerVariablesSyncMessage::buffer,
				KilosEssentialsModVariables.PlayerVariablesSyncMessage::new, KilosEssentialsModVariables.PlayerVariablesSyncMessage::handler);
	}
}
