// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.layers.HeadLayer;
import net.minecraft.client.renderer.entity.model.IllagerModel;

/**
 * Lacks the real renderer's 0.9375 model scale.
 */
public abstract class IllagerRenderer<T extends net.minecraft.entity.monster.AbstractIllagerEntity>  extends MobRenderer<T, IllagerModel<T>>
{
    protected IllagerRenderer(EntityRendererManager renderManagerIn, IllagerModel<T> model, float shadowSizeIn)
    {
        super(renderManagerIn, model, shadowSizeIn);
        this.func_177094_a(new HeadLayer<>(this));
    }
}
