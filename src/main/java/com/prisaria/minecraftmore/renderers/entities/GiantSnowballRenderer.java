/*
 * Draws GiantSnowballEntity the way SpriteRenderer does, but first applies an extra transform of
 * 3.0 on every axis. func_225623_a_ places preRenderCallback and the base render between
 * func_227860_a_ and func_227865_b_ on the same stack. The nested Factory builds the renderer with
 * the client's ItemRenderer.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.projectiles.GiantSnowballEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class GiantSnowballRenderer extends SpriteRenderer<GiantSnowballEntity> {

    public GiantSnowballRenderer(EntityRendererManager renderManagerIn, ItemRenderer itemRendererIn) {
        super(renderManagerIn, itemRendererIn);
    }

    /**
     * Called only from func_225623_a_ below, inside the bracket, with the same factor of 3.0 on
     * each axis.
     */
    protected void preRenderCallback(GiantSnowballEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        matrixStackIn.func_227862_a_(3.0F, 3.0F, 3.0F);
    }

    @Override
    public void func_225623_a_(GiantSnowballEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // The order matters: the transform must be applied after this call and before super draws,
        // and the closing call afterwards returns matrixStackIn to the caller in the state it
        // arrived.
        matrixStackIn.func_227860_a_();
        preRenderCallback(entityIn, matrixStackIn, partialTicks);
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        matrixStackIn.func_227865_b_();
    }

    public static class Factory implements IRenderFactory<GiantSnowballEntity> {
        @Override
        public EntityRenderer<? super GiantSnowballEntity> createRenderFor(EntityRendererManager manager) {
            return new GiantSnowballRenderer(manager, Minecraft.func_71410_x().func_175599_af());
        }
    }
}
