/*
 * Client-only generic renderer for LilyperrEntity and its subclasses. It draws a LilyperrModel
 * built with 0.0F plus a LilyperrFlowerLayer, and it uses one texture for every entity. Its
 * func_225620_a_ override picks a factor of 0.35 when func_70631_g_ is true and 1.0 otherwise,
 * then calls the parent step, while func_77037_a is fixed at 0.0F.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.mobs.passive.LilyperrEntity;
import com.prisaria.minecraftmore.models.entities.LilyperrModel;
import com.prisaria.minecraftmore.renderers.layers.LilyperrFlowerLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LilyperrRenderer<T extends LilyperrEntity>
        extends MobRenderer<T, LilyperrModel<T>> {
    private static final ResourceLocation LILYPERR_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/vines/lilyperr.png");

    /**
     * The type parameter T lets a subclass of LilyperrEntity share this renderer with model and
     * layer types that match it.
     */
    public LilyperrRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new LilyperrModel<T>(0.0F), 0.5F);
        this.func_177094_a(new LilyperrFlowerLayer<>(this));
    }

    @Override
    protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // The chosen factor is given equally to all three axes, and the call always happens before
        // super.
        if (entitylivingbaseIn.func_70631_g_()) {
            matrixStackIn.func_227862_a_(0.35F, 0.35F, 0.35F);
        } else {
            matrixStackIn.func_227862_a_(1.0F, 1.0F, 1.0F);
        }

        super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
    }

    @Override
    protected float func_77037_a(T entityLivingBaseIn) {
        // Returns 0.0F for every entity and ignores its argument.
        return 0.0F;
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    public ResourceLocation func_110775_a(T entity) {
        return LILYPERR_TEXTURES;
    }
}
