/*
 * Draws WoolyCreeperEntity with a CustomCreeperModel and a second fur model on top, each with its
 * own texture. The fur layer keeps one WoolyCreeperFurModel, poses it from the entity each frame
 * with the same arguments the body gets, and skips it while func_82150_aj is true.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.mobs.passive.WoolyCreeperEntity;
import com.prisaria.minecraftmore.models.entities.CustomCreeperModel;
import com.prisaria.minecraftmore.models.entities.WoolyCreeperFurModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WoolyCreeperRenderer extends MobRenderer<WoolyCreeperEntity, CustomCreeperModel<WoolyCreeperEntity>> {

    private static final ResourceLocation WOOLY_CREEPER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/creepers/wooly_creeper.png");
    private static final ResourceLocation WOOLY_CREEPER_FUR_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/creepers/wooly_creeper_fur.png");

    public WoolyCreeperRenderer(EntityRendererManager renderManagerIn) {
        // 0.5F is the shadow radius handed to MobRenderer.
        super(renderManagerIn, new CustomCreeperModel<>(), 0.5F);
        this.func_177094_a(new LayerRenderer<WoolyCreeperEntity, CustomCreeperModel<WoolyCreeperEntity>>(this) {
            // Created once per layer and reused for every creeper drawn.
            private final WoolyCreeperFurModel<WoolyCreeperEntity> furModel = new WoolyCreeperFurModel<>();

            @Override
            public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, WoolyCreeperEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                // The fur drawn over the creeper body, as the sheep's wool is
                if (!entity.func_82150_aj()) {
                    this.furModel.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
                    // The fur model is separate from the body model, so both posing calls are
                    // needed each frame or the fur would stay in its last pose apart from the
                    // body.
                    this.furModel.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                    // All three colour factors are 1.0F, so the fur texture is drawn untinted.
                    func_229141_a_(this.furModel, WOOLY_CREEPER_FUR_TEXTURES, matrixStack, buffer, packedLight, entity, 1.0F, 1.0F, 1.0F);
                }
            }
        });
    }

    @Override
    public ResourceLocation func_110775_a(WoolyCreeperEntity entity) {
        return WOOLY_CREEPER_TEXTURES;
    }
}
