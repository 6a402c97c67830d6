package net.selvetra.kilosessentials.procedures;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.selvetra.kilosessentials.init.KilosEssentialsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Breaking a block in "forge:ores" with a Vein Miner item in the main hand breaks every
 * face-connected block of the same kind.
 */
@SuppressWarnings("removal")
@Mod.EventBusSubscriber
public class VeinMinerProcProcedure {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        execute(event.getLevel(), event.getPos(), event.getPlayer());
    }

    public static void execute(LevelAccessor world, BlockPos startPos, Entity entity) {
        // Only a ServerLevel gets past here.
        if (entity == null || !(world instanceof ServerLevel serverWorld)) {
            return;
        }

        ItemStack mainHandItem = entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_;

        // Check if the Vein Miner enchantment is applied to the item
        if (EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.VEIN_MINER.get(), mainHandItem) > 0) {
            BlockState startBlockState = world.m_8055_(startPos);

            // Ensure the block is part of the ores tag
            if (startBlockState.m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))) {
                veinMine(serverWorld, startPos, startBlockState);
            }
        }
    }

    // Flood fill algorithm to find and mine all ores of the same type
    private static void veinMine(ServerLevel world, BlockPos startPos, BlockState startState) {
        Queue<BlockPos> queue = new LinkedList<>();
        // Positions are marked visited when queued, not when taken out, so each is queued at most
        // once.
        Set<BlockPos> visited = new HashSet<>();

        queue.add(startPos);
        visited.add(startPos);

        // There is no size limit: the loop runs until the whole connected vein is gone.
        while (!queue.isEmpty()) {
            BlockPos currentPos = queue.poll();
            BlockState currentState = world.m_8055_(currentPos);

            // Break the block
            world.m_46961_(currentPos, true); // Removes the block and drops it

            // Check adjacent blocks
            for (BlockPos adjacentPos : getAdjacentBlocks(currentPos)) {
                // If the block is the same type and not visited before
                if (!visited.contains(adjacentPos) && world.m_8055_(adjacentPos).m_60713_(startState.m_60734_())) {
                    queue.add(adjacentPos);
                    visited.add(adjacentPos);
                }
            }
        }
    }

    // Get the 6 adjacent positions (up, down, left, right, forward, backward)
    private static List<BlockPos> getAdjacentBlocks(BlockPos pos) {
        // Face neighbours only, so ore that touches only at an edge or corner is left in place.
        return Arrays.asList(
                pos.m_7494_(),       // Up
                pos.m_7495_(),       // Down
                pos.m_122012_(),     // North
                pos.m_122019_(),     // South
                pos.m_122029_(),     // East
                pos.m_122024_()      // West
        );
    }
}
