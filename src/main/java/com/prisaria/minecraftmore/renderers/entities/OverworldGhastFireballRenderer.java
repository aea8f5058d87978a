/*
 * Gives OverworldGhastFireballEntity a fixed fireball texture and leaves all drawing to
 * EntityRenderer, as no render method is overridden here.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.projectiles.OverworldGhastFireballEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class OverworldGhastFireballRenderer extends EntityRenderer<OverworldGhastFireballEntity> {

    private static final ResourceLocation FIREBALL_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/overworld_ghast_fireball.png");

    public OverworldGhastFireballRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    /**
     * Returns the same constant for every fireball; the entity argument is never read.
     */
    public ResourceLocation func_110775_a(OverworldGhastFireballEntity entity) {
        return FIREBALL_TEXTURE;
    }
}
