// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class EntityRayTraceResult extends RayTraceResult
{
    private final Entity entity;

    public EntityRayTraceResult(Entity entity)
    {
        super(new Vec3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()));
        this.entity = entity;
    }

    public Entity func_216348_a()
    {
        return this.entity;
    }

    @Override
    public RayTraceResult.Type func_216346_c()
    {
        return RayTraceResult.Type.ENTITY;
    }
}
