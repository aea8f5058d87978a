// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class FleeSunGoal extends PanicGoal
{
    public FleeSunGoal(CreatureEntity creature, double movementSpeedIn)
    {
        super(creature, movementSpeedIn);
    }

    public boolean func_75250_a()
    {
        return this.field_190884_a.func_70638_az() == null && this.field_190884_a.func_70027_ad();
    }
}
