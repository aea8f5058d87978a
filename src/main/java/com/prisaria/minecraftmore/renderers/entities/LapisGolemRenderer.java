/*
 * Client-only renderer for LapisGolemEntity that uses LapisGolemModel and a single texture. Its
 * func_225620_a_ override calls func_227862_a_ with 0.75 on each axis, then calls func_227861_a_
 * with a vertical value of 1.0 while the golem is sitting, and only then hands off to the parent
 * step.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.golems.LapisGolemEntity;
import com.prisaria.minecraftmore.models.entities.LapisGolemModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LapisGolemRenderer
        extends MobRenderer<LapisGolemEntity, LapisGolemModel<LapisGolemEntity>> {
    private static final ResourceLocation LAPIS_GOLEM_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/lapis_golem.png");

    public LapisGolemRenderer(EntityRendererManager renderManagerIn) {
        // 0.5F is the shadow size passed to MobRenderer.
        super(renderManagerIn, new LapisGolemModel<>(), 0.5F);
    }

    @Override
    protected void func_225620_a_(LapisGolemEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        float scale = 1.0625F;
        matrixStackIn.func_227862_a_(0.75F, 0.75F, 0.75F);
        // isSitting() is read on each call, so the offset follows the entity's current state and
        // the renderer stores nothing between calls.
        if(entitylivingbaseIn.isSitting()) {
            matrixStackIn.func_227861_a_(0.0D, 1.0D, 0.0D);
        } else {
            matrixStackIn.func_227861_a_(0.0D, 0.0D, 0.0D);
        }
        // super runs last, so its own matrix calls come after the 0.75 factor and the sitting
        // offset.
        super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    public ResourceLocation func_110775_a(LapisGolemEntity entity) {
        return LAPIS_GOLEM_TEXTURES;
    }
}
