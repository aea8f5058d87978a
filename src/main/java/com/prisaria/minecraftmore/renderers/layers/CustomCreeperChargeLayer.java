/*
 * Draws the creeper_armor texture over a creeper as an extra layer, but only when func_225509_J__
 * returns true for the entity. The layer owns a separate CustomCreeperModel built with 2.0F; each
 * frame that model is first posed from the entity's animation values and then drawn with a
 * half-strength grey tint.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.models.entities.CustomCreeperModel;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomCreeperChargeLayer extends LayerRenderer<CreeperEntity, CustomCreeperModel<CreeperEntity>> {
    private static final ResourceLocation LIGHTNING_TEXTURE = new ResourceLocation("textures/entity/creeper/creeper_armor.png");
    /**
     * This one instance serves every creeper the layer draws, so func_225628_a_ poses it again
     * right before each draw.
     */
    private final CustomCreeperModel<CreeperEntity> creeperModel = new CustomCreeperModel<>(2.0F);

    public CustomCreeperChargeLayer(IEntityRenderer<CreeperEntity, CustomCreeperModel<CreeperEntity>> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, CreeperEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entity.func_225509_J__()) {
            // Both posing calls must run before the draw; skipping them would draw the shared
            // model in whatever pose the last creeper left it.
            this.creeperModel.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
            this.creeperModel.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            IVertexBuilder ivertexbuilder = buffer.getBuffer(RenderType.func_228644_e_(LIGHTNING_TEXTURE));
            // Red, green and blue of 0.5F tint the texture to half brightness while alpha stays
            // 1.0F; the overlay value comes from LivingRenderer.func_229117_c_ with 0.0F.
            this.creeperModel.func_225598_a_(matrixStack, ivertexbuilder, packedLight, LivingRenderer.func_229117_c_(entity, 0.0F), 0.5F, 0.5F, 0.5F, 1.0F);
        }
    }
}
