// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.Vec3d;

public class RandomWalkingGoal extends Goal
{
    protected final CreatureEntity creature;
    private final double speed;
    private final int executionChance;
    private Vec3d target;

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
        // Only this random roll gates the start here; the host also refuses while the creature is
        // ridden and, unless forced, once its idle time has reached 100.
        if (this.creature.func_70681_au().nextInt(this.executionChance) != 0)
        {
            return false;
        }
        this.target = this.position();
        return this.target != null;
    }

    public boolean func_75253_b()
    {
        return !this.creature.func_70661_as().func_75500_f();
    }

    public void func_75249_e()
    {
        this.creature.func_70661_as().func_75484_a(this.creature.func_70661_as().func_225466_a(this.target.field_72450_a, this.target.field_72448_b, this.target.field_72449_c, 0), this.speed);
    }

    public void func_75251_c()
    {
        this.creature.func_70661_as().func_75499_g();
    }

    // where to go: a spot up to 10 blocks away at the creature's height, or null for nowhere
    protected Vec3d position()
    {
        double x = this.creature.func_226277_ct_() + this.creature.func_70681_au().nextInt(21) - 10;
        double z = this.creature.func_226281_cx_() + this.creature.func_70681_au().nextInt(21) - 10;
        return new Vec3d(x, this.creature.func_226278_cu_(), z);
    }
}
