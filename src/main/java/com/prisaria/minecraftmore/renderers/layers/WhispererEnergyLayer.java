/*
 * Draws the whisperer_energy texture on a WhispererEntity through a separate WhispererModel owned
 * by the layer, skipping entities for which func_82150_aj returns true. Each frame that model is
 * posed from the animation values the renderer received and then drawn white and opaque into the
 * buffer for the energy texture. The parent's model is not touched, so the energy layer's shape
 * comes wholly from its own model instance.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.entities.mobs.hostile.WhispererEntity;
import com.prisaria.minecraftmore.models.entities.WhispererModel;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WhispererEnergyLayer<T extends WhispererEntity, M extends EntityModel<T>> extends LayerRenderer<T, M>
{

    /**
     * Public and static, so other code can refer to the same texture location without creating a
     * layer.
     */
    public static final ResourceLocation ENERGY_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/vines/whisperer_energy.png");

    /**
     * Built with 0.0F, 68, 65 and true; one instance serves every whisperer this layer draws, and
     * its pose is reset in func_225628_a_ before each draw.
     */
    private final WhispererModel<T> layerModel = new WhispererModel<>(0.0F, 68, 65, true);

    public WhispererEnergyLayer(IEntityRenderer<T, M> renderer)
    {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        if (!entity.func_82150_aj()) {
            // The two posing calls must precede the draw, since the shared model otherwise keeps
            // the pose of the last entity drawn.
            this.layerModel.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
            this.layerModel.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            IVertexBuilder ivertexbuilder = renderTypeBuffer.getBuffer(RenderType.func_228644_e_(ENERGY_TEXTURE));
            // The light passed in and the overlay from func_229117_c_ with 0.0F are used
            // unchanged, with white, fully opaque colour.
            this.layerModel.func_225598_a_(matrixStack, ivertexbuilder, packedLight, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
