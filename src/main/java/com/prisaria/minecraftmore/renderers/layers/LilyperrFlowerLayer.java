/*
 * Draws the default state of Blocks.field_196606_bd on top of a LilyperrEntity through the game's
 * block renderer, unless func_82150_aj returns true. The offset, scale and centring steps sit
 * between a matrix push and pop so they affect only this block.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.entities.mobs.passive.LilyperrEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LilyperrFlowerLayer<T extends LilyperrEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

    public LilyperrFlowerLayer(IEntityRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!entity.func_82150_aj()) {
            matrixStack.func_227860_a_();
            // The lily pad has no part to hold the flower, so it stands in the middle of the pad
            matrixStack.func_227861_a_(0.0D, 1.25D, 0.0D);
            // Negative x and y flip the block back upright in the upside-down frame living entity
            // layers are drawn in, and 0.5 halves its size.
            matrixStack.func_227862_a_(-0.5F, -0.5F, 0.5F);
            // Because it runs after the scale, this shift is in scaled units: a unit block
            // spanning 0 to 1 moves to span -0.5 to 0.5, so its centre lands on the point set by
            // the 1.25 offset.
            matrixStack.func_227861_a_(-0.5D, -0.5D, -0.5D);
            // The incoming packedLight is used, so the block is lit like the entity it sits on.
            Minecraft.func_71410_x().func_175602_ab().func_228791_a_(Blocks.field_196606_bd.func_176223_P(), matrixStack, buffer, packedLight, OverlayTexture.field_229196_a_);
            // Restores the matrix saved at the start; without it the flip, scale and offsets would
            // carry into every later layer.
            matrixStack.func_227865_b_();
        }
    }
}
