/*
 * Draws the jungle_zombie_outer_layer texture on a JungleZombieEntity through its own
 * OverlayedZombieModel, skipping zombies for which func_82150_aj returns true. Each frame that
 * model is posed from the renderer's animation values and then drawn in white through the
 * inherited func_229141_a_.
 */
package com.prisaria.minecraftmore.renderers.layers;

import com.prisaria.minecraftmore.entities.mobs.hostile.JungleZombieEntity;
import com.prisaria.minecraftmore.models.entities.OverlayedZombieModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class JungleZombieOuterLayer<T extends JungleZombieEntity, M extends EntityModel<T>> extends LayerRenderer<T, M>
{

    private static final ResourceLocation OUTER_LAYER_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/zombies/jungle_zombie_outer_layer.png");

    /**
     * A single instance, built with 0.25F, 0.0F, 64 and 64, is shared by every zombie this layer
     * draws, so its pose is overwritten before each use.
     */
    private final OverlayedZombieModel<T> layerModel = new OverlayedZombieModel<>(0.25F, 0.0F, 64, 64);

    public JungleZombieOuterLayer(IEntityRenderer<T, M> renderer)
    {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int packedLight, T zombie, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        if (!zombie.func_82150_aj()) {
            // Re-posing is needed because the model is shared; without these two calls a zombie
            // would be drawn with the previous zombie's limbs and head.
            this.layerModel.func_212843_a_(zombie, limbSwing, limbSwingAmount, partialTicks);
            this.layerModel.func_225597_a_(zombie, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            func_229141_a_(this.layerModel, OUTER_LAYER_TEXTURE, matrixStack, renderTypeBuffer, packedLight, zombie, 1.0F, 1.0F, 1.0F);
        }
    }
}
