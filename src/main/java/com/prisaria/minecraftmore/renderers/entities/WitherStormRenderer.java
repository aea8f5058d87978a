/*
 * Draws WitherStormEntity as a WitherStormModel with two extra layers, at a fixed size and with
 * one texture. func_225626_a_ is overridden to answer true every time, and func_225620_a_ applies
 * a constant factor with no check of entity state.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.bosses.WitherStormEntity;
import com.prisaria.minecraftmore.models.entities.WitherStormModel;
import com.prisaria.minecraftmore.renderers.layers.WitherNetherStarLayer;
import com.prisaria.minecraftmore.renderers.layers.WitherStormTractorBeamLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.culling.ClippingHelperImpl;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class WitherStormRenderer extends MobRenderer<WitherStormEntity, WitherStormModel<WitherStormEntity>> {
    private static final ResourceLocation WITHER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/wither/wither_storm.png");

    public WitherStormRenderer(EntityRendererManager renderManagerIn) {
        // 1.0F is the shadow size passed to MobRenderer.
        super(renderManagerIn, new WitherStormModel<>(0.0F), 1.0F);
        this.func_177094_a(new WitherNetherStarLayer<>(this));
        this.func_177094_a(new WitherStormTractorBeamLayer<>(this));
    }

    @Override
    public boolean func_225626_a_(WitherStormEntity livingEntityIn, ClippingHelperImpl camera, double camX, double camY, double camZ) {
        return true;
    }

    @Override
    public ResourceLocation func_110775_a(WitherStormEntity entity) {
        return WITHER_TEXTURES;
    }

    @Override
    protected void func_225620_a_(WitherStormEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // Constant 2.5 on all three arguments; unlike the enchanted mob renderers in this package,
        // nothing here depends on a capability.
        matrixStackIn.func_227862_a_(2.5F, 2.5F, 2.5F);
    }
}
