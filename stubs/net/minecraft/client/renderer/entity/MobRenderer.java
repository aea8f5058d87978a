// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity;

public abstract class MobRenderer<T extends net.minecraft.entity.MobEntity, M extends net.minecraft.client.renderer.entity.model.EntityModel<T>>  extends LivingRenderer<T, M>
{
    public MobRenderer(EntityRendererManager renderManagerIn, M entityModelIn, float shadowSizeIn)
    {
        super(renderManagerIn, entityModelIn, shadowSizeIn);
    }
}
