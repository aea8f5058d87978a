/*
 * Defines a projectile that flies under drag and gravity and splashes an effect on impact. Each
 * tick it resolves any saved owner and ray-traces along its motion for blocks and for entities
 * other than the owner. It passes hits to onHit unless the Forge impact event cancels them,
 * updates its facing angles, and then either removes itself or moves on. A hit with a known owner
 * on a living entity damages it, applies GUNKED to the living entities around it and removes the
 * ball. The owner is saved as a UUID and, after loading, looked up on the next tick among living
 * entities within 15 blocks.
 */
package com.prisaria.minecraftmore.entities.projectiles;

import com.prisaria.minecraftmore.init.CustomEffects;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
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

public class GunkBallEntity extends Entity implements IProjectile {

    /**
     * Excluded by the ray-trace filter and required for entity hits to have any effect; while it
     * is null, entity hits only play the landing sound.
     */
    public LivingEntity owner;
    /**
     * Holds the loaded "Owner" compound until the next tick resolves it; cleared after one
     * attempt.
     */
    private CompoundNBT ownerNbt;

    public GunkBallEntity(EntityType<? extends GunkBallEntity> entityType, World world) {
        super(entityType, world);
    }

    public GunkBallEntity(World worldIn, LivingEntity thrower) {
        this(CustomEntities.GUNK_BALL.get(), worldIn);
        this.owner = thrower;
        // Offsets the spawn point from the thrower by (func_213311_cf() + 1) * 0.5 along the sine
        // and cosine of field_70761_aq in radians, with y at func_226280_cw_() minus 0.1.
        this.func_70107_b(thrower.func_226277_ct_() - (double)(thrower.func_213311_cf() + 1.0F) * 0.5D * (double)MathHelper.func_76126_a(thrower.field_70761_aq * ((float)Math.PI / 180F)), thrower.func_226280_cw_() - 0.1F, thrower.func_226281_cx_() + (double)(thrower.func_213311_cf() + 1.0F) * 0.5D * (double)MathHelper.func_76134_b(thrower.field_70761_aq * ((float)Math.PI / 180F)));

    }

    @OnlyIn(Dist.CLIENT)
    public GunkBallEntity(World worldIn, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(CustomEntities.GUNK_BALL.get(), worldIn);
        this.func_70107_b(x, y, z);

        // Spawns seven particles at the spawn point whose horizontal velocity is scaled from 0.4
        // up to 1.0 in steps of 0.1, with vertical velocity left unscaled.
        for(int i = 0; i < 7; ++i) {
            double d0 = 0.4D + 0.1D * (double)i;
            worldIn.func_195594_a(ParticleTypes.field_197602_M, x, y, z, velocityX * d0, velocityY, velocityZ * d0);
        }
        this.func_213293_j(velocityX, velocityY, velocityZ);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        if (this.ownerNbt != null) {
            this.restoreOwnerFromSave();
        }

        Vec3d motion = this.func_213322_ci();
        // Searches a box swept along the motion and grown by 1.0, skipping the owner and any
        // entity for which func_175149_v() is true.
        RayTraceResult raytraceresult = ProjectileHelper.func_221267_a(this, this.func_174813_aQ().func_216361_a(motion).func_186662_g(1.0D), (entity) -> {
                    return !entity.func_175149_v() && entity != owner;
                }, RayTraceContext.BlockMode.OUTLINE, true
        );
        if (raytraceresult != null && raytraceresult.func_216346_c() != RayTraceResult.Type.MISS) {
            // A true result from the Forge impact event cancels the hit, so onHit is skipped.
            if (!ForgeEventFactory.onProjectileImpact(this, raytraceresult)) {
                this.onHit(raytraceresult);
            }
        }

        // The next position comes from the motion read before drag and gravity are applied below.
        double d0 = this.func_226277_ct_() + motion.field_72450_a;
        double d1 = this.func_226278_cu_() + motion.field_72448_b;
        double d2 = this.func_226281_cx_() + motion.field_72449_c;
        float f1 = MathHelper.func_76133_a(func_213296_b(motion));
        this.field_70177_z = (float)(MathHelper.func_181159_b(motion.field_72450_a, motion.field_72449_c) * (double)(180F / (float)Math.PI));
        for (this.field_70125_A = (float)(MathHelper.func_181159_b(motion.field_72448_b, f1) * (double)(180F / (float)Math.PI)); this.field_70125_A - this.field_70127_C < -180.0F; this.field_70127_C -= 360.0F) {
        }
        while(this.field_70125_A - this.field_70127_C >= 180.0F) {
            this.field_70127_C += 360.0F;
        }
        // Shifts the previous angle by whole turns until new minus previous lies in [-180, 180);
        // e.g. new 170 and previous -170 leave previous at 190.
        while(this.field_70177_z - this.field_70126_B < -180.0F) {
            this.field_70126_B -= 360.0F;
        }
        while(this.field_70177_z - this.field_70126_B >= 180.0F) {
            this.field_70126_B += 360.0F;
        }
        this.field_70125_A = MathHelper.func_219799_g(0.2F, this.field_70127_C, this.field_70125_A);
        this.field_70177_z = MathHelper.func_219799_g(0.2F, this.field_70126_B, this.field_70177_z);
        float f2 = 0.99F;
        float f3 = 0.06F;
        // Removed once it is no longer fully surrounded by air or touches water
        if (!this.field_70170_p.func_72875_a(this.func_174813_aQ(), Material.field_151579_a)) {
            this.func_70106_y();
        } else if (this.func_203005_aq()) {
            this.func_70106_y();
        } else {
            // Drag and gravity change only the stored motion, and this tick's move still uses d0
            // to d2; e.g. vertical motion -0.5 moves the ball down 0.5 now and becomes -0.495,
            // then -0.555, for the next tick.
            this.func_213317_d(motion.func_186678_a(0.99F));
            if (!this.func_189652_ae()) {
                this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.06F, 0.0D));
            }

