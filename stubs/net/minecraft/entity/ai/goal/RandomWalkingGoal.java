// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal
{
    private final CreatureEntity creature;
    private final double speed;
    private final int executionChance;

    public RandomWalkingGoal(CreatureEntity creatureIn, double speedIn)
    {
        this(creatureIn, speedIn, 120);
    }

    public RandomWalkingGoal(CreatureEntity creatureIn, double speedIn, int chance)
    {
        this.creature = creatureIn;
        this.speed = speedIn;
        this.executionChance = chance;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean func_75250_a()
    {
        return this.creature.func_70681_au().nextInt(this.executionChance) == 0;
    }

    public boolean func_75253_b()
    {
        return !this.creature.func_70661_as().func_75500_f();
    }

    public void func_75249_e()
    {
        double x = this.creature.func_226277_ct_() + this.creature.func_70681_au().nextInt(21) - 10;
        double z = this.creature.func_226281_cx_() + this.creature.func_70681_au().nextInt(21) - 10;
        this.creature.func_70661_as().func_75484_a(this.creature.func_70661_as().func_225466_a(x, this.creature.func_226278_cu_(), z, 0), this.speed);
    }

    public void func_75251_c()
    {
        this.creature.func_70661_as().func_75499_g();
    }
}
