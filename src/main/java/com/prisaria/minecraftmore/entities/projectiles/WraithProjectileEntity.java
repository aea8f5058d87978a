/*
 * Defines a DamagingProjectileEntity subclass whose constructors hand the superclass either a
 * caller-supplied type or the CustomEntities.WRAITH_PROJECTILE type, with a shooter or explicit
 * coordinates plus acceleration. On a hit the superclass handler runs first; an entity hit then
 * deals 10.0F and calls func_70106_y while field_72995_K is false, and a block hit calls
 * func_70106_y on either side. func_70097_a ignores its source and amount and returns false.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class WraithProjectileEntity extends DamagingProjectileEntity {
    public WraithProjectileEntity(EntityType<? extends WraithProjectileEntity> entityType, World worldIn) {
        super(entityType, worldIn);
    }

    public WraithProjectileEntity(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        // Both of these constructors call get() on the registry entry, so they can run only once
        // that entry can be resolved.
        super(CustomEntities.WRAITH_PROJECTILE.get(), shooter, accelX, accelY, accelZ, worldIn);
    }

    @OnlyIn(Dist.CLIENT)
    public WraithProjectileEntity(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(CustomEntities.WRAITH_PROJECTILE.get(), x, y, z, accelX, accelY, accelZ, worldIn);
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    protected IParticleData func_195057_f() {
        return ParticleTypes.field_197625_r;
    }

    @Override
    protected float func_82341_c() {
        return super.func_82341_c();
    }

    public boolean func_70027_ad() {
        return false;
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // The ENTITY type test guards the cast to EntityRayTraceResult. The damage source is built
        // from the shooter field_70235_a when it is set, otherwise from this projectile with a
        // null second argument, and the amount is fixed at 10.0F.
        if (!field_70170_p.field_72995_K && result.func_216346_c() == RayTraceResult.Type.ENTITY) {
            Entity entity = ((EntityRayTraceResult) result).func_216348_a();
            entity.func_70097_a(this.field_70235_a != null ? DamageSource.func_76358_a(this.field_70235_a) : DamageSource.func_76356_a(this, null), 10.0F);
            this.func_70106_y();
        }
        // This block test has no field_72995_K guard, so it runs on both sides.
        if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
            this.func_70106_y();
        }
    }


    @Override
    public boolean func_70067_L() {
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    protected boolean func_184564_k() {
        return false;
    }
}
