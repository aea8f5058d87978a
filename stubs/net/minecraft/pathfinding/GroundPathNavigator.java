// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator
{
    public GroundPathNavigator(MobEntity entityIn, World worldIn)
    {
        super(entityIn, worldIn);
    }

    public void func_179688_b(boolean canBreakDoors)
    {
    }
}
