/*
 * A thrown projectile that deals 5 damage to an entity it hits and is removed on any impact. The
 * second constructor ties it to a thrower. That thrower, from func_85052_h, goes into the damage
 * source along with the bullet.
 */
package com.prisaria.minecraftmore.entities.projectiles;

import com.prisaria.minecraftmore.init.CustomEntities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

// A heavy redstone shot, thrown and falling back under its own weight
public class RedstoneMonstrosityBulletEntity extends ThrowableEntity {

    public RedstoneMonstrosityBulletEntity(EntityType<? extends RedstoneMonstrosityBulletEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public RedstoneMonstrosityBulletEntity(World worldIn, LivingEntity throwerIn) {
        super(CustomEntities.REDSTONE_MONSTROSITY_BULLET.get(), throwerIn, worldIn);
    }

    /**
     * No synced data to register.
     */
    protected void func_70088_a() { }

    protected void func_70184_a(RayTraceResult result) {
        // The damage call is not gated on field_72995_K, unlike the removal below; block hits only
        // remove the bullet.
        if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
            ((EntityRayTraceResult) result).func_216348_a().func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 5.0F);
        }

        if (!this.field_70170_p.field_72995_K) {
            // Removal happens only where field_72995_K is false.
            this.func_70106_y();
        }
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
