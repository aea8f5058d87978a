/*
 * Built with a position, yaw, warm-up and caster, the spike counts its warm-up down on the server.
 * When the count first turns negative it broadcasts event 4 and plays its sound. At -8 it hurts
 * the living entities under it. Its 22-tick life then runs out and it is removed. Clients start
 * their own lifeTicks countdown on event 4, which drives getAnimationProgress.
 */
package com.prisaria.minecraftmore.entities.misc;

import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

// A spike of ice from the Wretched Wraith's spell: after its warm-up it rises out of the ground, hurts what it touches, and goes
public class IceSpikeEntity extends Entity {

    /**
     * Server ticks left before the spike rises; saved as "Warmup".
     */
    private int warmupDelayTicks;
    /**
     * Ensures event 4 and the sound go out only once.
     */
    private boolean sentSpikeEvent;
    /**
     * Starts at 22 and is not saved. The server counts it down after the warm-up and the client
     * after event 4; the two copies run separately.
     */
    private int lifeTicks = 22;
    private boolean clientSideAttackStarted;
    /**
     * Cached caster; it may be null after a load until getCaster resolves the UUID.
     */
    private LivingEntity caster;
    /**
     * Kept alongside the reference so the caster survives saving, as "OwnerUUID".
     */
    private UUID casterUuid;

    public IceSpikeEntity(EntityType<? extends IceSpikeEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public IceSpikeEntity(World worldIn, double x, double y, double z, float rotation, int warmupDelay, LivingEntity casterIn) {
        this(CustomEntities.ICE_SPIKE.get(), worldIn);
        this.warmupDelayTicks = warmupDelay;
        this.setCaster(casterIn);
        this.field_70177_z = rotation;
        this.func_70107_b(x, y, z);
    }

    /**
     * No synced data; clients learn the rise only through event 4.
     */
    protected void func_70088_a() { }

    public void setCaster(@Nullable LivingEntity caster) {
        this.caster = caster;
        // A null caster also clears the UUID, so the spike is then saved without an owner.
        this.casterUuid = caster == null ? null : caster.func_110124_au();
    }

    @Nullable
    public LivingEntity getCaster() {
        // Resolves the UUID lazily, and only in a ServerWorld. On the client, or when no entity
        // with the UUID is found, it returns whatever is cached.
        if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof ServerWorld) {
            Entity entity = ((ServerWorld)this.field_70170_p).func_217461_a(this.casterUuid);
            if (entity instanceof LivingEntity) {
                this.caster = (LivingEntity)entity;
            }
        }

        return this.caster;
    }

    protected void func_70037_a(CompoundNBT compound) {
        // A missing key reads 0, so a spike without a saved warm-up rises on the next tick.
        this.warmupDelayTicks = compound.func_74762_e("Warmup");
        if (compound.func_186855_b("OwnerUUID")) {
            this.casterUuid = compound.func_186857_a("OwnerUUID");
        }
    }

    protected void func_213281_b(CompoundNBT compound) {
        compound.func_74768_a("Warmup", this.warmupDelayTicks);
        if (this.casterUuid != null) {
            compound.func_186854_a("OwnerUUID", this.casterUuid);
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70170_p.field_72995_K) {
            if (this.clientSideAttackStarted) {
                --this.lifeTicks;
            }
        } else if (--this.warmupDelayTicks < 0) {
            // Eight ticks after the rise began, its single damage pass checks a box widened by 0.2
            // horizontally.
            if (this.warmupDelayTicks == -8) {
                for (LivingEntity livingentity : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(0.2D, 0.0D, 0.2D))) {
                    this.damage(livingentity);
                }
            }

            if (!this.sentSpikeEvent) {
                this.field_70170_p.func_72960_a(this, (byte)4);
                // Pitch between 0.85 and 1.05.
                this.func_184185_a(CustomSoundEvents.ENTITY_WRETCHED_WRAITH_ICE_SPIKE.get(), 1.0F, this.field_70146_Z.nextFloat() * 0.2F + 0.85F);
                this.sentSpikeEvent = true;
            }

            // Runs every tick once the warm-up has passed, so the spike lasts 23 ticks after
            // rising: lifeTicks goes from 21 down to -1.
            if (--this.lifeTicks < 0) {
                this.func_70106_y();
            }
        }
    }

    private void damage(LivingEntity target) {
        LivingEntity livingentity = this.getCaster();
        // Skips dead targets, those for which func_190530_aW is true, and the caster itself.
        if (target.func_70089_S() && !target.func_190530_aW() && target != livingentity) {
            if (livingentity == null) {
                // With no caster, any target takes 6 damage from a plain source.
                target.func_70097_a(DamageSource.field_76376_m, 6.0F);
            } else if (!livingentity.func_184191_r(target)) {
                // With a caster, targets for which func_184191_r holds are spared; the others take
                // 6 damage credited to the caster through this spike.
                target.func_70097_a(DamageSource.func_188403_a(this, livingentity), 6.0F);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        super.func_70103_a(id);
        // Starts the client countdown; super still handles every id first.
        if (id == 4) {
            this.clientSideAttackStarted = true;
        }
    }

    // How far the spike has risen, 0 while it waits and 1 at its full height
    @OnlyIn(Dist.CLIENT)
    public float getAnimationProgress(float partialTicks) {
        if (!this.clientSideAttackStarted) {
            return 0.0F;
        } else {
            // For example, just after the event lifeTicks is 22, so i is 20 and progress is
            // partialTicks/20, near 0. At 12, i is 10, giving 0.5 at partialTicks 0. At 2 or below
            // it stays at 1.
            int i = this.lifeTicks - 2;
            return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 20.0F;
        }
    }

    /**
     * Uses the Forge spawn packet so clients can build this custom entity type.
     */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
