// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.event;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Hooks return fixed values and fire no event, unlike Forge.
 */
public class ForgeEventFactory
{
    public static boolean getMobGriefingEvent(World world, Entity entity)
    {
        return true;
    }

    public static boolean onEntityDestroyBlock(LivingEntity entity, BlockPos pos, BlockState state)
    {
        return true;
    }

    public static boolean onProjectileImpact(Entity entity, RayTraceResult ray)
    {
        return false;
    }
}
