/*
 * Draws a separate SpiritForcefieldModel around a SpiritGolemEntity whenever getPowerUsed()
 * returns anything but 0. The model is never posed, only placed: the matrix is pushed, lifted one
 * unit, scaled three times on each axis, drawn with alpha 0.5F, then popped so later layers see
 * the original matrix.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.entities.golems.SpiritGolemEntity;
import com.prisaria.minecraftmore.models.entities.SpiritForcefieldModel;
import com.prisaria.minecraftmore.models.entities.SpiritGolemModel;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SpiritForcefieldLayer extends LayerRenderer<SpiritGolemEntity, SpiritGolemModel<SpiritGolemEntity>>
{
    private static final ResourceLocation FORCEFIELD_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/spirit_forcefield.png");
    /**
     * Constructed without arguments and never given animation values, so it is always drawn in its
     * default pose.
     */
    private final SpiritForcefieldModel<SpiritGolemEntity> forcefieldModel = new SpiritForcefieldModel<>();

    public SpiritForcefieldLayer(IEntityRenderer<SpiritGolemEntity, SpiritGolemModel<SpiritGolemEntity>> renderer)
    {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, SpiritGolemEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // The forcefield surrounds the golem while it uses one of its powers
        if (entity.getPowerUsed() != 0)
        {
            matrixStack.func_227860_a_();
            // The lift comes before the scale, so it moves one unscaled unit; placed after the
            // scale it would move three.
            matrixStack.func_227861_a_(0.0D, 1.0D, 0.0D);
            matrixStack.func_227862_a_(3.0F, 3.0F, 3.0F);
            IVertexBuilder ivertexbuilder = buffer.getBuffer(RenderType.func_228644_e_(FORCEFIELD_TEXTURE));
            // White colour is paired with alpha 0.5F; the overlay value comes from func_229117_c_
            // with 0.0F, as in the other layers here.
            this.forcefieldModel.func_225598_a_(matrixStack, ivertexbuilder, packedLight, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 0.5F);
            // Restores the matrix saved above; without it the lift and triple scale would apply to
            // every layer drawn after this one.
            matrixStack.func_227865_b_();
        }
    }
}
