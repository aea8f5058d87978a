package com.prisaria.minecraftmore.data;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Class to add nbt to the entity, this is used to save the customised data of creatures that can not be achieved with default entity capabilities
 */
public class EntityCapabilitiesProvider implements ICapabilitySerializable<CompoundNBT> {

    /**
     * Instancing the capability and it's optional
     */
    private final DefaultEntityCapabilities armour = new DefaultEntityCapabilities();
    /**
     * One capability instance lives as long as the provider, and the optional always hands out
     * that same instance. Changes made through getCapability are therefore what serializeNBT
     * saves.
     */
    private final LazyOptional<IEntityCapabilities> armourOptional = LazyOptional.of(() -> armour);

    /**
     * Invalidating the capability if it isn't required
     */
    public void invalidate() {
        // After this call getCapability still returns the same optional, but it holds nothing, so
        // ifPresent callers do nothing.
        armourOptional.invalidate();
    }

    /**
     * Overriding the method that gets the entity capabilities
     * @param cap is the capability information
     * @param side is the side that the capability is on
     * @param <T> are the capabilities
     * @return are the capabilities of the specific entity
     */
    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The side is ignored. Any capability other than the armour one gets an empty optional.
        return cap == CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY ? armourOptional.cast() : LazyOptional.empty();
    }

    /**
     * Overriding method to serialise the nbt data
     * @return is the simplified nbt data
     */
    @Override
    public CompoundNBT serializeNBT() {
        // While the capability is not injected, an empty compound is saved and deserializeNBT
        // skips loading, so the values keep their defaults.
        if (CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY == null) {
            return new CompoundNBT();
        } else {
            // This goes through the Storage registered in CustomEntityCapabilities. Its writeNBT
            // always builds a CompoundNBT, which makes this cast hold.
            return (CompoundNBT) CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY.writeNBT(armour, null);
        }
    }

    /**
     * Overriding the method that deserialises the nbt data
     * @param nbt is the simplified nbt data
     */
    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        if (CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY != null) {
            CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY.readNBT(armour, null, nbt);
        }
    }
}
