// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Hit damage is ceil(2 × speed) with no adjustable base, critical or knockback, so speed 3 gives
 * 6. An arrow in the ground stays there even when its block goes, and water adds no extra drag.
 * Saved data holds only the in-ground flag, so the shooter is lost on reload; Minecraft saves the
 * owner and damage too.
 */
public abstract class AbstractArrowEntity extends Entity implements IProjectile
{
    private LivingEntity shooter;
    private boolean inGround;
    private int ticksInGround;

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooterIn, World worldIn)
    {
        this(type, worldIn);
        this.shooter = shooterIn;
        this.func_70107_b(shooterIn.func_226277_ct_(), shooterIn.func_226280_cw_() - 0.1D, shooterIn.func_226281_cx_());
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        Vec3d direction = (new Vec3d(x, y, z)).func_72432_b().func_72441_c(this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy).func_186678_a(velocity);
        this.func_213317_d(direction);
        double horizontal = Math.sqrt(direction.field_72450_a * direction.field_72450_a + direction.field_72449_c * direction.field_72449_c);
        this.field_70177_z = (float)(Math.atan2(direction.field_72450_a, direction.field_72449_c) * (180D / Math.PI));
        this.field_70125_A = (float)(Math.atan2(direction.field_72448_b, horizontal) * (180D / Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    public void func_70071_h_()
    {
        if (this.inGround)
        {
            if (++this.ticksInGround >= 1200)
            {
                this.func_70106_y();
            }
            return;
        }
        RayTraceResult hit = ProjectileHelper.func_221267_a(this, this.func_174813_aQ().func_216361_a(this.func_213322_ci()).func_186662_g(1.0D), (entity) -> {
            return entity.func_70067_L() && entity != this.shooter;
        }, RayTraceContext.BlockMode.OUTLINE, true);
        if (hit != null && !ForgeEventFactory.onProjectileImpact(this, hit))
        {
            if (hit.func_216346_c() == RayTraceResult.Type.ENTITY)
            {
                Entity target = ((EntityRayTraceResult)hit).func_216348_a();
                target.func_70097_a(DamageSource.func_188403_a(this, this.shooter).func_76349_b(), (float)Math.ceil(this.func_213322_ci().func_72433_c() * 2.0D));
                this.func_70106_y();
                return;
            }
            this.inGround = true;
            this.func_213317_d(new Vec3d(0.0D, 0.0D, 0.0D));
            return;
        }
        super.func_70071_h_();
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        this.func_213317_d(this.func_213322_ci().func_186678_a(0.99D).func_72441_c(0.0D, -0.05D, 0.0D));
    }

    protected void func_70088_a()
    {
    }

    protected void func_70037_a(CompoundNBT compound)
    {
        this.inGround = compound.func_74767_n("inGround");
    }

    protected void func_213281_b(CompoundNBT compound)
    {
        compound.func_74757_a("inGround", this.inGround);
    }
}
