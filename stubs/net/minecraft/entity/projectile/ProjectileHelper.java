// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/**
 * Entities win over blocks, and only the block at this tick's end point is tested, with the block
 * mode ignored; Minecraft traces the path and takes the first hit.
 */
public final class ProjectileHelper
{
    public static RayTraceResult func_221267_a(Entity projectile, AxisAlignedBB box, Predicate<Entity> filter, RayTraceContext.BlockMode mode, boolean checkEntities)
    {
        Vec3d motion = projectile.func_213322_ci();
        if (checkEntities)
        {
            AxisAlignedBB path = projectile.func_174813_aQ().func_216361_a(motion);
            Entity closest = null;
            double best = Double.MAX_VALUE;
            for (Entity entity : projectile.field_70170_p.func_175674_a(projectile, box, filter))
            {
                double distance = projectile.func_70068_e(entity);
                if (entity.func_174813_aQ().func_186662_g(0.3D).func_72326_a(path) && distance < best)
                {
                    closest = entity;
                    best = distance;
                }
            }
            if (closest != null)
            {
                return new EntityRayTraceResult(closest);
            }
        }
        Vec3d next = projectile.func_213303_ch().func_178787_e(motion);
        BlockPos pos = new BlockPos(next.field_72450_a, next.field_72448_b, next.field_72449_c);
        if (!projectile.field_70170_p.func_180495_p(pos).func_196958_f())
        {
            return new BlockRayTraceResult(next, false);
        }
        return null;
    }
}
