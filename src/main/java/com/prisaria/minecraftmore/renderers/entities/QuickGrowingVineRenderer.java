/*
 * Draws the quick-growing vine with one fixed texture and an extra energy layer, and gates drawing
 * on shouldRise like the poison quill vine. Unlike that renderer, it reads no capability and keeps
 * no fields that change between calls. The only per-entity transform is a fixed (0, −1, 0) call in
 * func_225620_a_.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.misc.QuickGrowingVineEntity;
import com.prisaria.minecraftmore.models.entities.QuickGrowingVineModel;
import com.prisaria.minecraftmore.renderers.layers.QuickGrowingEnergyLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class QuickGrowingVineRenderer extends MobRenderer<QuickGrowingVineEntity, QuickGrowingVineModel<QuickGrowingVineEntity>> {

    private final static ResourceLocation QUICK_GROWING_VINE_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/vines/quick_growing_vine.png");

    public QuickGrowingVineRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new QuickGrowingVineModel<>(0.0F), 0.75F);
        this.func_177094_a(new QuickGrowingEnergyLayer<>(this));
    }

    @Override
    protected float func_77037_a(QuickGrowingVineEntity entityLivingBaseIn) {
        // A constant 0 is returned regardless of the vine's state.
        return 0.0F;
    }

    @Override
    public void func_225623_a_(QuickGrowingVineEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // With shouldRise false, the whole parent rendering is skipped, energy layer included, and
        // nothing appears for that frame.
        if (entityIn.shouldRise) {
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }
    }

    @Override
    protected void func_225620_a_(QuickGrowingVineEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // super is not called here, so this (0, −1, 0) call is the only thing done at this step.
        // Whatever the parent's func_225620_a_ would apply is left out.
        matrixStackIn.func_227861_a_(0.0D, -1.0D, 0.0D);
    }

    @Override
    public ResourceLocation func_110775_a(QuickGrowingVineEntity entity) {
        return QUICK_GROWING_VINE_TEXTURE;
    }
}
