/*
 * Declares five enchantments as lazily built entries on a DeferredRegister for the enchantment
 * registry, each constructed from a Rarity, an EnchantmentType and an array of equipment slots.
 * The suppliers run only during the registry event, so the enchantment classes are instantiated
 * then. ENCHANTMENTS must stay declared above the entries.
 */
package com.prisaria.minecraftmore.init;

import com.prisaria.minecraftmore.enchantments.BurningEnchantment;
import com.prisaria.minecraftmore.enchantments.ExplodingEnchantment;
import com.prisaria.minecraftmore.enchantments.IllagerBaneEnchantment;
import com.prisaria.minecraftmore.enchantments.LeechingEnchantment;
import com.prisaria.minecraftmore.enchantments.SnowballEnchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/*	> Register enchantments using deferred registry's
 */
public class CustomEnchantments {

	// DEFERRED REGISTRY: ENCHANTMENTS
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = new DeferredRegister<>(ForgeRegistries.ENCHANTMENTS, "minecraftmore");

    // ENCHANTMENTS //
    public static final RegistryObject<Enchantment> ILLAGER_BANE = ENCHANTMENTS.register("illager_bane", () -> new IllagerBaneEnchantment(Enchantment.Rarity.COMMON, EnchantmentType.WEAPON, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}));
    
    /**
     * Rarity sets the enchanting-table weight: COMMON 10, UNCOMMON 5, RARE 2. An eligible COMMON
     * entry is therefore five times as likely to be drawn as a RARE one.
     */
    public static final RegistryObject<Enchantment> LEECHING = ENCHANTMENTS.register("leeching", () -> new LeechingEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentType.WEAPON, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}));
    public static final RegistryObject<Enchantment> EXPLODING = ENCHANTMENTS.register("exploding", () -> new ExplodingEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, new EquipmentSlotType[]{EquipmentSlotType.MAINHAND}));
    /**
     * The armor entries list all four armor slots. Each lambda builds its own array, so changing
     * BURNING's slots leaves SNOWBALL's untouched.
     */
    public static final RegistryObject<Enchantment> BURNING = ENCHANTMENTS.register("burning", () -> new BurningEnchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR, new EquipmentSlotType[]{EquipmentSlotType.CHEST, EquipmentSlotType.HEAD, EquipmentSlotType.FEET, EquipmentSlotType.LEGS}));
	public static final RegistryObject<Enchantment> SNOWBALL = ENCHANTMENTS.register("snowball", () -> new SnowballEnchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR, new EquipmentSlotType[]{EquipmentSlotType.CHEST, EquipmentSlotType.HEAD, EquipmentSlotType.FEET, EquipmentSlotType.LEGS}));

}
