// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RestrictSunGoal extends Goal
{
    public RestrictSunGoal(CreatureEntity creature)
    {
    }

    public boolean func_75250_a()
    {
        return false;
    }
}
