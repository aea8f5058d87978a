/*
 * Draws an extra model over an infernal juggernaut as a render layer, using its own
 * InfernalShieldsModel and a texture from this mod's assets. The owning renderer calls the single
 * override with the entity and its animation values. The override applies 0.75 to the stack and
 * passes those values to the layer model through two calls. It then draws the model into a buffer
 * obtained for RING_TEXTURE.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.entities.bosses.InfernalJuggernautEntity;
import com.prisaria.minecraftmore.models.entities.InfernalShieldsModel;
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
public class InfernalShieldsLayer<T extends InfernalJuggernautEntity, M extends EntityModel<T>> extends LayerRenderer<T, M>
{

    /**
     * The path names the 'minecraftmore' namespace, so the texture is looked up in this mod's
     * assets and not the game's.
     */
    public static final ResourceLocation RING_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/blaze/infernal_juggernaut.png");

    /**
     * One model instance per layer is shared by every entity this layer draws, so the two model
     * calls in the render method run for each entity before its draw.
     */
    private final InfernalShieldsModel layerModel = new InfernalShieldsModel<>();

    public InfernalShieldsLayer(IEntityRenderer<T, M> renderer)
    {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int packedLight, T infernalJuggernaut, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // The same 0.75 on x, y and z keeps the layer model's proportions uniform.
        matrixStack.func_227862_a_(0.75F, 0.75F, 0.75F);
        this.layerModel.func_225597_a_(infernalJuggernaut, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        this.layerModel.func_212843_a_(infernalJuggernaut, limbSwing, limbSwingAmount, partialTicks);
        // The buffer is fetched on each call from the render type built for RING_TEXTURE, so the
        // vertices drawn below use that texture rather than the body's.
        IVertexBuilder ivertexbuilder = renderTypeBuffer.getBuffer(RenderType.func_228644_e_(RING_TEXTURE));
        // The overlay value is computed by LivingRenderer for this entity with 0.0F as its float
        // argument. The four trailing 1.0F values leave red, green, blue and alpha at full.
        this.layerModel.func_225598_a_(matrixStack, ivertexbuilder, packedLight, LivingRenderer.func_229117_c_(infernalJuggernaut, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
