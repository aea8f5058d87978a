/*
 * Draws CannonBallEntity with a CannonBallModel that is created once per renderer. It flips the
 * model, passes it the yaw and pitch blended between ticks, and draws it inside its own matrix
 * scope before the base renderer does its work.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.projectiles.CannonBallEntity;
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

@OnlyIn(Dist.CLIENT)
public class CannonBallRenderer extends EntityRenderer<CannonBallEntity> {
    public static final ResourceLocation CANNON_BALL_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/cannon_ball.png");
    private final CannonBallModel<CannonBallEntity> model;

    public CannonBallRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
        model = new CannonBallModel<>();
    }

    @Override
    public void func_225623_a_(CannonBallEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // This push is matched by the pop after drawing, so the flip does not reach the base
        // renderer call or later entities.
        matrixStackIn.func_227860_a_();
        // Negating x and y turns the model upside down and mirrors it while z keeps its sign.
        matrixStackIn.func_227862_a_(-1.0F, -1.0F, 1.0F);
        // f and f1 blend the previous-tick and current yaw and pitch by partialTicks; with
        // partialTicks 0.5, a previous pitch of 10 and a current pitch of 20, f1 is 15.
        float f = MathHelper.func_226167_j_(entityIn.field_70126_B, entityIn.field_70177_z, partialTicks);
        float f1 = MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A);
        // The buffer comes from the model's render type for whatever func_110775_a returns.
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(model.func_228282_a_(func_110775_a(entityIn)));
        // The model receives 0 first, then the blended yaw and pitch.
        model.func_225603_a_(0.0F, f, f1);
        model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.func_227865_b_();
        // Called after the pop, so the base renderer works on the unflipped stack.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    /**
     * Returns the location of an entity's texture.
     * @param entity The entity to be rendered
     */
    @Override
    public ResourceLocation func_110775_a(CannonBallEntity entity) {
        // Every cannon ball shares this one texture.
        return CANNON_BALL_TEXTURES;
    }
}
