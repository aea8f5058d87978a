// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

/**
 * Unlike the game's goal, it starts with no path check and no 20-tick throttle, and with long
 * memory it continues without home-range or creative checks. It also repaths every tick and
 * attacks without swinging an arm.
 */
public class MeleeAttackGoal extends Goal
{
    protected final CreatureEntity field_75441_b;
    private final double speedTowardsTarget;
    private final boolean longMemory;
    private int attackTick;

    public MeleeAttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory)
    {
        this.field_75441_b = creature;
        this.speedTowardsTarget = speedIn;
        this.longMemory = useLongMemory;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean func_75250_a()
    {
        LivingEntity target = this.field_75441_b.func_70638_az();
        return target != null && target.func_70089_S();
    }

    public boolean func_75253_b()
    {
        LivingEntity target = this.field_75441_b.func_70638_az();
        return target != null && target.func_70089_S() && (this.longMemory || !this.field_75441_b.func_70661_as().func_75500_f());
    }

    public void func_75249_e()
    {
        this.field_75441_b.func_70661_as().func_75497_a(this.field_75441_b.func_70638_az(), this.speedTowardsTarget);
        this.field_75441_b.func_213395_q(true);
        this.attackTick = 0;
    }

    public void func_75251_c()
    {
        this.field_75441_b.func_213395_q(false);
        this.field_75441_b.func_70661_as().func_75499_g();
    }

    public void func_75246_d()
    {
        LivingEntity target = this.field_75441_b.func_70638_az();
        if (target == null)
        {
            return;
        }
        this.field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        this.field_75441_b.func_70661_as().func_75497_a(target, this.speedTowardsTarget);
        this.attackTick = Math.max(this.attackTick - 1, 0);
        if (this.attackTick <= 0 && this.field_75441_b.func_70068_e(target) <= this.func_179512_a(target))
        {
            this.attackTick = 20;
            this.field_75441_b.func_70652_k(target);
        }
    }

    protected double func_179512_a(LivingEntity attackTarget)
    {
        return this.field_75441_b.func_213311_cf() * 2.0F * this.field_75441_b.func_213311_cf() * 2.0F + attackTarget.func_213311_cf();
    }
}
