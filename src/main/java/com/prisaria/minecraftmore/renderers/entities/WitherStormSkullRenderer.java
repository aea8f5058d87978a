/*
 * Draws WitherStormSkullEntity with a WitherStormSkullModel using the same texture file as the
 * wither storm renderer. func_225623_a_ applies a 2.0 factor, combines the entity's angle field
 * pairs with partialTicks, sets them on the model and draws it. It then passes the original
 * arguments to the superclass render. func_225624_a_ is overridden to a constant 15.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.projectiles.WitherStormSkullEntity;
import com.prisaria.minecraftmore.models.entities.WitherStormSkullModel;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class WitherStormSkullRenderer extends EntityRenderer<WitherStormSkullEntity>
{
    private static final ResourceLocation WITHER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/wither/wither_storm.png");
    /**
     * A single model instance shared by every skull; its angles are set from the current entity
     * before each draw.
     */
    private final WitherStormSkullModel skeletonHeadModel = new WitherStormSkullModel();

    public WitherStormSkullRenderer(EntityRendererManager renderManagerIn)
    {
        super(renderManagerIn);
    }

    protected int func_225624_a_(WitherStormSkullEntity entityIn, float partialTicks)
    {
        // 15 for every entity and every partialTicks.
        return 15;
    }

    public void func_225623_a_(WitherStormSkullEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
    {
        Minecraft.func_71410_x().func_175602_ab();
        matrixStackIn.func_227860_a_();
        // Applied after func_227860_a_ and before the model draw below, so the model is drawn
        // under the 2.0 factor on all three arguments.
        matrixStackIn.func_227862_a_(2.0F, 2.0F, 2.0F);
        // f combines field_70126_B and field_70177_z with partialTicks, and f1 combines
        // field_70127_C and field_70125_A; the two MathHelper calls take partialTicks in different
        // positions.
        float f = MathHelper.func_226167_j_(entityIn.field_70126_B, entityIn.field_70177_z, partialTicks);
        float f1 = MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A);
        // The render type comes from func_110775_a, so the skull always draws with
        // WITHER_TEXTURES.
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.skeletonHeadModel.func_228282_a_(this.func_110775_a(entityIn)));
        this.skeletonHeadModel.func_225603_a_(0.0F, f, f1);
        this.skeletonHeadModel.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.func_227865_b_();
        // Called after func_227865_b_ with the unchanged arguments.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    public ResourceLocation func_110775_a(WitherStormSkullEntity entity)
    {
        return WITHER_TEXTURES;
    }
}
