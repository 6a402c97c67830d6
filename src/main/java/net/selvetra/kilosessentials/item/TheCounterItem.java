/*
 * A sword whose damage is driven by counters stored in each stack's tag. Every player hit
 * increments StrikeCount, counts a kill when the target check passes, and writes AttackDamage as
 * 100.0f on each hundredth strike or 8.0f otherwise. getAttributeModifiers turns the stored
 * AttackDamage into the main-hand damage modifier. Because the counters live on the stack,
 * separate copies keep separate tallies.
 */
package net.selvetra.kilosessentials.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class TheCounterItem extends SwordItem {

    /**
     * A fixed UUID gives the damage modifier the same identity each time the multimap is rebuilt.
     */
    private static final UUID ATTACK_DAMAGE_MODIFIER = UUID.fromString("7ccee43a-c98d-4c57-a92b-312fc85656b8");
    private static final int STRIKES_PER_LEVEL = 100;

    public TheCounterItem() {
        super(new Tier() {
            public int m_6609_() {
                return 1000;
            }

            public float m_6624_() {
                return 4.0f;
            }

            public float m_6631_() {
                return 8.0f;
            }

            public int m_6604_() {
                return 1;
            }

            public int m_6601_() {
                return 2;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_151265_();
            }
        }, 1, -3.0f, new Item.Properties());
    }


    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Check if the attacker is a player
        if (attacker instanceof Player) {
            // Get the item stack's NBT data
            CompoundTag tag = stack.m_41784_();
            int strikes = tag.m_128451_("StrikeCount");
            int kills = tag.m_128451_("KillCount");
            strikes++;
            tag.m_128405_("StrikeCount", strikes);

            // For example, a stored count of 99 becomes 100, and 100 % 100 is 0, so 100.0f is
            // written. A stored 5 becomes 6 and writes 8.0f.
            if (strikes % STRIKES_PER_LEVEL == 0) {
                tag.m_128350_("AttackDamage", 100.0f);
            } else {
                tag.m_128350_("AttackDamage", 8.0f);
            }

            if (target.m_21224_()) {
                kills++;
                tag.m_128405_("KillCount", kills);
            }

            // Strike 100 resets the count to 0, so 100.0f is stored on every 100th hit.
            if (strikes >= STRIKES_PER_LEVEL) {
                // Without this reset the modulo check would still fire at 200 and 300, but the
                // tooltip would show counts past /100.
                tag.m_128405_("StrikeCount", 0);
            }

            stack.m_41721_(0);
        }
        // The parent handler runs for every attacker, after the counters are saved.
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // A new multimap is built on each call, so the modifier follows the current tag.
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();

        if (slot == EquipmentSlot.MAINHAND) {
            // Retrieve the attack damage from the item stack's NBT data
            CompoundTag tag = stack.m_41784_();
            float attackDamage = tag.m_128457_("AttackDamage");
            // A reading of 0, as on a stack that has never been hit, falls back to the usual 8.0f.
            if (attackDamage == 0) {
                attackDamage = 8.0f; // Default attack damage value
            }

            // Added as a single ADDITION modifier; every other slot gets an empty multimap.
            multimap.put(Attributes.f_22281_, new AttributeModifier(ATTACK_DAMAGE_MODIFIER, "Weapon modifier", attackDamage, AttributeModifier.Operation.ADDITION));
        }

        return multimap;
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        CompoundTag tag = stack.m_41784_();
        int strikes = tag.m_128451_("StrikeCount");
        int kills = tag.m_128451_("KillCount");
        // Shows the raw count against 100; the 100th strike resets it to 0.
        tooltip.add(Component.m_237113_("Strikes: " + strikes + "/" + STRIKES_PER_LEVEL));
        tooltip.add(Component.m_237113_("Kills: " + kills));
        tooltip.add(Component.m_237113_("Every 100th strike does how much damage?"));
        // The parent tooltip lines follow the three counter lines.
        super.m_7373_(stack, world, tooltip, flag);
    }
}
