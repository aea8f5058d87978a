package com.prisaria.minecraftmore.entities.projectiles;

import com.prisaria.minecraftmore.init.CustomEntities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Difficulty;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Burning projectile that explodes once on the server at its first hit, block or entity, and is
 * then removed.
 */
public class WitherBeamEntity extends DamagingProjectileEntity {

    public WitherBeamEntity(EntityType<? extends WitherBeamEntity> entityType, World world) {
        super(entityType, world);
    }

    public WitherBeamEntity(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(CustomEntities.WITHER_BEAM.get(), shooter, accelX, accelY, accelZ, worldIn);
    }

    /**
     * Client-side constructor.
     *
     * @param worldIn The specific client world to spawn the entity in.
     * @param x       The entity x spawn location.
     * @param y       The entity y spawn location.
     * @param z       The entity z spawn location.
     * @param accelX  The entity x acceleration.
     * @param accelY  The entity y acceleration.
     * @param accelZ  The entity z acceleration.
     */
    @OnlyIn(Dist.CLIENT)
    public WitherBeamEntity(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(CustomEntities.WITHER_BEAM.get(), x, y, z, accelX, accelY, accelZ, worldIn);
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Controls which particle the projectile uses for the trail.
     *
     * @return The IParticleData to use for the projectile. Will be one of the particles registered under
     * {@link net.minecraft.particles.ParticleTypes}.
     */
    @Override
    protected IParticleData func_195057_f() {
        return ParticleTypes.field_197613_f;
    }

    @Override
    protected float func_82341_c() {
        return 1F;
    }

    /**
     * Gets if the entity is burning.
     *
     * @return True if the entity is burning, else false.
     */
    @Override
    public boolean func_70027_ad() {
        // Always reports burning, unlike SummonerBallEntity, which never does.
        return true;
    }

    /**
     * Called when this EntityFireball hits a block or entity.
     */
    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K) {
            if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
                Entity entity = ((EntityRayTraceResult)result).func_216348_a();
                // With a shooter, 8 damage is credited to it. Without one, 5 damage comes from
                // field_76376_m, with no follow-up on the shooter.
                if (this.field_70235_a != null) {
                    if (entity.func_70097_a(DamageSource.func_76358_a(this.field_70235_a), 8.0F)) {
                        // Reached only when the damage took effect. A surviving entity gets
                        // func_174815_a with the shooter, and only a kill runs the shooter's
                        // func_70691_i(10.0F).
                        if (entity.func_70089_S()) {
                            this.func_174815_a(this.field_70235_a, entity);
                        } else {
                            this.field_70235_a.func_70691_i(10.0F);
                        }
                    }
                } else {
                    entity.func_70097_a(DamageSource.field_76376_m, 5.0F);
                }
                if (entity instanceof LivingEntity) {
                    // The difficulty scale is 0 on easy or peaceful, meaning no effect. It is 10
                    // on normal and 40 on hard. At 20 ticks a second, 20 * i gives 200 ticks (10
                    // s) or 800 ticks (40 s), with amplifier 1.
                    int i = 0;
                    if (this.field_70170_p.func_175659_aa() == Difficulty.NORMAL) {
                        i = 10;
                    } else if (this.field_70170_p.func_175659_aa() == Difficulty.HARD) {
                        i = 40;
                    }
                    if (i > 0) {
                        ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 20 * i, 1));
                    }
                }
            }
            // The boolean argument decides whether the explosion causes fire
            Explosion.Mode explosionMode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.field_70235_a) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
            // Block damage follows the mob griefing event for the shooter: DESTROY when allowed,
            // NONE otherwise. The blast is centred on the beam's own position with radius 3F, and
            // also runs on block hits.
            this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 3F, true, explosionMode);
            // Removal is unconditional on the server, so one beam never explodes twice.
            this.func_70106_y();
        }
    }

    /**
     * Returns whether other entities collide with this entity.
     *
     * @return Returns whether other entities collide with this entity.
     */
    @Override
    public boolean func_70067_L() {
        return false;
    }

    /**
     * Called when the entity is attacked.
     *
     * @param source The source of the damage.
     * @param amount The amount of damage inflicted.
     * @return Always false, as this entity takes no damage.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    protected boolean func_184564_k() {
        return true;
    }
}