            this.func_70107_b(d0, d1, d2);
        }
    }

    /**
     * Sets the velocity and, only while both previous angles are 0, derives the facing angles from
     * it and copies them into the previous ones.
     */
    @OnlyIn(Dist.CLIENT)
    public void func_70016_h(double x, double y, double z) {
        this.func_213293_j(x, y, z);
        if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F) {
            float f = MathHelper.func_76133_a(x * x + z * z);
            this.field_70125_A = (float)(MathHelper.func_181159_b(y, (double)f) * (double)(180F / (float)Math.PI));
            this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (double)(180F / (float)Math.PI));
            this.field_70127_C = this.field_70125_A;
            this.field_70126_B = this.field_70177_z;
            this.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
        }

    }

    /**
     * Normalises the direction, adds Gaussian jitter of 0.0075 × inaccuracy per axis and scales by
     * velocity; e.g. inaccuracy 0 and velocity 1.2 give a motion of length 1.2. Previous angles
     * are set equal to the new ones.
     */
    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3d vector3d = (new Vec3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * 0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * 0.0075F * (double)inaccuracy, this.field_70146_Z.nextGaussian() * 0.0075F * (double)inaccuracy).func_186678_a((double)velocity);
        this.func_213317_d(vector3d);
        float f = MathHelper.func_76133_a(func_213296_b(vector3d));
        this.field_70177_z = (float)(MathHelper.func_181159_b(vector3d.field_72450_a, z) * (double)(180F / (float)Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(vector3d.field_72448_b, (double)f) * (double)(180F / (float)Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    /**
     * An entity hit with a known owner deals 3.0 damage, but only a living target removes the
     * ball; a non-living target leaves it in flight. Block hits remove it only where field_72995_K
     * is false.
     */
    public void onHit(RayTraceResult result) {
        RayTraceResult.Type hitType = result.func_216346_c();
        if (hitType == RayTraceResult.Type.ENTITY && this.owner != null) {
            EntityRayTraceResult entityraytraceresult = (EntityRayTraceResult)result;
            entityraytraceresult.func_216348_a().func_70097_a(DamageSource.func_188403_a(this, this.owner).func_76349_b(), 3.0F);

            if (entityraytraceresult.func_216348_a() instanceof LivingEntity) {

                // Splash a shorter effect onto everything around the target
                for (LivingEntity nearbySplodgeTargets : ((LivingEntity) entityraytraceresult.func_216348_a()).field_70170_p.func_217357_a(LivingEntity.class, ((LivingEntity)entityraytraceresult.func_216348_a()).func_174813_aQ().func_72314_b(2.25D, 1.25D, 2.25D))) {
                    // Each living entity in the target's box, grown by 2.25 horizontally and 1.25
                    // vertically, gets 40 ticks of GUNKED; the target then gets 100 ticks.
                    nearbySplodgeTargets.func_195064_c(new EffectInstance(CustomEffects.GUNKED.get(), 40));
                }
                ((LivingEntity) entityraytraceresult.func_216348_a()).func_195064_c(new EffectInstance(CustomEffects.GUNKED.get(), 100));
                this.func_70106_y();
            }

        } else if (hitType == RayTraceResult.Type.BLOCK && !this.field_70170_p.field_72995_K) {
            this.func_70106_y();
        }

        // Plays on every onHit call, including entity hits that do nothing else because the owner
        // is null.
        this.func_184185_a(CustomSoundEvents.ENTITY_GUNKER_PROJECTILE_LAND.get(), 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
    }

    protected void func_70088_a() {}

    /**
     * Only an "Owner" tag of NBT type 10 (compound) is kept for the lookup on the next tick.
     */
    protected void func_70037_a(CompoundNBT compound) {
        if (compound.func_150297_b("Owner", 10)) {
            this.ownerNbt = compound.func_74775_l("Owner");
        }
    }

    /**
     * Nothing is written while the owner is null, so the ball reloads without an owner.
     */
    protected void func_213281_b(CompoundNBT compound) {
        if (this.owner != null) {
            CompoundNBT compoundnbt = new CompoundNBT();
            compoundnbt.func_186854_a("OwnerUUID", this.owner.func_110124_au());
            compound.func_218657_a("Owner", compoundnbt);
        }
    }

    // Looks up the saved owner among nearby living entities after loading
    private void restoreOwnerFromSave() {
        if (this.ownerNbt != null && this.ownerNbt.func_186855_b("OwnerUUID")) {
            UUID uuid = this.ownerNbt.func_186857_a("OwnerUUID");
            // Any living entity inside the ball's box grown by 15 can match, so an owner farther
            // away is not restored.
            for (LivingEntity livingEntity : this.field_70170_p.func_217357_a(LivingEntity.class, func_174813_aQ().func_186662_g(15.0D))) {
                if (livingEntity.func_110124_au().equals(uuid)) {
                    this.owner = livingEntity;
                    break;
                }
            }
        }
        // Cleared even without a match so the lookup runs once instead of every tick.
        this.ownerNbt = null;
    }

    /**
     * Uses Forge's spawn packet so clients can construct this custom entity type.
     */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
