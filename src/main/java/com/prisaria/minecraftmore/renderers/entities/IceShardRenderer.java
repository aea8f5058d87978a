/*
 * Gives IceShardEntity a fixed ice shard texture and otherwise leaves drawing to EntityRenderer,
 * since no render method is overridden here.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.projectiles.IceShardEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class IceShardRenderer extends EntityRenderer<IceShardEntity> {

    private static final ResourceLocation ICE_SHARD_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/wraiths/ice_shard.png");

    public IceShardRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    /**
     * Returns the same constant for every shard; the entity argument is never read.
     */
    public ResourceLocation func_110775_a(IceShardEntity entity) {
        return ICE_SHARD_TEXTURE;
    }
}
