/*
 * Tests the loot bag and the counter through the host's server and client. Logins, logouts,
 * respawns, item use and attacks run as in the game. Results are read from inventory slots, stack
 * NBT, the player-variables capability and played sounds. lootBagReceived calls orElse(null), so
 * it needs the capability present on the player it is given.
 */
package net.selvetra.kilosessentials;

import static net.selvetra.kilosessentials.init.KilosEssentialsModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.selvetra.kilosessentials.network.KilosEssentialsModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;

class ItemsTest extends ModTest {
	static List<String> tooltip(ItemStack stack) {
		return stack.getTooltipLines(null, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
	}

	static long bags(Player player) {
		return Arrays.stream(player.inventory).filter(stack -> stack.m_41720_() == BEGINNERS_LOOT_BAG.get()).count();
	}

	static boolean lootBagReceived(Player player) {
		return player.getCapability(KilosEssentialsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).LootBagReceived;
	}

	@Test
	void firstLoginGivesOneBagAndLaterLoginsNone() {
		ServerPlayer player = server.login("Alex");
		assertEquals(1, bags(player));
		assertTrue(lootBagReceived(player));
		// The client player's flag is true as well, so the sync packet reached it.
		assertTrue(lootBagReceived(Minecraft.m_91087_().f_91074_));
		server.logout(player);
		player = server.login("Alex");
		// Still 1: logging back in hands out no second bag.
		assertEquals(1, bags(player));
		player.hurt(new DamageSource("generic"), 100);
		player = server.respawn(player);
		server.logout(player);
		// No bag after dying and respawning, so none is handed out again once the flag has passed
		// through a respawn.
		assertEquals(0, bags(server.login("Alex")));
	}

	@Test
	void bagGivesArmourThenAToolThenAnyItemAndIsUsedUp() {
		ServerPlayer player = server.login("Bag");
		player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(BEGINNERS_LOOT_BAG.get()));
		// The off-hand bag is refused. Nothing is put in the main hand, so the uses below act on
		// the bag that login gave.
		assertFalse(player.useItem(InteractionHand.OFF_HAND).success());
		player.useItem(InteractionHand.MAIN_HAND);
		ItemStack armour = player.inventory[1];
		assertInstanceOf(ArmorItem.class, armour.m_41720_());
		assertEquals(1, armour.enchantments.size());
		// UsesRemaining goes from 3 to 2, and after the third use the bag is gone. Rewards fill
		// slots 1, 2 and 3 in order, and the only sound comes with the last use.
		assertEquals(2, player.m_21205_().m_41784_().m_128451_("UsesRemaining"));
		player.useItem(InteractionHand.MAIN_HAND);
		Item tool = player.inventory[2].m_41720_();
		assertTrue(tool instanceof SwordItem || tool instanceof AxeItem || tool instanceof PickaxeItem);
		assertTrue(server.level.playedSounds.isEmpty());
		player.useItem(InteractionHand.MAIN_HAND);
		assertFalse(player.inventory[3].m_41619_());
		assertTrue(player.m_21205_().m_41619_());
		assertEquals(List.of(SoundEvents.f_12018_), server.level.playedSounds);
	}

	@Test
	void bagTooltipShowsUsesLeftInTheirColour() {
		ItemStack bag = new ItemStack(BEGINNERS_LOOT_BAG.get());
		assertEquals(List.of("Beginners Loot Bag", "Contains Random Items That May Be Of Help To You", "Uses: 3"), tooltip(bag));
		// A missing key reads 0, so this 3 means the new stack already stores its count by this
		// point.
		assertEquals(3, bag.m_41784_().m_128451_("UsesRemaining"));
		// Uses are lowered after each check: 3 shows GREEN, 2 YELLOW and 1 RED.
		for (ChatFormatting colour : List.of(ChatFormatting.GREEN, ChatFormatting.YELLOW, ChatFormatting.RED)) {
			List<Component> lines = bag.getTooltipLines(null, TooltipFlag.NORMAL);
			assertEquals(colour, lines.get(2).style);
			bag.m_41784_().m_128405_("UsesRemaining", bag.m_41784_().m_128451_("UsesRemaining") - 1);
		}
	}

	@Test
	void counterCountsStrikesAndKillsAndThe100thStrikeLoadsTheStrongHit() {
		ServerPlayer player = server.login("Fighter");
		ItemStack counter = new ItemStack(THE_COUNTER.get());
		player.m_8061_(EquipmentSlot.MAINHAND, counter);
		CompoundTag tag = counter.m_41784_();
		for (int strike = 1; strike <= 100; strike++) {
			Monster target = monster();
			player.attack(target);
			// Each of the first 100 hits takes 9 of a fresh monster's 20 health, so none dies and
			// KillCount stays 0.
			assertEquals(20 - 9, target.health);
		}
		// After strike 100, StrikeCount is back to 0 and AttackDamage holds 100.
		assertEquals(List.of(0, 0, 100f), List.of(tag.m_128451_("StrikeCount"), tag.m_128451_("KillCount"), tag.m_128457_("AttackDamage")));
		Monster target = monster();
		player.attack(target);
		// The loaded hit deals 101 (20 down to -81) and kills. It counts strike 1 and kill 1, and
		// sets AttackDamage to 8.
		assertEquals(20 - 101, target.health);
		assertTrue(target.dead);
		assertEquals(List.of(1, 1, 8f), List.of(tag.m_128451_("StrikeCount"), tag.m_128451_("KillCount"), tag.m_128457_("AttackDamage")));
		assertEquals(List.of("The Counter", "Strikes: 1/100", "Kills: 1", "Every 100th strike does how much damage?"), tooltip(counter));
		// Called directly with a Monster as the second entity, m_7579_ leaves StrikeCount
		// unchanged.
		THE_COUNTER.get().m_7579_(counter, monster(), monster());
		assertEquals(1, tag.m_128451_("StrikeCount"));
	}
}
