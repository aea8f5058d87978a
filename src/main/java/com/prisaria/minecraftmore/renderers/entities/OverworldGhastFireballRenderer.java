/*
 * Draws the overworld ghast fireball as a CannonBallModel with one fixed texture. Each frame it
 * lifts and enlarges the stack, blends two pairs of angle fields by partialTicks for the model,
 * and draws. It then calls func_227865_b_ and hands over to the superclass. The offset, the scale
 * and the angles all apply only inside the func_227860_a_ and func_227865_b_ pair.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.projectiles.OverworldGhastFireballEntity;
import com.prisaria.minecraftmore.models.entities.CannonBallModel;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class OverworldGhastFireballRenderer extends EntityRenderer<OverworldGhastFireballEntity> {

    private static final ResourceLocation FIREBALL_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/overworld_ghast_fireball.png");

    /**
     * Shared by every fireball this renderer draws. Its angles are reset on each call before
     * drawing, so nothing carries over between entities.
     */
    private final CannonBallModel<OverworldGhastFireballEntity> model = new CannonBallModel<>();

    public OverworldGhastFireballRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public void func_225623_a_(OverworldGhastFireballEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();
        // The 8-pixel ball is doubled to fill the fireball's one-block box
        matrixStackIn.func_227861_a_(0.0D, 0.5D, 0.0D);
        // The factors have magnitude 2 on all three axes, so the size is uniform. Only the sign
        // differs on the first two axes, which also turns the model's orientation relative to the
        // unscaled case.
        matrixStackIn.func_227862_a_(-2.0F, -2.0F, 2.0F);
        // The offset and scale are applied before these angles are read and set, but the angles
        // still act inside the scaled space when the model is drawn below.
        float f = MathHelper.func_226167_j_(entityIn.field_70126_B, entityIn.field_70177_z, partialTicks);
        float f1 = MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A);
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(this.func_110775_a(entityIn)));
        // Must run before func_225598_a_, since the model is drawn with the angles it holds at
        // that point.
        this.model.func_225603_a_(0.0F, f, f1);
        this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.func_227865_b_();
        // Runs after the stack is restored, so the superclass never sees the 0.5 lift or the
        // factor of 2.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    /**
     * The same texture is returned for every fireball, whatever its state.
     */
    public ResourceLocation func_110775_a(OverworldGhastFireballEntity entity) {
        return FIREBALL_TEXTURE;
    }
}
