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

    // rises slowly while in water; with no gravity in the stand-in, a rise that added up would carry it far above the surface
    public void func_75246_d()
    {
        this.entity.func_213293_j(this.entity.func_213322_ci().field_72450_a, 0.04D, this.entity.func_213322_ci().field_72449_c);
    }
}
