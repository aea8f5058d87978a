/*
 * Gives WitheredBlockEntity a fixed texture and leaves all drawing to EntityRenderer, as no render
 * method is overridden here.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.misc.WitheredBlockEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class WitheredBlockRenderer extends EntityRenderer<WitheredBlockEntity> {

    private static final ResourceLocation WITHERED_BLOCK_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/wither/withered_block.png");

    public WitheredBlockRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    /**
     * Returns the same constant for every entity; the argument is never read.
     */
    public ResourceLocation func_110775_a(WitheredBlockEntity entity) {
        return WITHERED_BLOCK_TEXTURE;
    }
}
