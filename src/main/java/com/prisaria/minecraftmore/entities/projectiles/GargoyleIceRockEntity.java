/*
 * Ice rock fired by a gargoyle that flies under its own motion and gravity for at most 60 ticks.
 * Each tick it resolves a saved owner once, counts down its lifespan, ray traces along its motion
 * while ignoring the owner, passes any hit to onHit, smooths its yaw and pitch, applies gravity
 * and moves. onHit damages and slows struck entities only while an owner is known, and removes the
 * rock on block hits on the server. Saving keeps only the owner's UUID, which the next tick
 * resolves to a nearby IronGargoyleEntity.
 */
package com.prisaria.minecraftmore.entities.projectiles;

import com.prisaria.minecraftmore.entities.golems.IronGargoyleEntity;
import com.prisaria.minecraftmore.init.CustomEntities;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;

public class GargoyleIceRockEntity extends Entity implements IProjectile {

    /**
     * Skipped by the hit ray trace and required for onHit to damage anything; null after loading
     * until restoreOwnerFromSave finds a match.
     */
    public LivingEntity owner;
    /**
     * Holds the loaded Owner tag between func_70037_a and the next tick; cleared after one lookup
     * attempt.
     */
    private CompoundNBT ownerNbt;

    /**
     * Ticks left before removal: 20*3 = 60.
     */
    public int lifespan = 20*3;
    public int bounceTicks = 0;

    public GargoyleIceRockEntity(EntityType<? extends GargoyleIceRockEntity> type, World world) {
        super(type, world);
    }

    public GargoyleIceRockEntity(World worldIn, LivingEntity shooter) {
        this(CustomEntities.GARGOYLE_ICE_ROCK.get(), worldIn);
        this.owner = shooter;
        // Places the rock in front of the shooter, half of (func_213311_cf() + 1) along its
        // field_70761_aq angle in radians, and 0.1 below func_226280_cw_; a value of 1.4 puts it
        // 1.2 blocks out.
        this.func_70107_b(shooter.func_226277_ct_() - (double)(shooter.func_213311_cf() + 1.0F) * 0.5D * (double) MathHelper.func_76126_a(shooter.field_70761_aq * ((float)Math.PI / 180F)),
                shooter.func_226280_cw_() - 0.1F,
                shooter.func_226281_cx_() + (double)(shooter.func_213311_cf() + 1.0F) * 0.5D * (double) MathHelper.func_76134_b(shooter.field_70761_aq * ((float)Math.PI / 180F))
        );
    }

    @OnlyIn(Dist.CLIENT)
    public GargoyleIceRockEntity(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        this(CustomEntities.GARGOYLE_ICE_ROCK.get(), worldIn);
        func_70107_b(x, y, z);
        func_213293_j(accelX, accelY, accelZ);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.ownerNbt != null) {
            this.restoreOwnerFromSave();
        }

        // Deletes projectile if lifespan has run out
        if (this.lifespan > 0) {
            --this.lifespan;
        } if (this.lifespan == 0) {
            this.func_70106_y();
        }

        if (this.bounceTicks > 0) {--this.bounceTicks;}

        Vec3d motion = this.func_213322_ci();

