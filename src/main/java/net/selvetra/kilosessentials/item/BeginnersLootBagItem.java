/*
 * A loot-bag item whose per-stack use counter lives in the stack's tag under UsesRemaining. Both
 * the tooltip and the right-click handler seed that key with 3 when it is absent, so whichever
 * runs first creates it. Main-hand use hands the world and player to
 * BeginnersLootBagRightclickedProcedure, and this class itself never lowers the count.
 */
package net.selvetra.kilosessentials.item;

import java.util.List;

import net.selvetra.kilosessentials.procedures.BeginnersLootBagRightclickedProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BeginnersLootBagItem extends Item {

    public BeginnersLootBagItem() {
        super(new Item.Properties()
                .m_41487_(1)
                .m_41486_()
                .m_41497_(Rarity.COMMON));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean m_5812_(ItemStack itemstack) {
        // Returns true for every stack, whatever its tag holds.
        return true;
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, level, list, flag);
        list.add(Component.m_237113_("Contains Random Items That May Be Of Help To You"));

        // Building the tooltip writes to the stack's tag instead of only reading it.
        CompoundTag tag = itemstack.m_41784_();
        if (!tag.m_128441_("UsesRemaining")) {
            tag.m_128405_("UsesRemaining", 3);
        }

        int usesRemaining = tag.m_128451_("UsesRemaining");
        ChatFormatting color;
        if (usesRemaining == 3) {
            color = ChatFormatting.GREEN;
        } else if (usesRemaining == 2) {
            color = ChatFormatting.YELLOW;
        } else {
            color = ChatFormatting.RED;
        }

        list.add(Component.m_237113_("Uses: " + usesRemaining).m_130940_(color));
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        if (hand == InteractionHand.MAIN_HAND) {
            ItemStack itemstack = entity.m_21120_(hand);
            CompoundTag tag = itemstack.m_41784_();
            // Ensure the "UsesRemaining" tag is initialized
            if (!tag.m_128441_("UsesRemaining")) {
                tag.m_128405_("UsesRemaining", 3);
            }

            BeginnersLootBagRightclickedProcedure.execute(world, entity);
            // The returned stack is the same held stack, changed here only by the seeded tag.
            return InteractionResultHolder.m_19090_(itemstack);
        }
        // Off-hand use skips both the procedure and the tag seeding.
        return super.m_7203_(world, entity, hand);
    }


}
