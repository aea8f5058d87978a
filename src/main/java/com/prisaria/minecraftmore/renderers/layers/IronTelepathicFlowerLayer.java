/*
 * When an iron telepathic golem reports a nonzero hold-rose tick, draws a block at the hand of the
 * model part returned by getArmHoldingRose. The block is Blocks.field_222387_by, unlike the other
 * two flower layers. The arm's transform is applied first. Offsets, a 0.5 factor and a -90 degree
 * turn then place the block. It is drawn with the entity's packed light and the fixed overlay
 * value, and all stack changes sit between the branch's first and last stack calls.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.entities.golems.IronTelepathicEntity;
import com.prisaria.minecraftmore.models.entities.IronTelepathicModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IronTelepathicFlowerLayer extends LayerRenderer<IronTelepathicEntity, IronTelepathicModel<IronTelepathicEntity>> {

    public IronTelepathicFlowerLayer(IEntityRenderer<IronTelepathicEntity, IronTelepathicModel<IronTelepathicEntity>> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, IronTelepathicEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Any nonzero tick, negative included, gives the same pose. A tick of 0 skips the branch
        // and draws nothing.
        if (entity.getHoldRoseTick() != 0) {
            matrixStack.func_227860_a_();
            ModelRenderer modelrenderer = this.func_215332_c().getArmHoldingRose();
            // The offsets below are relative to the arm, because its transform is put on the stack
            // first.
            modelrenderer.func_228307_a_(matrixStack);
            // Move the flower into the arm's hand and turn it upright
            matrixStack.func_227861_a_(-1.1875D, 1.0625D, -0.9375D);
            // Summed with the previous offset, the shift before the 0.5 factor is -0.6875, 1.5625,
            // -0.4375. The +0.5 and the later -0.5 bracket the factor and the turn so both act
            // around the point 0.5, 0.5, 0.5.
            matrixStack.func_227861_a_(0.5D, 0.5D, 0.5D);
            float scale = 0.5F;
            matrixStack.func_227862_a_(scale, scale, scale);
            matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90.0F));
            // This shift back comes after the 0.5 factor, so it covers 0.25 per axis in the arm's
            // units.
            matrixStack.func_227861_a_(-0.5D, -0.5D, -0.5D);
            // The block state here differs from the one used by the cannoneer and defender flower
            // layers. It is drawn with the golem's packed light, so it shares the golem's
            // lighting.
            Minecraft.func_71410_x().func_175602_ab().func_228791_a_(Blocks.field_222387_by.func_176223_P(), matrixStack, buffer, packedLight, OverlayTexture.field_229196_a_);
            matrixStack.func_227865_b_();
        }
    }
}
