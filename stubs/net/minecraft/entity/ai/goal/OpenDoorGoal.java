// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class OpenDoorGoal extends Goal
{
    public OpenDoorGoal(MobEntity entitylivingIn, boolean shouldClose)
    {
    }

    public boolean func_75250_a()
    {
        return false;
    }
}
