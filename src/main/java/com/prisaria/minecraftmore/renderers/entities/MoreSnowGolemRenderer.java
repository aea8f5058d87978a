/*
 * Draws MoreSnowGolemEntity with its own model and texture, and adds a layer that places a block
 * on the part returned by func_205070_a. The layer runs only while func_82150_aj is false and
 * keeps its pose changes between a matching pair of MatrixStack calls, so the body drawing is not
 * affected.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.golems.MoreSnowGolemEntity;
import com.prisaria.minecraftmore.models.entities.MoreSnowGolemModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MoreSnowGolemRenderer extends MobRenderer<MoreSnowGolemEntity, MoreSnowGolemModel<MoreSnowGolemEntity>> {
    private static final ResourceLocation SNOW_GOLEM_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/snow_golem.png");

    public MoreSnowGolemRenderer(EntityRendererManager renderManagerIn) {
        // 0.5F is the shadow radius handed to MobRenderer.
        super(renderManagerIn, new MoreSnowGolemModel<>(), 0.5F);
        this.func_177094_a(new LayerRenderer<MoreSnowGolemEntity, MoreSnowGolemModel<MoreSnowGolemEntity>>(this) {
            @Override
            public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, MoreSnowGolemEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                // The carved pumpkin worn on the head
                if (!entity.func_82150_aj()) {
                    matrixStack.func_227860_a_();
                    this.func_215332_c().func_205070_a().func_228307_a_(matrixStack);
                    // 0.34375 is 5.5 sixteenths of a block, so the block sits 5.5 pixels lower on
                    // this axis.
                    matrixStack.func_227861_a_(0.0D, -0.34375D, 0.0D);
                    // 0.625 shrinks the block to ten sixteenths of a block; the negative y and z
                    // factors mirror it on those axes.
                    matrixStack.func_227862_a_(0.625F, -0.625F, -0.625F);
                    // Shifting by -0.5 on every axis after scaling centres the unit cube on the
                    // attachment point.
                    matrixStack.func_227861_a_(-0.5D, -0.5D, -0.5D);
                    Minecraft.func_71410_x().func_175602_ab().func_228791_a_(Blocks.field_196625_cS.func_176223_P(), matrixStack, buffer, packedLight, OverlayTexture.field_229196_a_);
                    matrixStack.func_227865_b_();
                }
            }
        });
    }

    @Override
    public ResourceLocation func_110775_a(MoreSnowGolemEntity entity) {
        return SNOW_GOLEM_TEXTURES;
    }
}
