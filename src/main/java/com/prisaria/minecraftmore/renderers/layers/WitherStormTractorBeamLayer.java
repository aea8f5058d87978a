/*
 * Draws a separate StormTractorBeamModel in front of a WitherStormEntity only when getGrowth() is
 * at least 88, inactiveBeamTicks is exactly 0 and func_70638_az returns non-null. The model is
 * never posed; it is placed by an offset and a stretch inside a pushed matrix, drawn with alpha
 * 0.5F, and the matrix is popped afterwards.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.entities.bosses.WitherStormEntity;
import com.prisaria.minecraftmore.models.entities.StormTractorBeamModel;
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
public class WitherStormTractorBeamLayer<T extends WitherStormEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

    private static final ResourceLocation BEAM_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/wither/storm_tractor_beam.png");

    /**
     * One instance with no constructor arguments, drawn in its default pose for every storm.
     */
    private final StormTractorBeamModel<T> beamModel = new StormTractorBeamModel<>();

    public WitherStormTractorBeamLayer(IEntityRenderer<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The beam shows while the storm is big enough to pull its target in
        if (entity.getGrowth() >= 88 && entity.inactiveBeamTicks == 0 && entity.func_70638_az() != null) {
            matrixStack.func_227860_a_();
            // The offset is applied before the scale, so -1.0 on y and -1.5 on z are unscaled
            // units.
            matrixStack.func_227861_a_(0.0D, -1.0D, -1.5D);
            // z is stretched by 4.0 against 1.5 on x and y, making the beam about 2.7 times longer
            // relative to its width than the model's own proportions.
            matrixStack.func_227862_a_(1.5F, 1.5F, 4.0F);
            IVertexBuilder ivertexbuilder = buffer.getBuffer(RenderType.func_228644_e_(BEAM_TEXTURE));
            this.beamModel.func_225598_a_(matrixStack, ivertexbuilder, packedLight, LivingRenderer.func_229117_c_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 0.5F);
            // Restores the matrix saved at the start, so the offset and stretch do not reach later
            // layers.
            matrixStack.func_227865_b_();
        }
    }
}
