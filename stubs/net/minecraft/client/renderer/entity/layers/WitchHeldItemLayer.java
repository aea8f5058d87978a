// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.WitchModel;

public class WitchHeldItemLayer<T extends net.minecraft.entity.LivingEntity>  extends LayerRenderer<T, WitchModel<T>>
{
    public WitchHeldItemLayer(IEntityRenderer<T, WitchModel<T>> entityRendererIn)
    {
        super(entityRendererIn);
    }

    /**
     * Draws nothing; the real layer extends the held-item layer and draws the witch's held item.
     */
    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
    }
}