        // The search box is the bounding box stretched by this tick's motion and grown by 1, so
        // entities along the coming move are tested before the position changes.
        RayTraceResult rayTraceResult = ProjectileHelper.func_221267_a(this, this.func_174813_aQ().func_216361_a(motion).func_186662_g(1.0D),
                (entity) -> { return !entity.func_175149_v() && entity != this.owner; }, RayTraceContext.BlockMode.OUTLINE, true);
        // A cancelled Forge projectile impact event skips onHit entirely.
        if (rayTraceResult != null && rayTraceResult.func_216346_c() != RayTraceResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, rayTraceResult)) {
            this.onHit(rayTraceResult);
        }

        double d5 = this.func_226277_ct_() + motion.field_72450_a;
        double d0 = this.func_226278_cu_() + motion.field_72448_b;
        double d1 = this.func_226281_cx_() + motion.field_72449_c;
        float f1 = MathHelper.func_76133_a(func_213296_b(motion));

        // Yaw comes from atan2 of x and z motion and pitch from atan2 of y against horizontal
        // speed, both converted from radians to degrees.
        this.field_70177_z = (float)(MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c) * (double)(180F / (float)Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(motion.field_72448_b, (double)f1) * (double)(180F / (float)Math.PI));

        while(this.field_70125_A - this.field_70127_C < -180.0F) {
            this.field_70127_C -= 360.0F;
        }

        while(this.field_70125_A - this.field_70127_C >= 180.0F) {
            this.field_70127_C += 560.0F;
        }

        // Shifts the previous yaw by full turns until current minus previous lies in [-180, 180),
        // so the interpolation below turns the short way.
        while(this.field_70177_z - this.field_70126_B < -180.0F) {
            this.field_70126_B -= 360.0F;
        }

        while(this.field_70177_z - this.field_70126_B >= 180.0F) {
            this.field_70126_B += 360.0F;
        }

        // Moves each angle 20% of the way from its previous value, e.g. previous 0 and new 50
        // gives 10.
        this.field_70125_A = MathHelper.func_219799_g(0.2F, this.field_70127_C, this.field_70125_A);
        this.field_70177_z = MathHelper.func_219799_g(0.2F, this.field_70126_B, this.field_70177_z);

        float f2 = 0.99F;
        float f = 0.06F;

        // Unless func_189652_ae() is true, vertical motion drops by 0.06 per tick; the destination
        // was computed from the motion read earlier, so the change first affects next tick's move.
        if (!func_189652_ae()) {
            func_213317_d(func_213322_ci().func_72441_c(0.0D, -0.06F, 0.0D));
        }

        func_70107_b(d5, d0, d1);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70016_h(double x, double y, double z) {
        func_213293_j(x, y, z);
        // Angles are derived only while both previous angles are 0, and the previous values are
        // then set equal so smoothing does not start from zero.
        if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F) {
            float f = MathHelper.func_76133_a(x * x + z * z);
            this.field_70125_A = (float)(MathHelper.func_181159_b(y, f) * (double)(180F / (float)Math.PI));
            this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (double)(180F / (float)Math.PI));
            this.field_70127_C = this.field_70125_A;
            this.field_70126_B = this.field_70177_z;
            this.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
        }
    }

    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // The direction is normalized, jittered per axis by Gaussian noise times 0.0075 ×
        // inaccuracy, then scaled by velocity; with inaccuracy 0 and velocity 1.5 the motion is
        // the unit direction times 1.5.
        Vec3d motion = (new Vec3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * 0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * 0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * 0.0075F * (double)inaccuracy).func_186678_a((double)velocity);
        func_213317_d(motion);
        float f = MathHelper.func_76133_a(func_213296_b(motion));
        this.field_70177_z = (float)(MathHelper.func_181159_b(motion.field_72450_a, z) * (double)(180F / (float)Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(motion.field_72448_b, (double)f) * 82.76056671142578D);
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    public void onHit(RayTraceResult result) {
        RayTraceResult.Type hitType = result.func_216346_c();

        // Without an owner an entity hit does nothing, and an entity hit never removes the rock,
        // so it flies on until a block or its lifespan stops it.
        if (hitType == RayTraceResult.Type.ENTITY && owner != null) {
            ((EntityRayTraceResult) result).func_216348_a().func_70097_a(DamageSource.func_188403_a(this, owner).func_76349_b(), 20);
            // After the 20 damage, living targets also get Effects.field_76421_d for 200 ticks at
            // amplifier 2.
            if (((EntityRayTraceResult) result).func_216348_a() instanceof LivingEntity) {
                ((LivingEntity) ((EntityRayTraceResult) result).func_216348_a()).func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 2));
            }
        } else {
            if (hitType == RayTraceResult.Type.BLOCK && !this.field_70170_p.field_72995_K) {
                this.func_70106_y();
            }
        }
    }

    protected void func_70088_a() { }

    protected void func_70037_a(CompoundNBT compound) {
        // Type 10 is the NBT compound tag, so a missing or differently typed Owner entry leaves
        // ownerNbt null.
        if (compound.func_150297_b("Owner", 10)) {
            this.ownerNbt = compound.func_74775_l("Owner");
        }
    }

    protected void func_213281_b(CompoundNBT compound) {
        // Nothing is written without an owner, so a reloaded ownerless rock stays ownerless.
        if (this.owner != null) {
            CompoundNBT compoundnbt = new CompoundNBT();
            compoundnbt.func_186854_a("OwnerUUID", this.owner.func_110124_au());
            compound.func_218657_a("Owner", compoundnbt);
        }
    }

    // Finds the owning gargoyle nearby by its saved UUID
    private void restoreOwnerFromSave() {
        if (this.ownerNbt != null && this.ownerNbt.func_186855_b("OwnerUUID")) {
            UUID uuid = this.ownerNbt.func_186857_a("OwnerUUID");

            // Only IronGargoyleEntity instances within the bounding box grown by 15 are searched;
            // an owner farther away or of another type leaves owner null.
            for(IronGargoyleEntity gargoyle : this.field_70170_p.func_217357_a(IronGargoyleEntity.class, this.func_174813_aQ().func_186662_g(15.0D))) {
                if (gargoyle.func_110124_au().equals(uuid)) {
                    this.owner = gargoyle;
                    break;
                }
            }
        }
        // Cleared even when no match is found, so the search runs at most once per load.
        this.ownerNbt = null;
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
