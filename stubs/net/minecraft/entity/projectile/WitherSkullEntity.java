// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * The wither effect always lasts 200 ticks and blocks are always destroyed; in Minecraft the
 * duration scales with difficulty, block damage depends on mobGriefing, and a living shooter heals
 * when the skull kills.
 */
public class WitherSkullEntity extends DamagingProjectileEntity
{
    private static final EntityType<WitherSkullEntity> TYPE = EntityType.Builder.<WitherSkullEntity>func_220322_a(WitherSkullEntity::new, EntityClassification.MISC).func_220321_a(0.3125F, 0.3125F).func_206830_a("minecraft:wither_skull");
    private boolean invulnerable;

    public WitherSkullEntity(EntityType<? extends WitherSkullEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public WitherSkullEntity(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ)
    {
        super(TYPE, shooter, accelX, accelY, accelZ, worldIn);
    }

    public void func_82343_e(boolean invulnerableIn)
    {
        this.invulnerable = invulnerableIn;
    }

    protected float func_82341_c()
    {
        return this.invulnerable ? 0.73F : super.func_82341_c();
    }

    protected boolean func_184564_k()
    {
        return false;
    }

    protected void func_70227_a(RayTraceResult result)
    {
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K)
        {
            if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
            {
                Entity entity = ((EntityRayTraceResult)result).func_216348_a();
                if (entity.func_70097_a(DamageSource.func_188403_a(this, this.field_70235_a).func_76349_b(), 8.0F) && entity instanceof LivingEntity)
                {
                    ((LivingEntity)entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 200, 1));
                }
            }
            this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 1.0F, false, Explosion.Mode.DESTROY);
            this.func_70106_y();
        }
    }
}
