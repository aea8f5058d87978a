/*
 * Declares a Forge capability that holds an armour level, three enchantment integers and an
 * enchanted flag for an entity, registers it with a storage object and a factory, and defines how
 * those five values move to and from NBT. The static field starts as null and is filled in by
 * Forge's injection once the capability has been registered, which is why other code checks it for
 * null before using it. Storage writes one compound under fixed keys and reads the same keys back.
 */
package com.prisaria.minecraftmore.data;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

/**
 * Class responsible for setting up the custom capabilities, particularly the enchanted armour of entities
 */
public class CustomEntityCapabilities {

    /**
     * The injected capability instance for the entity armour data
     */
    @CapabilityInject(IEntityCapabilities.class)
    public static Capability<IEntityCapabilities> ENCHANTED_ENTITY_ARMOUR_CAPABILITY = null;

    /**
     * Method to register the capabilities for the entity
     */
    public static void register() {
        // The factory makes a fresh DefaultEntityCapabilities whenever a default instance is
        // needed, while Storage handles all NBT conversion.
        CapabilityManager.INSTANCE.register(IEntityCapabilities.class, new Storage(), DefaultEntityCapabilities::new);
    }

    /**
     * Class to write and save the data automatically
     */
    public static class Storage implements Capability.IStorage<IEntityCapabilities> {

        /**
         * Despite the Nullable marker, this always returns a new compound holding the five values.
         */
        @Nullable
        @Override
        public INBT writeNBT(Capability<IEntityCapabilities> capability, IEntityCapabilities instance, Direction side) {
            CompoundNBT compound = new CompoundNBT();
            compound.func_74768_a("armour", instance.getArmour());
            compound.func_74768_a("enchantment1", instance.getEnchantment1());
            compound.func_74768_a("enchantment2", instance.getEnchantment2());
            compound.func_74768_a("enchantment3", instance.getEnchantment3());
            compound.func_74757_a("enchanted", instance.getEnchanted());
            return compound;
        }

        /**
         * The incoming tag is cast to CompoundNBT, so any other tag type throws; keys absent from
         * the compound read back as 0 or false.
         */
        @Override
        public void readNBT(Capability<IEntityCapabilities> capability, IEntityCapabilities instance, Direction side, INBT nbt) {
            int getArmour = ((CompoundNBT)nbt).func_74762_e("armour");
            int getEnchantment1 = ((CompoundNBT)nbt).func_74762_e("enchantment1");
            int getEnchantment2 = ((CompoundNBT)nbt).func_74762_e("enchantment2");
            int getEnchantment3 = ((CompoundNBT)nbt).func_74762_e("enchantment3");
            boolean getEnchanted = ((CompoundNBT)nbt).func_74767_n("enchanted");
            // Values are read into locals first and then applied through the setters, so the key
            // names here must match those used in writeNBT.
            instance.setArmour(getArmour);
            instance.setEnchantment1(getEnchantment1);
            instance.setEnchantment2(getEnchantment2);
            instance.setEnchantment3(getEnchantment3);
            instance.setEnchanted(getEnchanted);
        }
    }
}
