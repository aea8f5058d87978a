/*
 * Draws RedstoneMonstrosityBulletEntity with its own model, built once in the constructor and
 * reused for every bullet. Each frame the model is raised, scaled and flipped between a matching
 * pair of MatrixStack calls and drawn untinted, and then the base EntityRenderer is called on the
 * restored stack.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.projectiles.RedstoneMonstrosityBulletEntity;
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

@OnlyIn(Dist.CLIENT)
public class RedstoneMonstrosityBulletRenderer extends EntityRenderer<RedstoneMonstrosityBulletEntity> {
    /**
     * Public, so code outside this class can refer to the same path.
     */
    public static final ResourceLocation REDSTONE_MONSTROSITY_BULLET_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/redstone_monstrosity_bullet.png");
    private final RedstoneMonstrosityBulletModel<RedstoneMonstrosityBulletEntity> model;

    public RedstoneMonstrosityBulletRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
        model = new RedstoneMonstrosityBulletModel<>();
    }

    @Override
    public void func_225623_a_(RedstoneMonstrosityBulletEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();
        // The 16-pixel cube fills the bullet's 0.75 block box
        matrixStackIn.func_227861_a_(0.0D, 0.375D, 0.0D);
        // The negative x and y factors mirror the model on those axes while all three keep a size
        // of 0.75.
        matrixStackIn.func_227862_a_(-0.75F, -0.75F, 0.75F);
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(model.func_228282_a_(func_110775_a(entityIn)));
        model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.func_227865_b_();
        // Called after the stack is restored, so the base class draws with the unscaled pose.
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    /**
     * Returns the location of an entity's texture.
     * @param entity The entity to be rendered
     */
    @Override
    public ResourceLocation func_110775_a(RedstoneMonstrosityBulletEntity entity) {
        return REDSTONE_MONSTROSITY_BULLET_TEXTURES;
    }
}
