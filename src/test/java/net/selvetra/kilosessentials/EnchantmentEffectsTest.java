/*
 * Drives the mod's enchantments through the host's server and client. Each test equips stacks
 * built by enchanted, places blocks or spawns mobs, and then breaks, hurts, ticks or renders. It
 * checks blocks, dropped items, health, sounds, mob targets and invisibility. drops() lists every
 * item entity still in the level, so counts accumulate within a test, while a new server per test
 * instance keeps tests apart.
 */
package net.selvetra.kilosessentials;

import static net.selvetra.kilosessentials.init.KilosEssentialsModEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class EnchantmentEffectsTest extends ModTest {
	ServerPlayer holding(ItemStack tool) {
		ServerPlayer player = server.login("Player");
		player.m_8061_(EquipmentSlot.MAINHAND, tool);
		return player;
	}

	void place(Block block, BlockPos... positions) {
		for (BlockPos pos : positions)
			server.level.m_7731_(pos, block.m_49966_(), 3);
	}

	boolean isAir(BlockPos pos) {
		return server.level.m_8055_(pos).m_60713_(Blocks.f_50016_);
	}

	List<Item> drops() {
		return server.level.entities.stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).stack)
				.filter(stack -> !stack.m_41619_()).map(ItemStack::m_41720_).toList();
	}

	@Test
	void autoSmeltDropsTheSmeltedItemAndWearsTheTool() {
		ItemStack pickaxe = enchanted(Items.IRON_PICKAXE, AUTO_SMELT);
		ServerPlayer player = holding(pickaxe);
		BlockPos pos = new BlockPos(0, 0, 0);
		place(Blocks.IRON_ORE, pos);
		player.breakBlock(pos);
		assertTrue(isAir(pos));
		assertEquals(List.of(Items.IRON_INGOT), drops());
		assertEquals(1, pickaxe.damage);
		player.m_8061_(EquipmentSlot.MAINHAND, enchanted(Items.IRON_AXE, AUTO_SMELT));
		place(Blocks.IRON_ORE, pos);
		player.breakBlock(pos);
		assertTrue(isAir(pos));
		// drops() must still be a single ingot after the axe's break, even though the test never
		// removed the pickaxe's ingot.
		assertEquals(List.of(Items.IRON_INGOT), drops());
	}

	@Test
	void veinMinerBreaksTheFaceConnectedVeinOfOneKind() {
		BlockPos[] vein = { new BlockPos(0, 0, 0), new BlockPos(1, 0, 0), new BlockPos(1, 1, 0) };
		// (2,2,0) touches vein block (1,1,0) only along an edge, and the gold at (0,1,0) shares
		// faces with two vein blocks but is another block, so the vein miner must leave both.
		BlockPos gold = new BlockPos(0, 1, 0), diagonal = new BlockPos(2, 2, 0);
		place(Blocks.IRON_ORE, vein);
		place(Blocks.IRON_ORE, diagonal);
		place(Blocks.GOLD_ORE, gold);
		ServerPlayer player = holding(new ItemStack(Items.IRON_PICKAXE));
		player.breakBlock(vein[0]);
		assertFalse(isAir(vein[1]));
		place(Blocks.IRON_ORE, vein[0]);
		player.m_8061_(EquipmentSlot.MAINHAND, enchanted(Items.IRON_PICKAXE, VEIN_MINER));
		player.breakBlock(vein[0]);
		for (BlockPos pos : vein)
			assertTrue(isAir(pos));
		assertFalse(isAir(gold) || isAir(diagonal));
		// Four raw iron: one from the plain break of vein[0], then three from the vein break.
		assertEquals(List.of(Items.RAW_IRON, Items.RAW_IRON, Items.RAW_IRON, Items.RAW_IRON), drops());
	}

	@Test
	void timberFellsEveryConnectedLogDiagonalsIncluded() {
		// (6,3,6) meets (5,2,5) only at a corner, so felling must follow diagonals along all three
		// axes.
		BlockPos[] tree = { new BlockPos(5, 0, 5), new BlockPos(5, 1, 5), new BlockPos(5, 2, 5), new BlockPos(6, 3, 6) };
		place(Blocks.OAK_LOG, tree);
		ServerPlayer player = holding(enchanted(Items.IRON_AXE, TIMBER));
		player.breakBlock(tree[0]);
		for (BlockPos pos : tree)
			assertTrue(isAir(pos));
		assertEquals(4, drops().size());
		// The far end of a straight 50,000-log beam must fall too, so the search must not stop
		// early or exhaust the call stack on a chain this long.
		BlockPos[] beam = IntStream.range(0, 50_000).mapToObj(x -> new BlockPos(x, 9, 0)).toArray(BlockPos[]::new);
		place(Blocks.OAK_LOG, beam);
		player.breakBlock(beam[0]);
		assertTrue(isAir(beam[beam.length - 1]));
	}

	@Test
	void antiGravityBootsStopFallDamageOnly() {
		ServerPlayer player = server.login("Faller");
		player.hurt(new DamageSource("fall"), 5);
		// A fall of 5 takes the new player to 15. With the boots, a second fall costs nothing, and
		// generic damage still costs 5, giving 10.
		assertEquals(15, player.health);
		player.m_8061_(EquipmentSlot.FEET, enchanted(Items.IRON_BOOTS, ANTI_GRAVITY));
		player.hurt(new DamageSource("fall"), 5);
		assertEquals(15, player.health);
		player.hurt(new DamageSource("generic"), 5);
		assertEquals(10, player.health);
	}

	@Test
	void eachSecondLifePieceBuysOneLife() {
		ServerPlayer player = server.login("Cat");
		player.m_8061_(EquipmentSlot.FEET, enchanted(Items.IRON_BOOTS, SECOND_LIFE));
		player.m_8061_(EquipmentSlot.HEAD, enchanted(Items.IRON_BOOTS, SECOND_LIFE));
		// Each 100-damage hit is survived at 1 health and plays one more sound (1, then 2). After
		// both hits both slots are empty, and the third hit kills.
		for (int life = 1; life <= 2; life++) {
			player.hurt(new DamageSource("generic"), 100);
			assertFalse(player.dead);
			assertEquals(1, player.health);
			assertEquals(life, server.level.playedSounds.size());
		}
		assertTrue(player.m_6844_(EquipmentSlot.FEET).m_41619_() && player.m_6844_(EquipmentSlot.HEAD).m_41619_());
		player.hurt(new DamageSource("generic"), 100);
		assertTrue(player.dead);
	}

	@Test
	void trueInvisibilityHidesTheWearerFromMobsUntilTheArmourComesOff() {
		ServerPlayer player = server.login("Ghost");
		Monster monster = monster();
		Mob mob = new Mob(server.level);
		server.level.m_7967_(mob);
		// The monster aims at the other mob, not the player, yet it too must have no target after
		// the tick.
		monster.m_6710_(mob);
		mob.m_6710_(player);
		mob.m_6703_(player);
		ItemStack boots = enchanted(Items.IRON_BOOTS, TRUE_INVISIBILITY), held = new ItemStack(Items.RAW_IRON);
		player.m_8061_(EquipmentSlot.FEET, boots);
		player.m_8061_(EquipmentSlot.MAINHAND, held);
		// One tick with the boots worn must make the player invisible and put a "texture" key on
		// the boots only. It must also clear the mob's target, last attacker and navigation goal.
		server.tick();
		assertTrue(player.invisible);
		assertTrue(boots.m_41784_().m_128441_("texture"));
		assertNull(held.tag);
		assertNull(monster.m_5448_());
		assertNull(mob.m_5448_());
		assertNull(mob.lastHurtByMob);
		assertNull(mob.m_21573_().goal);
		// Re-targeting the wearer fails at once, without waiting for a tick.
		mob.m_6710_(player);
		assertNull(mob.m_5448_());
		player.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
		// In the off hand the boots are in no armour slot, so the next tick undoes it all: the
		// player is visible, "texture" is removed, and targeting is allowed.
		player.m_8061_(EquipmentSlot.OFFHAND, boots);
		server.tick();
		assertFalse(player.invisible);
		assertFalse(boots.m_41784_().m_128441_("texture"));
		assertNull(held.tag);
		mob.m_6710_(player);
		assertSame(player, mob.m_5448_());
		player.effects.add(MobEffects.f_19609_);
		// Invisibility from the f_19609_ effect must survive the tick even though no enchanted
		// armour is worn.
		player.m_6842_(true);
		server.tick();
		assertTrue(player.invisible);
	}

	@Test
	void theClientDoesNotDrawAWearer() {
		Player seen = new Player(Minecraft.m_91087_().level, "Seen");
		seen.m_8061_(EquipmentSlot.CHEST, enchanted(Items.IRON_BOOTS, TRUE_INVISIBILITY));
		// render is false when a listener cancels the pre-render event, so the mod must cancel it
		// for a wearer and also mark the entity invisible.
		assertFalse(Minecraft.m_91087_().render(seen));
		assertTrue(seen.invisible);
		seen.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		assertTrue(Minecraft.m_91087_().render(seen));
		assertFalse(seen.invisible);
		seen.effects.add(MobEffects.f_19609_);
		seen.m_6842_(true);
		Minecraft.m_91087_().render(seen);
		assertTrue(seen.invisible);
	}
}
