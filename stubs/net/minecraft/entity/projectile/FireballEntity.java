// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * The explosion always sets fire and destroys blocks here; in Minecraft both depend on the
 * mobGriefing game rule.
 */
public class FireballEntity extends AbstractFireballEntity
{
    private static final EntityType<FireballEntity> TYPE = EntityType.Builder.<FireballEntity>func_220322_a(FireballEntity::new, EntityClassification.MISC).func_220321_a(1.0F, 1.0F).func_206830_a("minecraft:fireball");
    public int field_92057_e = 1;

    public FireballEntity(EntityType<? extends FireballEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public FireballEntity(World worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ)
    {
        super(TYPE, shooter, accelX, accelY, accelZ, worldIn);
    }

    protected void func_70227_a(RayTraceResult result)
    {
        super.func_70227_a(result);
        if (!this.field_70170_p.field_72995_K)
        {
            if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
            {
                ((EntityRayTraceResult)result).func_216348_a().func_70097_a(DamageSource.func_188403_a(this, this.field_70235_a).func_76349_b(), 6.0F);
            }
            this.field_70170_p.func_217398_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), (float)this.field_92057_e, true, Explosion.Mode.DESTROY);
            this.func_70106_y();
        }
    }
}
