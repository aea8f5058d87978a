// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

/**
 * Picks the nearest living, non-spectator entity of the class within avoidDistance, then paths to
 * a point avoidDistance + 2 directly away from it. Unlike the game's goal, it never searches for a
 * random flee spot and never checks that a path exists before it starts.
 */
public class AvoidEntityGoal<T extends net.minecraft.entity.LivingEntity>  extends Goal
{
    private final CreatureEntity entity;
    private final Class<T> classToAvoid;
    private final float avoidDistance;
    private final double farSpeed;
    private final double nearSpeed;
    private LivingEntity avoidTarget;

    public AvoidEntityGoal(CreatureEntity entityIn, Class<T> classToAvoidIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn)
    {
        this.entity = entityIn;
        this.classToAvoid = classToAvoidIn;
        this.avoidDistance = avoidDistanceIn;
        this.farSpeed = farSpeedIn;
        this.nearSpeed = nearSpeedIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean func_75250_a()
    {
        this.avoidTarget = null;
        double best = this.avoidDistance * this.avoidDistance;
        for (T candidate : this.entity.field_70170_p.func_217357_a(this.classToAvoid, this.entity.func_174813_aQ().func_72314_b(this.avoidDistance, 3.0D, this.avoidDistance)))
        {
            double distance = this.entity.func_70068_e(candidate);
            if (candidate != this.entity && candidate.func_70089_S() && !candidate.func_175149_v() && distance <= best)
            {
                best = distance;
                this.avoidTarget = candidate;
            }
        }
        return this.avoidTarget != null;
    }

    public boolean func_75253_b()
    {
        return !this.entity.func_70661_as().func_75500_f();
    }

    public void func_75249_e()
    {
        double dx = this.entity.func_226277_ct_() - this.avoidTarget.func_226277_ct_();
        double dz = this.entity.func_226281_cx_() - this.avoidTarget.func_226281_cx_();
        double length = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4D);
        double x = this.avoidTarget.func_226277_ct_() + dx / length * (this.avoidDistance + 2.0D);
        double z = this.avoidTarget.func_226281_cx_() + dz / length * (this.avoidDistance + 2.0D);
        this.entity.func_70661_as().func_75484_a(this.entity.func_70661_as().func_225466_a(x, this.entity.func_226278_cu_(), z, 0), this.farSpeed);
    }

    public void func_75251_c()
    {
        this.avoidTarget = null;
    }

    public void func_75246_d()
    {
        if (this.avoidTarget != null && !this.entity.func_70661_as().func_75500_f())
        {
            double speed = this.entity.func_70068_e(this.avoidTarget) < 49.0D ? this.nearSpeed : this.farSpeed;
            this.entity.func_70661_as().func_75484_a(this.entity.func_70661_as().func_75505_d(), speed);
        }
    }
}
