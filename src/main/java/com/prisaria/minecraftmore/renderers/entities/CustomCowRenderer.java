/*
 * Draws every cow with a custom cow model and the game's built-in cow texture, with no enchanted
 * variant, extra layers or matrix step.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.models.entities.CustomCowModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomCowRenderer extends MobRenderer<CowEntity, CustomCowModel<CowEntity>> {

    private static final ResourceLocation COW_TEXTURES = new ResourceLocation("textures/entity/cow/cow.png");

    public CustomCowRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new CustomCowModel<>(), 0.7F);
    }

    @Override
    public ResourceLocation func_110775_a(CowEntity entity) {
        // Returns the same texture for every cow, whatever its state, so nothing per-entity is
        // read.
        return COW_TEXTURES;
    }
}
