/*
 * An enchantment limited to feet armor and the FEET slot. It has two level formulas that stay ten
 * apart per level, excludes one vanilla enchantment, and returns a constant true flag.
 */
package net.selvetra.kilosessentials.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class AntiGravityEnchantment extends Enchantment {
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.ARMOR_FEET;

    public AntiGravityEnchantment() {
        super(Rarity.COMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[] { EquipmentSlot.FEET });
    }

    @Override
    public int m_6183_(int pLevel) {
        // Level 1 gives 11 and level 3 gives 31; the method below gives 16 and 36, so each pair is
        // 5 apart.
        return 1 + pLevel * 10;
    }

    @Override
    public int m_6175_(int pLevel) {
        return 6 + pLevel * 10;
    }

    @Override
    protected boolean m_5975_(Enchantment pOther) {
        // Both conditions must hold: the parent check passes and pOther is not
        // Enchantments.f_44967_.
        return super.m_5975_(pOther) && !List.<Enchantment>of(Enchantments.f_44967_).contains(pOther);
    }

    @Override
    public boolean m_6591_() {
        return true;
    }
}
