// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util.math;

public abstract class RayTraceResult
{
    private final Vec3d hitVec;

    protected RayTraceResult(Vec3d hitVec)
    {
        this.hitVec = hitVec;
    }

    public abstract RayTraceResult.Type func_216346_c();

    public Vec3d func_216347_e()
    {
        return this.hitVec;
    }

    public static enum Type
    {
        MISS,
        BLOCK,
        ENTITY
    }
}
