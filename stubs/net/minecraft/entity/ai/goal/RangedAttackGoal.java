// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class RangedAttackGoal extends Goal
{
    private final MobEntity entityHost;
    private final IRangedAttackMob rangedAttackEntityHost;
    private final double entityMoveSpeed;
    private final int maxRangedAttackTime;
    private final float attackRadius;
    private int rangedAttackTime = -1;

    public RangedAttackGoal(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn)
    {
        this.rangedAttackEntityHost = attacker;
        this.entityHost = (MobEntity)attacker;
        this.entityMoveSpeed = movespeed;
        this.maxRangedAttackTime = maxAttackTime;
        this.attackRadius = maxAttackDistanceIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean func_75250_a()
    {
        LivingEntity target = this.entityHost.func_70638_az();
        return target != null && target.func_70089_S();
    }

    public void func_75251_c()
    {
        this.rangedAttackTime = -1;
        this.entityHost.func_70661_as().func_75499_g();
    }

    public void func_75246_d()
    {
        LivingEntity target = this.entityHost.func_70638_az();
        double distance = this.entityHost.func_70068_e(target);
        boolean canSee = this.entityHost.func_70635_at().func_75522_a(target);
        // This stops moving as soon as the target is visible and within range; the host keeps
        // walking until the target has stayed in sight for 20 ticks, and it fires at a visible
        // target even when that target is out of range.
        if (distance > this.attackRadius * this.attackRadius || !canSee)
        {
            this.entityHost.func_70661_as().func_75497_a(target, this.entityMoveSpeed);
        }
        else
        {
            this.entityHost.func_70661_as().func_75499_g();
        }
        this.entityHost.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        if (--this.rangedAttackTime == 0)
        {
            if (canSee && distance <= this.attackRadius * this.attackRadius)
            {
                float factor = (float)Math.sqrt(distance) / this.attackRadius;
                this.rangedAttackEntityHost.func_82196_d(target, Math.max(0.1F, Math.min(factor, 1.0F)));
            }
            this.rangedAttackTime = this.maxRangedAttackTime;
        }
        else if (this.rangedAttackTime < 0)
        {
            this.rangedAttackTime = this.maxRangedAttackTime;
        }
    }
}
