/*
 * Draws the seeking turret with its model, one fixed texture and an offset of 1.0 in the
 * pre-render step; nothing here depends on entity state.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.golems.SeekingTurretEntity;
import com.prisaria.minecraftmore.models.entities.SeekingTurretModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SeekingTurretRenderer<T extends SeekingTurretEntity> extends MobRenderer<T, SeekingTurretModel<T>> {

    private static final ResourceLocation SEEKING_TURRET_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/seeking_turret.png");

    public SeekingTurretRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new SeekingTurretModel<>(0.0F), 0.5F);
    }

    protected void func_225620_a_(T entity, MatrixStack matrixStackIn, float partialTickTime) {
        // Only the (0, 1, 0) offset is applied; unlike the enchantable renderers, no size factor
        // is passed.
        matrixStackIn.func_227861_a_(0.0D, 1.0D, 0.0D);
    }

    /**
     * Returns the location of an entity's texture.
     */
    public ResourceLocation func_110775_a(T entity) {
        // Every turret shares this one texture.
        return SEEKING_TURRET_TEXTURES;
    }
}
