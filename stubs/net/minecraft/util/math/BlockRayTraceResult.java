// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult
{
    private final boolean miss;

    public BlockRayTraceResult(Vec3d hitVec, boolean miss)
    {
        super(hitVec);
        this.miss = miss;
    }

    @Override
    public RayTraceResult.Type func_216346_c()
    {
        return this.miss ? RayTraceResult.Type.MISS : RayTraceResult.Type.BLOCK;
    }
}
