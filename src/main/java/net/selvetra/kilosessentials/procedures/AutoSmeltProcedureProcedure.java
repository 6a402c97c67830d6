/*
 * Listens for block-break events and, on a server level, swaps the drops of blocks broken with an
 * AUTO_SMELT-enchanted held stack for their smelting results. onBlockBreak unpacks the position
 * for execute. execute checks harvestability, computes drops with Block.m_49874_ and runs each
 * drop through the level's smelting recipe lookup. It then spawns the results at the break
 * position, cancels the event, sets the block through m_7731_ and calls m_41622_ on the held
 * stack.
 */
package net.selvetra.kilosessentials.procedures;

import java.util.List;

import net.selvetra.kilosessentials.init.KilosEssentialsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AutoSmeltProcedureProcedure {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // The integer coordinates widen to doubles here, and m_274561_ turns them back into a
        // BlockPos.
        execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
    }

    public static void execute(BlockEvent.BreakEvent event, LevelAccessor world,double x, double y, double z, Player player) {


            if (player == null){
                return;

            }
            ItemStack heldItem = player.m_21205_();
            // A level of 0 means the stack lacks the enchantment, so the break goes ahead
            // untouched.
            if (EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.AUTO_SMELT.get(), heldItem)  > 0)
            {
                BlockPos blockPos = BlockPos.m_274561_(x, y, z);
                if (world instanceof ServerLevel serverWorld){


                // Returning here leaves the event uncanceled and spawns nothing.
                if(!world.m_8055_(blockPos).canHarvestBlock(serverWorld, blockPos, player))
                {
                    return;
                }

                // The state must be read before m_7731_ replaces the block below.
                List<ItemStack> blockDrops = Block.m_49874_(world.m_8055_(blockPos), serverWorld, blockPos, null, player, heldItem);
                for (ItemStack stack : blockDrops){
                    // Smelting result of the drop, or empty if no smelting recipe matches
                    ItemStack smeltedDrop = serverWorld.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(stack), serverWorld)
                            .map(recipe -> recipe.m_8043_(serverWorld.m_9598_()).m_41777_())
                            .orElse(ItemStack.f_41583_);

                    // When no recipe matches, the original drop is kept.
                    ItemStack itemToDrop = smeltedDrop.m_41619_() ? stack : smeltedDrop;
                    ItemStack finalDrop = itemToDrop.m_41777_();
                    // The copy's tag is cleared; each item of the drop smelts into one result.
                    finalDrop.m_41751_(null);
                    // For example, a drop of 2 whose recipe yields 1 spawns 2, while an unsmelted
                    // drop keeps its own count.
                    finalDrop.m_41764_(smeltedDrop.m_41619_() ? stack.m_41613_() : smeltedDrop.m_41613_() * stack.m_41613_());
                    ItemEntity entityToSpawn = new ItemEntity(serverWorld, x, y, z, finalDrop);
                    entityToSpawn.m_32010_(10);
                    serverWorld.m_7967_(entityToSpawn);
                }

                    // A null event skips both the cancel and the block change, but the drops are
                    // still spawned.
                    if (event != null ){
                        event.setCanceled(true);
                        world.m_7731_(blockPos, Blocks.f_50016_.m_49966_(), 3);
                    }

                    // This runs once per break, whether or not the event was present.
                    heldItem.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            }
            }

    }
}
