// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.util.ResourceLocation;

public class SpriteRenderer<T extends net.minecraft.entity.Entity & net.minecraft.entity.IRendersAsItem>  extends EntityRenderer<T>
{
    private static final ResourceLocation BLOCKS_ATLAS = new ResourceLocation("textures/atlas/blocks.png");

    /**
     * Ignores the item renderer and draws nothing; the real one draws the item sprite.
     */
    public SpriteRenderer(EntityRendererManager renderManagerIn, ItemRenderer itemRendererIn)
    {
        super(renderManagerIn);
    }

    @Override
    public ResourceLocation func_110775_a(T entity)
    {
        return BLOCKS_ATLAS;
    }
}
