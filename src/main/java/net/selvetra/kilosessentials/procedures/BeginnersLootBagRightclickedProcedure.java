/*
 * Hands out a run of random rewards from the stack held in the main hand, keeping a countdown in
 * that stack's tag under "UsesRemaining". A stack with no countdown starts at 3. At 3 the reward
 * is a random registered ArmorItem with one random enchantment added, at 2 a random sword, axe or
 * pickaxe, and at 1 any registered item. After each use by a Player the count is decremented and
 * written back. When it reaches zero, a sound plays and stack.m_41774_(1) is called instead of
 * storing the count. applyRandomEnchantment is called only for the armor reward.
 */
package net.selvetra.kilosessentials.procedures;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class BeginnersLootBagRightclickedProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        ItemStack stack = entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_;
        if (stack.m_41619_()) return;

        CompoundTag tag = stack.m_41784_();
        // The key is created only when it is absent, so a stack that already carries a count keeps
        // it; a fresh bag reads 3 and takes the armor branch.
        if (!tag.m_128441_("UsesRemaining")) {
            tag.m_128405_("UsesRemaining", 3);
        }
        int usesRemaining = tag.m_128451_("UsesRemaining");

        if (entity instanceof Player player) {
            // The branch is chosen from the count before it is decremented. Any value other than
            // 3, 2 or 1 gives no reward but still goes through the decrement and the zero check
            // below.
            if (usesRemaining == 3) {
                // The candidate list is rebuilt from the whole item registry on every use, with
                // one ItemStack per matching item.
                List<ItemStack> armorItems = ForgeRegistries.ITEMS.getValues().stream()
                        .filter(item -> item instanceof ArmorItem)
                        .map(ItemStack::new)
                        .collect(Collectors.toList());

                if (!armorItems.isEmpty()) {
                    ItemStack armorStack = armorItems.get(RandomSource.m_216327_().m_188503_(armorItems.size()));
                    if (armorStack.m_41720_() instanceof ArmorItem) {
                        applyRandomEnchantment(armorStack);
                    }
                    armorStack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(player, armorStack);
                }
            } else if (usesRemaining == 2) {
                List<ItemStack> weaponItems = ForgeRegistries.ITEMS.getValues().stream()
                        .filter(item -> item instanceof SwordItem || item instanceof AxeItem || item instanceof PickaxeItem)
                        .map(ItemStack::new)
                        .collect(Collectors.toList());

                if (!weaponItems.isEmpty()) {
                    ItemStack weaponStack = weaponItems.get(RandomSource.m_216327_().m_188503_(weaponItems.size()));
                    weaponStack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(player, weaponStack);
                }
            } else if (usesRemaining == 1) {
                List<ItemStack> allItems = ForgeRegistries.ITEMS.getValues().stream()
                        .map(ItemStack::new)
                        .collect(Collectors.toList());

                if (!allItems.isEmpty()) {
                    ItemStack randomItem = allItems.get(RandomSource.m_216327_().m_188503_(allItems.size()));
                    randomItem.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(player, randomItem);
                }
            }

            // With 1 remaining, the count becomes 0, so the tag is not rewritten and the held
            // stack goes through m_41774_(1), with the sound at the player's position. With 3
            // remaining, the count becomes 2 and is stored back.
            usesRemaining--;
            if (usesRemaining <= 0) {
                if (world instanceof Level level) {
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12018_, SoundSource.PLAYERS, 1, 1);
                }
                stack.m_41774_(1);
            } else {
                tag.m_128405_("UsesRemaining", usesRemaining);
            }
        }
    }

    /**
     * Picks one registered enchantment by random index and adds it through m_41663_, at a level
     * one higher than a random draw bounded by the enchantment's m_6586_ value. An empty
     * enchantment registry leaves the stack unchanged.
     */
    private static void applyRandomEnchantment(ItemStack stack) {
        RandomSource random = RandomSource.m_216327_();
        List<Enchantment> allEnchantments = ForgeRegistries.ENCHANTMENTS.getValues().stream().toList();

        if (!allEnchantments.isEmpty()) {
            Enchantment enchantment = allEnchantments.get(random.m_188503_(allEnchantments.size()));
            int level = random.m_188503_(enchantment.m_6586_()) + 1;
            stack.m_41663_(enchantment, level);
        }
    }
}
