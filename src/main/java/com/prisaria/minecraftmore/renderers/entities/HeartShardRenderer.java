/*
 * Draws a heart shard mob on the client as a HeartShardModel with one fixed texture, shrinking it
 * uniformly before the model is drawn.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.misc.HeartShardEntity;
import com.prisaria.minecraftmore.models.entities.HeartShardModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Class used to render the heart shard entities
 */
@OnlyIn(value = Dist.CLIENT)
public class HeartShardRenderer extends MobRenderer<HeartShardEntity, HeartShardModel<HeartShardEntity>> {

    /**
     * The same texture is used for every shard, whatever its state.
     */
    private static final ResourceLocation HEART_SHARD_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/heart_of_ender/heart_shard_new.png");

    public HeartShardRenderer(EntityRendererManager renderManagerIn) {
        // The 0.25 passed to the base renderer is the shadow radius.
        super(renderManagerIn, new HeartShardModel<>(), 0.25F);
    }

    @Override
    protected void func_225620_a_(HeartShardEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // Equal 0.85 factors on all three axes draw the shard at 85% of its model size.
        matrixStackIn.func_227862_a_(0.85F, 0.85F, 0.85F);
    }

    @Override
    public ResourceLocation func_110775_a(HeartShardEntity entity) {
        return HEART_SHARD_TEXTURES;
    }
}
