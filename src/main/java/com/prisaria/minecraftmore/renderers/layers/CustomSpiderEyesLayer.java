/*
 * Draws the spider_eyes texture over the parent renderer's own model for any living entity,
 * skipping entities for which func_82150_aj returns true. Unlike the layers that keep their own
 * model, it draws the parent's model as it stands, with no posing calls, and replaces the
 * packedLight it receives with the fixed value 15728640.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomSpiderEyesLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M>
{

    private static final ResourceLocation EYES_TEXTURE = new ResourceLocation("textures/entity/spider_eyes.png");

    public CustomSpiderEyesLayer(IEntityRenderer<T, M> renderer)
    {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        if (!entity.func_82150_aj()) {
            IVertexBuilder ivertexbuilder = renderTypeBuffer.getBuffer(RenderType.func_228644_e_(EYES_TEXTURE));
            // Because the light value is fixed, the eyes are drawn the same whatever light the
            // entity stands in; colour and alpha of 1.0F leave the texture untinted and opaque.
            this.func_215332_c().func_225598_a_(matrixStack, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
