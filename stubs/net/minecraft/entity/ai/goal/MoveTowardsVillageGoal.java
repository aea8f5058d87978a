// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MoveTowardsVillageGoal extends RandomWalkingGoal
{
    public MoveTowardsVillageGoal(CreatureEntity creatureIn, double speedIn)
    {
        super(creatureIn, speedIn, 10);
    }
}
