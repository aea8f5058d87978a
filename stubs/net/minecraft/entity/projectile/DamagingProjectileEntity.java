// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class DamagingProjectileEntity extends Entity
{
    public LivingEntity field_70235_a;
    private double accelerationX;
    private double accelerationY;
    private double accelerationZ;

    protected DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, double x, double y, double z, double accelX, double accelY, double accelZ, World worldIn)
    {
        this(type, worldIn);
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
        this.setAcceleration(accelX, accelY, accelZ);
    }

    public DamagingProjectileEntity(EntityType<? extends DamagingProjectileEntity> type, LivingEntity shooter, double accelX, double accelY, double accelZ, World worldIn)
    {
        this(type, worldIn);
        this.field_70235_a = shooter;
        this.func_70012_b(shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_(), shooter.field_70177_z, shooter.field_70125_A);
        // Unlike the game, which adds Gaussian noise of scale 0.4 to each acceleration component
        // of a shooter's projectile, this stub normalises the values exactly as given.
        this.setAcceleration(accelX, accelY, accelZ);
    }

    private void setAcceleration(double x, double y, double z)
    {
        double length = Math.sqrt(x * x + y * y + z * z);
        // A zero vector leaves all three acceleration fields at zero in this stub; the game's
        // class divides by the length with no such check.
        if (length != 0.0D)
        {
            this.accelerationX = x / length * 0.1D;
            this.accelerationY = y / length * 0.1D;
            this.accelerationZ = z / length * 0.1D;
        }
    }

    public void func_70071_h_()
    {
        if (!this.field_70170_p.field_72995_K && this.field_70235_a != null && !this.field_70235_a.func_70089_S())
        {
            this.func_70106_y();
            return;
        }
        RayTraceResult hit = ProjectileHelper.func_221267_a(this, this.func_174813_aQ().func_216361_a(this.func_213322_ci()).func_186662_g(1.0D), (entity) -> {
            return entity.func_70067_L() && entity != this.field_70235_a;
        }, RayTraceContext.BlockMode.OUTLINE, true);
        if (hit != null && !ForgeEventFactory.onProjectileImpact(this, hit))
        {
            this.func_70227_a(hit);
        }
        if (!this.func_70089_S())
        {
            return;
        }
        if (this.func_184564_k())
        {
            this.func_70015_d(1);
        }
        super.func_70071_h_();
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        // The game replaces the motion factor with 0.8 while the entity is in water; this stub
        // always scales by func_82341_c.
        this.func_213317_d(this.func_213322_ci().func_72441_c(this.accelerationX, this.accelerationY, this.accelerationZ).func_186678_a(this.func_82341_c()));
        this.field_70170_p.func_195594_a(this.func_195057_f(), this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
    }

    protected boolean func_184564_k()
    {
        return true;
    }

    protected IParticleData func_195057_f()
    {
        return ParticleTypes.field_197601_L;
    }

    protected float func_82341_c()
    {
        return 0.95F;
    }

    protected void func_70227_a(RayTraceResult result)
    {
    }

    protected void func_70088_a()
    {
    }

    protected void func_70037_a(CompoundNBT compound)
    {
    }

    protected void func_213281_b(CompoundNBT compound)
    {
    }
}
