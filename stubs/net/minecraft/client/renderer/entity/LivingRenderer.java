// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M>
{
    protected M field_77045_g;
    private final List<LayerRenderer<T, M>> layers = new ArrayList<>();

    public LivingRenderer(EntityRendererManager rendererManager, M entityModelIn, float shadowSizeIn)
    {
        super(rendererManager);
        this.field_77045_g = entityModelIn;
        this.field_76989_e = shadowSizeIn;
    }

    public final boolean func_177094_a(LayerRenderer<T, M> layer)
    {
        return this.layers.add(layer);
    }

    @Override
    public M func_217764_d()
    {
        return this.field_77045_g;
    }

    @Override
    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
    {
        matrixStackIn.func_227860_a_();
        float limbSwing = entityIn.field_184619_aG;
        float limbSwingAmount = entityIn.field_70721_aZ;
        float ageInTicks = this.func_77044_a(entityIn, partialTicks);
        float headPitch = entityIn.field_70125_A;
        this.field_77045_g.field_217113_d = entityIn.func_184187_bx() != null;
        this.field_77045_g.field_217114_e = entityIn.func_70631_g_();
        this.func_225621_a_(entityIn, matrixStackIn, ageInTicks, entityYaw, partialTicks);
        this.func_225620_a_(entityIn, matrixStackIn, partialTicks);
        this.field_77045_g.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTicks);
        this.field_77045_g.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, 0.0F, headPitch);
        if (this.func_225622_a_(entityIn))
        {
            int overlay = func_229117_c_(entityIn, this.func_225625_b_(entityIn, partialTicks));
            this.field_77045_g.func_225598_a_(matrixStackIn, bufferIn.getBuffer(this.field_77045_g.func_228282_a_(this.func_110775_a(entityIn))), packedLightIn, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        for (LayerRenderer<T, M> layer : this.layers)
        {
            layer.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entityIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, 0.0F, headPitch);
        }
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    /**
     * Always the no-overlay value here; the real method picks the hurt tint from hurt or death
     * time.
     */
    public static int func_229117_c_(LivingEntity livingEntityIn, float uIn)
    {
        return OverlayTexture.field_229196_a_;
    }

    protected boolean func_225622_a_(T livingEntityIn)
    {
        return !livingEntityIn.func_82150_aj();
    }

    /**
     * Empty here; the real method turns the body by its yaw and applies death and sleep rotations.
     */
    protected void func_225621_a_(T entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks)
    {
    }

    protected float func_77037_a(T entityLivingBaseIn)
    {
        return 90.0F;
    }

    protected float func_77044_a(T livingBase, float partialTicks)
    {
        return (float) livingBase.field_70173_aa + partialTicks;
    }

    protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {
    }

    protected float func_225625_b_(T livingEntityIn, float partialTicks)
    {
        return 0.0F;
    }
}
