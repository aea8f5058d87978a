/*
 * Draws the stray_overlay texture over a mob through a separate CustomSkeletonModel, skipping the
 * mob when func_82150_aj returns true. The type bound requires the entity to be both a MobEntity
 * and an IRangedAttackMob. Each frame the layer's own model is posed from the animation values the
 * renderer passed in and then handed, untinted, to the inherited func_229141_a_ helper.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.models.entities.CustomSkeletonModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomStrayClothingLayer<T extends MobEntity & IRangedAttackMob, M extends EntityModel<T>> extends LayerRenderer<T, M>
{

    private static final ResourceLocation STRAY_CLOTHES_TEXTURES = new ResourceLocation("textures/entity/skeleton/stray_overlay.png");

    /**
     * Built with 0.25F and true; one instance is re-posed for every mob this layer draws rather
     * than kept per entity.
     */
    private final CustomSkeletonModel<T> layerModel = new CustomSkeletonModel<>(0.25F, true);

    public CustomStrayClothingLayer(IEntityRenderer<T, M> renderer)
    {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int packedLight, T stray, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        if (!stray.func_82150_aj()) {
            // Posing must come first, because func_229141_a_ draws whatever pose the model
            // currently holds.
            this.layerModel.func_212843_a_(stray, limbSwing, limbSwingAmount, partialTicks);
            this.layerModel.func_225597_a_(stray, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            func_229141_a_(this.layerModel, STRAY_CLOTHES_TEXTURES, matrixStack, renderTypeBuffer, packedLight, stray, 1.0F, 1.0F, 1.0F);
        }
    }
}
