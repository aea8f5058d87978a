/*
 * Draws an ice spike on the client, sizing its model by the entity's animation progress so that it
 * collapses over the last tenth of the animation. Nothing is drawn while progress is exactly zero.
 * Otherwise the transform is pushed, the model is posed and rendered into a buffer fetched for
 * ICE_SPIKE_TEXTURE, the stack is popped, and only then is the base renderer called.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.misc.IceSpikeEntity;
import com.prisaria.minecraftmore.models.entities.IceSpikeModel;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Renders the Ice Spike Entity
 */
@OnlyIn(value = Dist.CLIENT)
public class IceSpikeRenderer extends EntityRenderer<IceSpikeEntity> {

    /** Texture Used */
    private static final ResourceLocation ICE_SPIKE_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/wraiths/ice_spike.png");
    /** Model Used */
    private final IceSpikeModel<IceSpikeEntity> model = new IceSpikeModel<>();

    public IceSpikeRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    public void func_225623_a_(IceSpikeEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // Passing partialTicks lets the progress value move smoothly between ticks.
        float f = entityIn.getAnimationProgress(partialTicks);
        if (f != 0.0F) {
            float f1 = 2.0F;
            // Above 0.9 the size falls linearly from 2 to 0. For example, f = 0.95 gives 2 × 0.05
            // / 0.1 = 1.0, and f = 1.0 gives 0; at or below 0.9 it stays 2.
            if (f > 0.9F) {
                f1 = (float) ((double) f1 * ((1.0D - (double) f) / 0.1F));
            }

            matrixStackIn.func_227860_a_();
            // The turn is 90 degrees minus the entity's field_70177_z, so the spike follows that
            // value.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90.0F - entityIn.field_70177_z));
            // Negative x and y factors mirror the model on those axes while keeping the f1
            // magnitude.
            matrixStackIn.func_227862_a_(-f1, -f1, f1);
            float offset = 0.03125F;
            matrixStackIn.func_227861_a_(0, -0.6259999871253967D, 0);
            matrixStackIn.func_227862_a_(0.5F, 0.5F, 0.5F);
            // The model is posed with the same progress f before rendering.
            this.model.func_225597_a_(entityIn, f, 0.0F, 0.0F, entityIn.field_70177_z, entityIn.field_70125_A);
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(ICE_SPIKE_TEXTURE));
            this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
            // Popping here keeps the spike's rotation and scaling out of the base renderer's
            // drawing and out of later entities.
            matrixStackIn.func_227865_b_();
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }
    }

    public ResourceLocation func_110775_a(IceSpikeEntity entity) {
        return ICE_SPIKE_TEXTURE;
    }
}
