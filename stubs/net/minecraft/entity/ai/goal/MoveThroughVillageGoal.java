// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.function.BooleanSupplier;

import net.minecraft.entity.CreatureEntity;

public class MoveThroughVillageGoal extends Goal
{
    public MoveThroughVillageGoal(CreatureEntity entityIn, double movementSpeedIn, boolean isNocturnalIn, int maxLengthIn, BooleanSupplier booleanSupplierIn)
    {
    }

    public boolean func_75250_a()
    {
        return false;
    }
}
