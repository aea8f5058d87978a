/*
 * Draws GargoyleIceRockEntity by reusing the ChillagerIceChunkModel at half scale with a texture
 * of its own. The model is built once and shared across every rock this renderer draws. The
 * scaling sits between the first and last MatrixStack calls of the render method, so it never
 * reaches the base EntityRenderer call that follows.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.projectiles.GargoyleIceRockEntity;
import com.prisaria.minecraftmore.models.entities.ChillagerIceChunkModel;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GargoyleIceRockRenderer extends EntityRenderer<GargoyleIceRockEntity> {

    private static final ResourceLocation ROCK_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/gargoyle_ice_rock.png");
    private final ChillagerIceChunkModel<GargoyleIceRockEntity> model = new ChillagerIceChunkModel<>();

    public GargoyleIceRockRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public void func_225623_a_(GargoyleIceRockEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();
        // The chunk model is three blocks wide, shrunk to the rock's size
        matrixStackIn.func_227862_a_(0.5F, 0.5F, 0.5F);
        // The buffer is chosen by the model's render type for ROCK_TEXTURES, the same texture
        // func_110775_a returns.
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(ROCK_TEXTURES));
        // Every colour channel and alpha is 1.0F, so the texture is drawn untinted, with the plain
        // overlay.
        this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.func_227865_b_();
        // Runs after the stack is restored, so the base class sees the unscaled pose.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    public ResourceLocation func_110775_a(GargoyleIceRockEntity entity) {
        return ROCK_TEXTURES;
    }
}
