/*
 * Renders chickens with the standard ChickenModel, a 0.3 shadow and one fixed chicken texture.
 */
package com.prisaria.minecraftmore.renderers.entities;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.ChickenModel;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomChickenRenderer extends MobRenderer<ChickenEntity, ChickenModel<ChickenEntity>> {

    private static final ResourceLocation CHICKEN_TEXTURES = new ResourceLocation("textures/entity/chicken.png");

    public CustomChickenRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new ChickenModel<>(), 0.3F);
    }

    @Override
    public ResourceLocation func_110775_a(ChickenEntity entity) {
        return CHICKEN_TEXTURES;
    }
}
