/*
 * Renders llamas with the standard LlamaModel, a 0.7 shadow and the creamy llama texture.
 */
package com.prisaria.minecraftmore.renderers.entities;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.LlamaModel;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomLlamaRenderer extends MobRenderer<LlamaEntity, LlamaModel<LlamaEntity>> {

    private static final ResourceLocation LLAMA_TEXTURES = new ResourceLocation("textures/entity/llama/creamy.png");

    public CustomLlamaRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new LlamaModel<>(), 0.7F);
    }

    @Override
    public ResourceLocation func_110775_a(LlamaEntity entity) {
        return LLAMA_TEXTURES;
    }
}
