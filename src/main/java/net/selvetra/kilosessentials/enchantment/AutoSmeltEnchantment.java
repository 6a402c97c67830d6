/*
 * Defines a COMMON-rarity enchantment in the DIGGER category whose two cost methods grow by 10 per
 * level. It refuses to combine with Enchantments.f_44985_ and accepts only stacks whose m_41720_()
 * is a PickaxeItem.
 */
package net.selvetra.kilosessentials.enchantment;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class AutoSmeltEnchantment extends Enchantment { private static final EnchantmentCategory ENCHANTMENT_CATEGORY= EnchantmentCategory.DIGGER;
    public AutoSmeltEnchantment()
    {
        // EquipmentSlot.values() hands every slot to the superclass constructor.
        super(Enchantment. Rarity.COMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values() );
    }

    @Override
    public int m_6183_(int pEnchantmentLevel){
        // Level 1 gives 11 here and 16 in m_6175_, and each further level adds 10 to both.
        return 1 + pEnchantmentLevel * 10;
    }

    @Override
    public int m_6175_(int pEnchantmentLevel)
    {
        return   6+ pEnchantmentLevel* 10;
    }

    @Override
    protected boolean m_5975_(Enchantment pOther)
    {
        // Both the superclass check and the single-entry exclusion list must pass.
        return super.m_5975_(pOther) && !List.of(Enchantments.f_44985_).contains(pOther);

    }
    @Override
    public boolean m_6081_(ItemStack pStack){return pStack.m_41720_() instanceof PickaxeItem; }
}
