/*
 * Client-only renderer for KitIronGolemEntity that draws it with KitIronGolemModel and one fixed
 * texture, and that adds a call to func_227862_a_ with an equal factor of 1.25 on all three axes
 * after the inherited func_225620_a_ step.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.golems.KitIronGolemEntity;
import com.prisaria.minecraftmore.models.entities.KitIronGolemModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class KitIronGolemRenderer
        extends MobRenderer<KitIronGolemEntity, KitIronGolemModel<KitIronGolemEntity>> {
    private static final ResourceLocation IRON_GOLEM_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/iron_golem.png");

    public KitIronGolemRenderer(EntityRendererManager renderManagerIn) {
        // 0.7F is passed to MobRenderer as the shadow size, and each renderer builds its own model
        // instance.
        super(renderManagerIn, new KitIronGolemModel<>(), 0.7F);
    }

    @Override
    protected void func_225620_a_(KitIronGolemEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
        // This call comes after super, so it is the last change made to matrixStackIn in this
        // step.
        matrixStackIn.func_227862_a_(1.25F,1.25F,1.25F);
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    public ResourceLocation func_110775_a(KitIronGolemEntity entity) {
        // Every KitIronGolemEntity gets the same texture, and no entity state is read.
        return IRON_GOLEM_TEXTURES;
    }
}
