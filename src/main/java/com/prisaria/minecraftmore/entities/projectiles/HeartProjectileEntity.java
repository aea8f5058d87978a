/*
 * A bare entity with no synced data, no saved state and no logic of its own; it only supplies
 * Forge's spawn packet so the client creates it too.
 */
package com.prisaria.minecraftmore.entities.projectiles;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class HeartProjectileEntity extends Entity {

    public HeartProjectileEntity(EntityType<? extends HeartProjectileEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * These three overrides are empty: nothing is registered, read or written.
     */
    protected void func_70088_a() { }

    protected void func_70037_a(CompoundNBT compound) { }

    protected void func_213281_b(CompoundNBT compound) { }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
