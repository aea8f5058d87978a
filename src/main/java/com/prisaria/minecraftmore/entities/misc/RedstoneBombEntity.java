/*
 * A stationary bomb that explodes once when an entity other than its caster, a raider or another
 * bomb enters its box, widened by 1.25 sideways and 0.25 vertically. It then removes itself 100
 * tick calls later, or after 600 calls if it is never set off. The caster is held both as a
 * reference and as a UUID. Only the UUID is saved, and getCaster re-resolves it through the
 * ServerWorld when the reference is empty.
 */
package com.prisaria.minecraftmore.entities.misc;

import com.prisaria.minecraftmore.init.CustomEntities;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;

public class RedstoneBombEntity extends Entity {

    /**
     * Decremented once per tick call, and reaching 0 removes the bomb, so an untouched bomb lasts
     * 600 calls.
     */
    public int lifeTicks = 600;
    /**
     * Counts down only after used is set, starting in the same call that set it, so a bomb
     * triggered on call n is removed on call n + 99.
     */
    public int usedLifeTicks = 100;
    public boolean used = false;
    private LivingEntity caster;
    private UUID casterUuid;

    public RedstoneBombEntity(EntityType<? extends RedstoneBombEntity> type, World world) {
        super(type, world);
    }
    public RedstoneBombEntity(World worldIn, double x, double y, double z, LivingEntity casterIn) {
        this(CustomEntities.REDSTONE_BOMB.get(), worldIn);
        this.func_70107_b(x, y, z);
        this.setCaster(casterIn);
    }
    protected void func_70088_a() { }
    public void setCaster(@Nullable LivingEntity caster) {
        this.caster = caster;
        this.casterUuid = caster == null ? null : caster.func_110124_au();
    }
    @Nullable
    public LivingEntity getCaster() {
        // The lookup runs only on a server world with a stored UUID. On the client, or when the
        // entity is absent or not living, the cached reference is returned, which may be null.
        if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof ServerWorld) {
            Entity entity = ((ServerWorld)this.field_70170_p).func_217461_a(this.casterUuid);
            if (entity instanceof LivingEntity) {
                this.caster = (LivingEntity)entity;
            }
        }

        return this.caster;
    }
    /**
     * Only the caster UUID is read and written; lifeTicks, usedLifeTicks and used keep their
     * initial field values on a freshly constructed bomb.
     */
    protected void func_70037_a(CompoundNBT compound) {
        if (compound.func_186855_b("OwnerUUID")) {
            this.casterUuid = compound.func_186857_a("OwnerUUID");
        }
    }
    protected void func_213281_b(CompoundNBT compound) {
        if (this.casterUuid != null) {
            compound.func_186854_a("OwnerUUID", this.casterUuid);
        }
    }
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // used is checked for each entity, so at most one explosion happens even if several
        // entities qualify. Its strength is 1 + nextInt(4), from 1 to 4, with Explosion.Mode.NONE,
        // and getCaster's result is passed as the first argument.
        for(Entity entity : field_70170_p.func_217357_a(Entity.class, this.func_174813_aQ().func_72314_b(1.25D, 0.25D, 1.25D))) {
            if (!this.used && entity != this.caster && !(entity instanceof AbstractRaiderEntity) && !(entity instanceof RedstoneBombEntity))
                {
                this.used = true;
                this.field_70170_p.func_217385_a(this.getCaster(), this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 1 + this.field_70146_Z.nextInt(4), Explosion.Mode.NONE);
            }
        }
        if(this.lifeTicks > 0) {
            this.lifeTicks--;
        }
        if(this.lifeTicks == 0) {
            func_70106_y();
        }
        if(this.usedLifeTicks > 0 && this.used) {
            this.usedLifeTicks--;
        }
        if(this.usedLifeTicks == 0 && this.used) {
            func_70106_y();
        }
    }

    /**
     * Uses Forge's NetworkHooks spawn packet so the client can create this entity.
     */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
