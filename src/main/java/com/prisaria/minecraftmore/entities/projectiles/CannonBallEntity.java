package com.prisaria.minecraftmore.entities.projectiles;

import com.prisaria.minecraftmore.init.CustomEntities;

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
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class CannonBallEntity extends DamagingProjectileEntity {
    public CannonBallEntity(EntityType<? extends CannonBallEntity> type, World world) {
        super(type, world);
    }

    // Constructor used when the projectile is fired.
    // Sets the shooter, creates the entity and sets the acceleration of the projectile.
    public CannonBallEntity(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(CustomEntities.CANNON_BALL.get(), shooter, accelX, accelY, accelZ, worldIn);
    }

    // Constructor on client side.
    @OnlyIn(Dist.CLIENT)
    public CannonBallEntity(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(CustomEntities.CANNON_BALL.get(), x, y, z, accelX, accelY, accelZ, worldIn);
    }

    // Method returns packet that Minecraft generates to sync the entity with server. Defined by using network hooks.
    public IPacket<?> func_213297_N() {
        // Modded entity types need the Forge spawn packet so the client can build this class
        // instead of a vanilla projectile.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    // Sets the particle that is spawned on the projectile while it flies.
    protected IParticleData func_195057_f() {
        return ParticleTypes.field_197601_L;
    }

    // Multiplier applied to the projectile's motion each tick.
    @Override
    protected float func_82341_c() {
        // Above 1, so the ball speeds up in flight: leaving out added acceleration, three ticks
        // give 1.25^3, about 1.95 times the starting speed.
        return 1.25F;
    }

    // Always rendered as burning.
    public boolean func_70027_ad() {
        return true;
    }

    // Method called when the projectile impacts an entity or block
    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // Damage, the explosion and removal run only on the server side so they happen once.
        if (!this.field_70170_p.field_72995_K) {

            if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
                // Gets the entity the fireball hit
                Entity entity = ((EntityRayTraceResult) result).func_216348_a();

                // Checks if projectile has an owner
                if (this.field_70235_a != null) {
                    // Damages entity
                    if (entity.func_70097_a(DamageSource.func_76358_a(this.field_70235_a), 8.0F)) {
                        if (entity.func_70089_S()) {
                            this.func_174815_a(this.field_70235_a, entity);
                        }
                    }

                // If projectile does not have an owner
                } else {
                    // Damages entity with a magic damage source
                    entity.func_70097_a(DamageSource.field_76376_m, 5.0F);
                }
            }
            // Creates explosion when fireball hits entity or block
            this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 1.5F, false, Explosion.Mode.NONE);
            this.func_70106_y();
        }
    }

    // Returns true if fireball can be collided on
    @Override
    public boolean func_70067_L() {
        return false;
    }

    // Called when damage is dealt to entity. Set to do nothing as the projectile doesn't have health,
    // and so should never take damage.
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    // The projectile does not set itself on fire while flying.
    protected boolean func_184564_k() {
        return false;
    }
}
