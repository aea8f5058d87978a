/*
 * Draws colored wool over sheep rendered with the mod's sheep model, using a separate wool model
 * and the vanilla fur texture. The wool is skipped when func_70892_o() or func_82150_aj() is true;
 * otherwise the wool model is posed from the entity and drawn with three color factors looked up
 * from it.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.models.entities.CustomSheepModel;
import com.prisaria.minecraftmore.models.entities.CustomSheepWoolModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomSheepWoolLayer extends LayerRenderer<SheepEntity, CustomSheepModel<SheepEntity>> {
    private static final ResourceLocation SHEEP_FUR_TEXTURES = new ResourceLocation("textures/entity/sheep/sheep_fur.png");
    private final CustomSheepWoolModel<SheepEntity> sheepModel = new CustomSheepWoolModel<>();

    public CustomSheepWoolLayer(IEntityRenderer<SheepEntity, CustomSheepModel<SheepEntity>> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, SheepEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!entity.func_70892_o() && !entity.func_82150_aj()) {
            // Static lookup keyed by the entity's func_175509_cj() value; its first three entries
            // become the color factors passed to the draw.
            float[] rgb = SheepEntity.func_175513_a(entity.func_175509_cj());
            // The wool model is separate from the parent, so its pose is set from the entity every
            // frame, before the draw, or it would keep the last sheep's pose.
            this.sheepModel.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
            this.sheepModel.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // Unlike the other texture layers, the color factors here come from the lookup instead
            // of 1.0F, which is what tints the fur texture.
            func_229141_a_(this.sheepModel, SHEEP_FUR_TEXTURES, matrixStack, buffer, packedLight, entity, rgb[0], rgb[1], rgb[2]);
        }
    }
}
