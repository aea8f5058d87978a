/*
 * A damaging projectile that, on impact, hurts a hit entity and then bursts. The second
 * constructor launches it from a shooter with given acceleration. The impact handler works only
 * where field_72995_K is false and removes the fireball afterwards.
 */
package com.prisaria.minecraftmore.entities.projectiles;

import com.prisaria.minecraftmore.init.CustomEntities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.DamagingProjectileEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

// The More Ghast's fireball in the Overworld: it hits and bursts like the Nether one, but leaves blocks alone and lights no fire
public class OverworldGhastFireballEntity extends DamagingProjectileEntity {
    public OverworldGhastFireballEntity(EntityType<? extends OverworldGhastFireballEntity> entityType, World worldIn) {
        super(entityType, worldIn);
    }

    public OverworldGhastFireballEntity(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        // Uses the custom fireball entity type and passes the acceleration straight to the parent.
        super(CustomEntities.OVERWORLD_GHAST_FIREBALL.get(), shooter, accelX, accelY, accelZ, worldIn);
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        // The parent's impact handling runs first, on both sides.
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K) {
            // The 6 entity damage needs a shooter: with field_70235_a null the fireball still
            // bursts but deals no direct hit.
            if (result.func_216346_c() == RayTraceResult.Type.ENTITY && this.field_70235_a != null) {
                ((EntityRayTraceResult) result).func_216348_a().func_70097_a(DamageSource.func_76358_a(this.field_70235_a), 6.0F);
            }
            // Strength 1.0, centred on the fireball's current position.
            this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 1.0F, false, Explosion.Mode.NONE);
            // Removed right after the burst, so each fireball bursts at most once.
            this.func_70106_y();
        }
    }
}
