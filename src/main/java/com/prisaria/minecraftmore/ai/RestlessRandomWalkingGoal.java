/*
 * Sends a creature on a random walk, with a one in executionChance chance on each start check.
 * Starting picks a spot up to 10 blocks away on x and z and 3 on y, and paths there. The goal
 * lasts until that path ends.
 */
package com.prisaria.minecraftmore.ai;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.math.BlockPos;

// Random wandering that never settles: it keeps going with no player around
public class RestlessRandomWalkingGoal extends Goal {
    private final CreatureEntity creature;
    private final double speed;
    private final int executionChance;

    public RestlessRandomWalkingGoal(CreatureEntity creatureIn, double speedIn, int chance) {
        this.creature = creatureIn;
        this.speed = speedIn;
        this.executionChance = chance;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean func_75250_a() {
        // executionChance must be at least 1 or nextInt throws; a value of 1 makes every check
        // succeed.
        return this.creature.func_70681_au().nextInt(this.executionChance) == 0;
    }

    public boolean func_75253_b() {
        return !this.creature.func_70661_as().func_75500_f();
    }

    public void func_75249_e() {
        BlockPos target = this.creature.func_180425_c().func_177982_a(this.creature.func_70681_au().nextInt(21) - 10, this.creature.func_70681_au().nextInt(7) - 3, this.creature.func_70681_au().nextInt(21) - 10);
        this.creature.func_70661_as().func_75484_a(this.creature.func_70661_as().func_179680_a(target, 0), this.speed);
    }
}
