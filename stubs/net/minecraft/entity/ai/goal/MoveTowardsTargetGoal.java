// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

/**
 * Unlike the game's goal, it paths straight at the target instead of at a random spot toward it.
 */
public class MoveTowardsTargetGoal extends Goal
{
    private final CreatureEntity creature;
    private final double speed;
    private final float maxTargetDistance;

    public MoveTowardsTargetGoal(CreatureEntity creatureIn, double speedIn, float targetMaxDistance)
    {
        this.creature = creatureIn;
        this.speed = speedIn;
        this.maxTargetDistance = targetMaxDistance;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean func_75250_a()
    {
        LivingEntity target = this.creature.func_70638_az();
        return target != null && target.func_70089_S() && this.creature.func_70068_e(target) <= this.maxTargetDistance * this.maxTargetDistance;
    }

    public boolean func_75253_b()
    {
        return !this.creature.func_70661_as().func_75500_f() && this.func_75250_a();
    }

    public void func_75249_e()
    {
        this.creature.func_70661_as().func_75497_a(this.creature.func_70638_az(), this.speed);
    }

    public void func_75251_c()
    {
        this.creature.func_70661_as().func_75499_g();
    }
}
