/*
 * Draws pigs with CustomPigModel, the vanilla pig texture and a 0.7 shadow radius; it reads no
 * capability and adds no layers, so every pig looks the same.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.models.entities.CustomPigModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomPigRenderer extends MobRenderer<PigEntity, CustomPigModel<PigEntity>> {

    private static final ResourceLocation PIG_TEXTURES = new ResourceLocation("textures/entity/pig/pig.png");
    
    public CustomPigRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new CustomPigModel<PigEntity>(), 0.7F);
    }

    @Override
    public ResourceLocation func_110775_a(PigEntity entity) {
        // The same texture for every pig, whatever its state.
        return PIG_TEXTURES;
    }
}
