/*
 * Projectile that, on the server, deals 10 damage to an entity it hits and then removes itself,
 * and on any side removes itself when it hits a block. The damage is credited to the shooter when
 * one is set, otherwise to the shard alone. It cannot be collided with or damaged, and it uses
 * Forge's spawn packet so clients can create this mod entity.
 */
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
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class IceShardEntity extends DamagingProjectileEntity {
    public IceShardEntity(EntityType<? extends IceShardEntity> entityType, World worldIn) {
        super(entityType, worldIn);
    }

    public IceShardEntity(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(CustomEntities.ICE_SHARD.get(), shooter, accelX, accelY, accelZ, worldIn);
    }

    public IPacket<?> func_213297_N() {
        // Forge's spawning packet lets clients create an entity of a mod-registered type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    protected IParticleData func_195057_f() {
        // Particle type this projectile uses in place of the parent's default.
        return ParticleTypes.field_197593_D;
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // Entity hits are handled only on the server, while the block branch below runs on both
        // sides.
        if (!this.field_70170_p.field_72995_K && result.func_216346_c() == RayTraceResult.Type.ENTITY) {
            Entity entity = ((EntityRayTraceResult) result).func_216348_a();
            // With no shooter, the damage source names only the shard itself.
            entity.func_70097_a(this.field_70235_a != null ? DamageSource.func_76358_a(this.field_70235_a) : DamageSource.func_76356_a(this, null), 10.0F);
            this.func_70106_y();
        }
        if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_70067_L() {
        // Not a collision target, so other entities and attacks do not touch it.
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Rejects all damage, so hitting the shard can neither destroy nor redirect it.
        return false;
    }

    protected boolean func_184564_k() {
        return false;
    }
}
