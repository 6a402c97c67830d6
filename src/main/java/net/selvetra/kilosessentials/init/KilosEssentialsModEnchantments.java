/*
 * Registers nine enchantments under the kilos_essentials namespace through one Forge deferred
 * register. Each field pairs a registry path with a supplier that constructs the enchantment.
 * Forge calls the suppliers during its registration phase, so the enchantment objects do not exist
 * when these fields are initialized. Code such as the render handler that checks TRUE_INVISIBILITY
 * reaches the live instance through get() once registration has run.
 */
package net.selvetra.kilosessentials.init;

import net.selvetra.kilosessentials.enchantment.AntiGravityEnchantment;
import net.selvetra.kilosessentials.enchantment.AutoSmeltEnchantment;
import net.selvetra.kilosessentials.enchantment.ExecutionerEnchantment;
import net.selvetra.kilosessentials.enchantment.SecondLifeEnchantment;
import net.selvetra.kilosessentials.enchantment.SoulAnchoredEnchantment;
import net.selvetra.kilosessentials.enchantment.TimberEnchantment;
import net.selvetra.kilosessentials.enchantment.TrueInvisibilityEnchantment;
import net.selvetra.kilosessentials.enchantment.UnbreakableEnchantment;
import net.selvetra.kilosessentials.enchantment.VeinMinerEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class KilosEssentialsModEnchantments {
    /**
     * Forge creates these entries only after this register has been attached to the mod event bus.
     */
    public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "kilos_essentials");
    /**
     * Registry paths must be unique within the namespace, because a repeated path would collide at
     * registration.
     */
    public static final RegistryObject<Enchantment> TRUE_INVISIBILITY = REGISTRY.register("true_invisibility", () -> new TrueInvisibilityEnchantment());
    public static final RegistryObject<Enchantment> SOUL_ANCHORED = REGISTRY.register("soul_anchored", () -> new SoulAnchoredEnchantment());
    public static final RegistryObject<Enchantment> TIMBER = REGISTRY.register("timber", () -> new TimberEnchantment());
    public static final RegistryObject<Enchantment> UNBREAKABLE = REGISTRY.register("unbreakable", () -> new UnbreakableEnchantment());
    public static final RegistryObject<Enchantment> EXECUTIONER = REGISTRY.register("executioner", () -> new ExecutionerEnchantment());
    public static final RegistryObject<Enchantment> ANTI_GRAVITY = REGISTRY.register("anti_gravity", () -> new AntiGravityEnchantment());
    public static final RegistryObject<Enchantment> VEIN_MINER = REGISTRY.register("vein_miner", () -> new VeinMinerEnchantment());
    public static final RegistryObject<Enchantment> SECOND_LIFE = REGISTRY.register("second_life", () -> new SecondLifeEnchantment());
    public static final RegistryObject<Enchantment> AUTO_SMELT = REGISTRY.register("auto_smelt", () -> new AutoSmeltEnchantment());
}
