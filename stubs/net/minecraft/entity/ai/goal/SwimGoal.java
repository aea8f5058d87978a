// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal
{
    private final MobEntity entity;

    public SwimGoal(MobEntity entityIn)
    {
        this.entity = entityIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.JUMP));
    }

    public boolean func_75250_a()
    {
        return this.entity.func_70090_H();
    }

    public void func_75246_d()
    {
        this.entity.func_213317_d(this.entity.func_213322_ci().func_72441_c(0.0D, 0.04D, 0.0D));
    }
}
