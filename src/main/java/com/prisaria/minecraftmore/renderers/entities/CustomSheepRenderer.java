/*
 * Draws sheep with CustomSheepModel and a fixed base texture, adding CustomSheepWoolLayer over it.
 * The base texture never varies, so whatever differs between sheep must come from the model or
 * that layer.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.models.entities.CustomSheepModel;
import com.prisaria.minecraftmore.renderers.layers.CustomSheepWoolLayer;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomSheepRenderer extends MobRenderer<SheepEntity, CustomSheepModel<SheepEntity>> {
    private static final ResourceLocation SHEARED_SHEEP_TEXTURES = new ResourceLocation("textures/entity/sheep/sheep.png");

    public CustomSheepRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new CustomSheepModel<>(), 0.7F);
        this.func_177094_a(new CustomSheepWoolLayer(this));
    }

    @Override
    public ResourceLocation func_110775_a(SheepEntity entity) {
        // The same texture for every sheep regardless of state; the wool drawn on top is the
        // layer's job.
        return SHEARED_SHEEP_TEXTURES;
    }
}
