/*
 * A vindicator that keeps all of its parent's spawn setup and then puts a ladle in its main hand.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.init.CustomItems;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class VindicatorChefEntity extends VindicatorEntity {

    public VindicatorChefEntity(EntityType<? extends VindicatorChefEntity> type, World worldIn) {
        super(type, worldIn);
    }

    // Holds a ladle instead of an axe
    @Nullable
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // The parent runs first, so the ladle overwrites whatever the parent placed in the main
        // hand; the parent's returned data is passed back unchanged.
        ILivingEntityData data = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(CustomItems.LADLE.get()));
        return data;
    }
}
