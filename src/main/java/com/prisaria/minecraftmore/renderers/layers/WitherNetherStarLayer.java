/*
 * Draws the default state of Blocks.field_150483_bI inside a WitherStormEntity, anchored to the
 * part that getCommandBlockLocation() returns from the parent's WitherStormModel. The layer has no
 * condition, so the block is drawn on every storm the renderer draws, and it uses the fixed light
 * value 15728640 instead of packedLight.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.entities.bosses.WitherStormEntity;
import com.prisaria.minecraftmore.models.entities.WitherStormModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WitherNetherStarLayer<T extends WitherStormEntity, M extends WitherStormModel<T>> extends LayerRenderer<T, M> {

    public WitherNetherStarLayer(IEntityRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        matrixStack.func_227860_a_();
        // func_228307_a_ applies that part's placement to matrixStack, so the block moves with the
        // part as the model animates.
        ModelRenderer modelrenderer = this.func_215332_c().getCommandBlockLocation();
        modelrenderer.func_228307_a_(matrixStack);
        // Sit the command block in the middle of the storm's upper body
        matrixStack.func_227862_a_(0.5F, 0.5F, 0.5F);
        // Runs after the scale, so it is in half-size units: the unit block's span of 0 to 1
        // becomes -0.5 to 0.5, centring it on the part's origin.
        matrixStack.func_227861_a_(-0.5D, -0.5D, -0.5D);
        // The fixed light value means the block's brightness does not follow the light the storm
        // stands in.
        Minecraft.func_71410_x().func_175602_ab().func_228791_a_(Blocks.field_150483_bI.func_176223_P(), matrixStack, buffer, 15728640, OverlayTexture.field_229196_a_);
        matrixStack.func_227865_b_();
    }
}
