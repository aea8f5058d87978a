// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MoveTowardsRestrictionGoal extends Goal
{
    public MoveTowardsRestrictionGoal(CreatureEntity creatureIn, double speedIn)
    {
    }

    public boolean func_75250_a()
    {
        return false;
    }
}
