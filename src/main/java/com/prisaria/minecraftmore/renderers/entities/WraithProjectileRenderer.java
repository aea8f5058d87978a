/*
 * Gives WraithProjectileEntity a fixed texture and leaves all drawing to EntityRenderer, as no
 * render method is overridden here.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.projectiles.WraithProjectileEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class WraithProjectileRenderer extends EntityRenderer<WraithProjectileEntity> {

    private static final ResourceLocation WRAITH_PROJECTILE_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/wraiths/wraith_projectile.png");

    public WraithProjectileRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    /**
     * Returns the same constant for every projectile; the argument is never read.
     */
    public ResourceLocation func_110775_a(WraithProjectileEntity entity) {
        return WRAITH_PROJECTILE_TEXTURE;
    }
}
