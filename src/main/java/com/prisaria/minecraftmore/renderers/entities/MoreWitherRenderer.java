/*
 * Draws MoreWitherEntity at double size with its own texture, plus a layer that lays the vanilla
 * wither armour texture over a second copy of the model while func_225509_J__ is true. The layer's
 * model is posed from the entity on every call with the same arguments as the body, so it moves
 * with it, and it is tinted to half brightness.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.bosses.MoreWitherEntity;
import com.prisaria.minecraftmore.models.entities.MoreWitherModel;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class MoreWitherRenderer extends MobRenderer<MoreWitherEntity, MoreWitherModel<MoreWitherEntity>> {
    private static final ResourceLocation WITHER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/wither/more_wither.png");
    private static final ResourceLocation WITHER_ARMOR_TEXTURES = new ResourceLocation("textures/entity/wither/wither_armor.png");

    public MoreWitherRenderer(EntityRendererManager renderManagerIn) {
        // The body model takes 0.0F and the aura model 0.5F; 1.0F is the shadow radius.
        super(renderManagerIn, new MoreWitherModel<>(0.0F), 1.0F);
        this.func_177094_a(new LayerRenderer<MoreWitherEntity, MoreWitherModel<MoreWitherEntity>>(this) {
            private final MoreWitherModel<MoreWitherEntity> auraModel = new MoreWitherModel<>(0.5F);

            @Override
            public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, MoreWitherEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                // The armour aura shows while the wither is charged
                if (entity.func_225509_J__()) {
                    this.auraModel.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
                    // The aura model keeps its own parts, so it must be posed here each frame
                    // before drawing or it would stay in its last pose.
                    this.auraModel.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                    IVertexBuilder ivertexbuilder = buffer.getBuffer(RenderType.func_228644_e_(WITHER_ARMOR_TEXTURES));
                    // Red, green and blue are 0.5F with alpha 1.0F, and the overlay comes from
                    // LivingRenderer.func_229117_c_ with 0.0F.
                    this.auraModel.func_225598_a_(matrixStack, ivertexbuilder, packedLight, LivingRenderer.func_229117_c_(entity, 0.0F), 0.5F, 0.5F, 0.5F, 1.0F);
                }
            }
        });
    }

    @Override
    public ResourceLocation func_110775_a(MoreWitherEntity entity) {
        return WITHER_TEXTURES;
    }

    @Override
    protected void func_225620_a_(MoreWitherEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // super is not called, so only this factor of 2.0F on each axis is applied.
        matrixStackIn.func_227862_a_(2.0F, 2.0F, 2.0F);
    }
}
