/*
 * A projectile built on DamagingProjectileEntity that, in its hit handler, damages an entity only
 * when the shooter is a CreatureEntity whose func_70638_az() returns that same entity, and calls
 * func_70106_y on any block hit. The shooter and positional constructors take their type from
 * CustomEntities.SUMMONER_BALL. The positional constructor exists only in the client distribution.
 * The other overrides return fixed values or the inherited one.
 */
package com.prisaria.minecraftmore.entities.projectiles;

import com.prisaria.minecraftmore.init.CustomEntities;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class SummonerBallEntity extends DamagingProjectileEntity {

    public SummonerBallEntity(EntityType<? extends SummonerBallEntity> entityType, World world) {
        super(entityType, world);
    }

    public SummonerBallEntity(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(CustomEntities.SUMMONER_BALL.get(), shooter, accelX, accelY, accelZ, worldIn);
    }

    @OnlyIn(Dist.CLIENT)
    public SummonerBallEntity(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(CustomEntities.SUMMONER_BALL.get(), x, y, z, accelX, accelY, accelZ, worldIn);
    }

    /**
     * Hands spawn-packet creation to Forge's NetworkHooks, which custom entity types need in order
     * to appear on clients.
     */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected IParticleData func_195057_f() {
        return ParticleTypes.field_197625_r;
    }

    @Override
    protected float func_82341_c() {
        return super.func_82341_c();
    }

    @Override
    public boolean func_70027_ad() {
        return false;
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);

        // The entity branch runs only when the world's field_72995_K is false; the block branch
        // below sits outside this check, so it runs either way.
        if (!this.field_70170_p.field_72995_K) {
            if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
                Entity entity = ((EntityRayTraceResult) result).func_216348_a();
                // The instanceof test guards the cast and also rejects a null or non-creature
                // shooter, so such a hit deals no damage and does not reach func_70106_y. For
                // example, a creature that shot at a player and hit some other mob leaves that mob
                // unharmed.
                if (this.field_70235_a instanceof CreatureEntity
                        && entity == ((CreatureEntity) this.field_70235_a).func_70638_az()) { // only damage the entity if it's the shooter's attack target
                    entity.func_70097_a(DamageSource.func_76358_a(this.field_70235_a), 2.0F);
                    this.func_70106_y();
                }
            }
        }
        if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
            this.func_70106_y();
        }
    }

    /**
     * Returns whether other entities collide with this entity
     */
    @Override
    public boolean func_70067_L() {
        return false;
    }

    /**
     * Called when the entity is attacked.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    protected boolean func_184564_k() {
        return false;
    }
}
