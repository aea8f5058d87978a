/*
 * A short-lived projectile built on DamagingProjectileEntity that counts lifeTimer down once per
 * func_70071_h_ call. It calls func_70106_y when the count runs out, when it hits a
 * CaveZombieEntity, or when it hits a block. One constructor takes the entity type from the
 * caller; the other two use CustomEntities.SKULK_VIBRATION, and the positional one exists only in
 * the client distribution. When it hits any other entity, the shown handler does nothing.
 */
package com.prisaria.minecraftmore.entities.projectiles;

import com.prisaria.minecraftmore.entities.mobs.hostile.CaveZombieEntity;
import com.prisaria.minecraftmore.init.CustomEntities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class VibrationEntity extends DamagingProjectileEntity {

    public CaveZombieEntity mobToAlert;
    private double targetX, targetY, targetZ, ratx, raty, ratz;
    /**
     * Lowered by one in each func_70071_h_ call. Starting from 40, it reaches 0 on the 40th call.
     * Because the field is public, code elsewhere can set it to zero or below, and the <= test
     * still catches that.
     */
    public int lifeTimer = 40; // 2 seconds
    public BlockPos originPos;

    // Constructor
    public VibrationEntity(EntityType<? extends VibrationEntity> entityType, World world) {
        super(entityType, world);
    }

    public VibrationEntity(World worldIn, LivingEntity shootingEntity, double accelX, double accelY, double accelZ) {
        super(CustomEntities.SKULK_VIBRATION.get(), shootingEntity, accelX, accelY, accelZ, worldIn);
    }

    @OnlyIn(Dist.CLIENT)
    public VibrationEntity(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(CustomEntities.SKULK_VIBRATION.get(), x, y, z, accelX, accelY, accelZ, worldIn);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // The decrement runs on both sides, while the removal check below runs only when
        // field_72995_K is false.
        lifeTimer--;
        // Remove the vibration once its lifetime runs out
        if (!this.field_70170_p.field_72995_K) {
            if (lifeTimer <= 0) {
                this.func_70106_y();
            }
        }
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected float func_82341_c() {
        return super.func_82341_c();
    }

    @Override
    public boolean func_70027_ad() {
        return false;
    }

    // Setting up collisions
    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);

        if (!this.field_70170_p.field_72995_K) {
            if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
                Entity entity = ((EntityRayTraceResult) result).func_216348_a();
                // Only a CaveZombieEntity ends the projectile here; hitting any other entity
                // leaves it in flight as far as this method goes, and this method deals no damage
                // itself.
                if (entity instanceof CaveZombieEntity) {
                    this.func_70106_y();
                }
            }
        }
        // Remove the vibration on any block collision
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
