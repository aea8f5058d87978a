/*
 * Draws ravagers at 1.1 times model size, or 1.375 when ENCHANTED_ENTITY_ARMOUR_CAPABILITY reports
 * them enchanted, and also switches them to an enchanted texture, with EnchantedEntityGlintLayer
 * added over the model. The texture and scale methods each read the capability independently and
 * keep the outcome in instance fields shared by all ravagers this renderer draws.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.RavagerModel;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomRavagerRenderer extends MobRenderer<RavagerEntity, RavagerModel> {

    private static final ResourceLocation RAVAGER_TEXTURES = new ResourceLocation("textures/entity/illager/ravager.png");
    private static final ResourceLocation ENCHANTED_RAVAGER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_ravager.png");

    /**
     * Not reset per call, so an entity without the capability gets whatever texture the previous
     * ravager left here.
     */
    public ResourceLocation tex = RAVAGER_TEXTURES;
    public float enchantedSizeMultiplier = 1.0f;

    public CustomRavagerRenderer(EntityRendererManager renderManagerIn) {
        // Here 1.1F is the shadow radius, separate from the 1.1 body scale applied in the scale
        // method.
        super(renderManagerIn, new RavagerModel(), 1.1F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(RavagerEntity entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted()) {
                this.tex = ENCHANTED_RAVAGER_TEXTURES;
            } else {
                this.tex = RAVAGER_TEXTURES;
            }
        });
        return tex;
    }

    @Override
    protected void func_225620_a_(RavagerEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted()) {
                this.enchantedSizeMultiplier = 1.25f;
            } else {
                this.enchantedSizeMultiplier = 1.0f;
            }
        });
        // Example: a plain ravager scales 1.1 on each axis and an enchanted one 1.1 * 1.25 =
        // 1.375, a uniform enlargement with no squash.
        matrixStackIn.func_227862_a_(1.1F * this.enchantedSizeMultiplier, 1.1F * this.enchantedSizeMultiplier, 1.1F * this.enchantedSizeMultiplier);
    }
}
