/*
 * Draws withered blocks as a RedstoneMonstrosityBulletModel with one fixed texture. It lifts and
 * scales the stack, draws the model and restores the stack before calling the superclass. Unlike
 * the projectile renderers it sets no model angles, so the cube is drawn in whatever pose the
 * model holds.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.misc.WitheredBlockEntity;
import com.prisaria.minecraftmore.models.entities.RedstoneMonstrosityBulletModel;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class WitheredBlockRenderer extends EntityRenderer<WitheredBlockEntity> {

    private static final ResourceLocation WITHERED_BLOCK_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/wither/withered_block.png");

    /**
     * A single model instance shared by all withered blocks. Its angles are never set here.
     */
    private final RedstoneMonstrosityBulletModel<WitheredBlockEntity> model = new RedstoneMonstrosityBulletModel<>();

    public WitheredBlockRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public void func_225623_a_(WitheredBlockEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();
        // The 16-pixel cube fills the block's 0.98 block box
        matrixStackIn.func_227861_a_(0.0D, 0.49D, 0.0D);
        // 0.49 is half of 0.98, so the lift above is half the scaled cube's height. The first two
        // factors are negative with the same magnitude as the third, which keeps the scale
        // uniform.
        matrixStackIn.func_227862_a_(-0.98F, -0.98F, 0.98F);
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(this.model.func_228282_a_(this.func_110775_a(entityIn)));
        // The four 1.0F values leave the texture untinted and fully opaque.
        this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.func_227865_b_();
        // Called after func_227865_b_, so the superclass works with the untransformed stack.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    public ResourceLocation func_110775_a(WitheredBlockEntity entity) {
        return WITHERED_BLOCK_TEXTURE;
    }
}
