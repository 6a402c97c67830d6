package net.selvetra.kilosessentials;

import net.selvetra.kilosessentials.init.KilosEssentialsModEnchantments;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the Forge bus for the client only, so this class must stay out of code that also
 * runs on a dedicated server.
 */
@Mod.EventBusSubscriber(modid = "kilos_essentials", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class RenderArmorEventHandler {
    @SubscribeEvent
    public static void onRenderLiving(RenderLivingEvent.Pre event) {
        LivingEntity livingEntity = event.getEntity();
        boolean hasInvisibility = checkForInvisibilityEnchantment(livingEntity);

        if (hasInvisibility) {
            event.setCanceled(true);
            // Both branches pass a flag to m_6842_ on every render, so removing the armor reverts
            // the entity on its next frame; then only the invisibility effect keeps it hidden.
            livingEntity.m_6842_(true); // Hide the entity entirely
        } else {
            livingEntity.m_6842_(livingEntity.m_21023_(MobEffects.f_19609_)); // Show the entity unless it has the effect
        }
    }

    /**
     * True if any of the four armor slots carries the enchantment at a level above zero. Hand
     * slots are not checked.
     */
    private static boolean checkForInvisibilityEnchantment(LivingEntity livingEntity) {
        return EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.TRUE_INVISIBILITY.get(), livingEntity.m_6844_(EquipmentSlot.HEAD)) > 0
                || EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.TRUE_INVISIBILITY.get(), livingEntity.m_6844_(EquipmentSlot.CHEST)) > 0
                || EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.TRUE_INVISIBILITY.get(), livingEntity.m_6844_(EquipmentSlot.LEGS)) > 0
                || EnchantmentHelper.m_44843_(KilosEssentialsModEnchantments.TRUE_INVISIBILITY.get(), livingEntity.m_6844_(EquipmentSlot.FEET)) > 0;
    }
}
