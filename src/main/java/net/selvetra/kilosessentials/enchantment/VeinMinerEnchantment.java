/*
 * An enchantment that applies to any item in the pickaxes tag, excludes one vanilla enchantment,
 * and uses the same level formulas as the anti-gravity enchantment.
 */
package net.selvetra.kilosessentials.enchantment;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class VeinMinerEnchantment extends Enchantment {
    /**
     * The predicate wraps each item in a fresh stack and tests it against an ingredient built from
     * the minecraft:pickaxes tag, rebuilding both on every call.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("kilos_essentials_vein_miner", item ->
            Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft:pickaxes"))).test(new ItemStack(item))
    );

    public VeinMinerEnchantment() {
        // Passes every EquipmentSlot value, not only the main hand.
        super(Rarity.COMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    @Override
    public int m_6183_(int pLevel) {
        return 1 + pLevel * 10;
    }

    @Override
    public int m_6175_(int pLevel) {
        return 6 + pLevel * 10;
    }

    @Override
    protected boolean m_5975_(Enchantment pOther) {
        return super.m_5975_(pOther) && !List.<Enchantment>of(Enchantments.f_44985_).contains(pOther);
    }
}
