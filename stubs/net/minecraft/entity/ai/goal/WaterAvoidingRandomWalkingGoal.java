// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal
{
    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speedIn)
    {
        super(creature, speedIn);
    }

    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speedIn, float probabilityIn)
    {
        super(creature, speedIn);
    }
}
