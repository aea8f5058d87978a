// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;

public class HeldItemLayer<T extends net.minecraft.entity.LivingEntity, M extends net.minecraft.client.renderer.entity.model.EntityModel<T> & net.minecraft.client.renderer.entity.model.IHasArm>  extends LayerRenderer<T, M>
{
    public HeldItemLayer(IEntityRenderer<T, M> entityRendererIn)
    {
        super(entityRendererIn);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // Checks only the main hand and draws nothing after the arm transform; the real layer
        // draws both hands' items.
        if (!entitylivingbaseIn.func_184614_ca().func_190926_b())
        {
            matrixStackIn.func_227860_a_();
            this.func_215332_c().func_225599_a_(entitylivingbaseIn.func_184591_cq(), matrixStackIn);
            matrixStackIn.func_227865_b_();
        }
    }
}
