package net.selvetra.kilosessentials.procedures;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.selvetra.kilosessentials.init.KilosEssentialsModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Breaking a block with a Timber item in the main hand clears every connected block of the tag,
 * including blocks that touch only diagonally.
 */
@SuppressWarnings("removal")
@Mod.EventBusSubscriber
public class TimberProcedureProcedure {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        execute(event, event.getLevel(),
                event.getPos().m_123341_(),
                event.getPos().m_123342_(),
                event.getPos().m_123343_(),
                event.getPlayer());
    }

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;

        ItemStack mainHandItem = entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_;

        // Check if the Timber enchantment is applied to the item in the main hand
        if (EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.TIMBER.get(), mainHandItem) != 0) {
            // The casts truncate toward zero, so -0.5 becomes 0. Event callers pass whole block
            // coordinates.
            BlockPos startPos = new BlockPos((int) x, (int) y, (int) z);

            // Ensure the block is part of the logs tag
            if (world.m_8055_(startPos).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
                destroyTree(world, startPos);
            }
        }
    }

    private static void destroyTree(LevelAccessor world, BlockPos startPos) {
        // Only a ServerLevel reaches the search; on any other level nothing happens.
        if (world instanceof ServerLevel serverWorld) {
            Set<BlockPos> treeBlocks = new HashSet<>();
            // The whole set is collected before anything is broken, so breaking blocks cannot cut
            // the search short.
            findTreeBlocks(world, startPos, treeBlocks);

            for (BlockPos blockPos : treeBlocks) {
                // Only remove blocks that have the correct tag
                if (world.m_8055_(blockPos).m_204336_(BlockTags.f_13106_)) {
                    world.m_46961_(blockPos, true); // Break the block and drop items

                    ItemStack itemStack = new ItemStack(world.m_8055_(blockPos).m_60734_());
                    ItemEntity itemEntity = new ItemEntity(serverWorld, blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_(), itemStack);
                    itemEntity.m_32010_(10); // Prevent instant pickup
                    serverWorld.m_7967_(itemEntity); // Spawn the item entity in the world
                }
            }
        }
    }

    /**
     * Depth-first search over a stack of positions still to visit, so the call depth stays the
     * same however many blocks are connected.
     */
    private static void findTreeBlocks(LevelAccessor world, BlockPos startPos, Set<BlockPos> treeBlocks) {
        ArrayDeque<BlockPos> toVisit = new ArrayDeque<>();
        toVisit.push(startPos);
        while (!toVisit.isEmpty()) {
            BlockPos pos = toVisit.pop();
            // Skip blocks already visited or outside the tag
            if (treeBlocks.contains(pos) || !world.m_8055_(pos).m_204336_(BlockTags.f_13106_)) {
                continue;
            }

            // The block is added before its neighbours are visited, which keeps them from coming
            // back to it.
            treeBlocks.add(pos);

            // Check all 26 surrounding blocks (3D neighbors)
            for (BlockPos offset : BlockPos.m_121976_(-1, -1, -1, 1, 1, 1)) {
                toVisit.push(pos.m_121955_(offset));
            }
        }
    }
}
