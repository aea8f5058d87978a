/*
 * Supplies no model and no render override for WitherBeamEntity, so whatever is drawn comes from
 * the inherited EntityRenderer methods; it only returns one fixed texture from func_110775_a.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.projectiles.WitherBeamEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class WitherBeamRenderer extends EntityRenderer<WitherBeamEntity> {

    private static final ResourceLocation ICE_SHARD_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/wraiths/ice_shard.png");

    public WitherBeamRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    /**
     * Same texture for every entity.
     */
    public ResourceLocation func_110775_a(WitherBeamEntity entity) {
        return ICE_SHARD_TEXTURE;
    }
}
