/*
 * Minimal entity with no state of its own: func_70088_a and both CompoundNBT hooks have empty
 * bodies, so nothing is set up, read or written beyond the bare Entity constructor.
 */
package com.prisaria.minecraftmore.entities.misc;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

// A block torn loose for the Wither Storm to pull in
public class WitheredBlockEntity extends Entity {

    public WitheredBlockEntity(EntityType<? extends WitheredBlockEntity> type, World worldIn) {
        super(type, worldIn);
    }

    protected void func_70088_a() { }

    protected void func_70037_a(CompoundNBT compound) { }

    protected void func_213281_b(CompoundNBT compound) { }

    /**
     * Forge's NetworkHooks builds the spawn packet, which modded entity types need so that clients
     * can create them.
     */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
