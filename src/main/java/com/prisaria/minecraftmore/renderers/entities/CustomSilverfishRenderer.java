/*
 * Draws silverfish with a texture and size chosen per entity from the enchanted flag on
 * ENCHANTED_ENTITY_ARMOUR_CAPABILITY. func_110775_a and func_225620_a_ each read the capability of
 * the entity being drawn, store the choice in a public field on the renderer, and then return or
 * apply that field. Because tex and enchantedSizeMultiplier belong to the renderer rather than to
 * the entity, an entity without the capability picks up whatever the last capability-bearing
 * entity left there.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SilverfishModel;
import net.minecraft.entity.monster.SilverfishEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomSilverfishRenderer extends MobRenderer<SilverfishEntity, SilverfishModel<SilverfishEntity>> {

    private static final ResourceLocation SILVERFISH_TEXTURES = new ResourceLocation("textures/entity/silverfish.png");
    private static final ResourceLocation ENCHANTED_SILVERFISH_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_silverfish.png");

    /**
     * Starts at the vanilla texture, so before any enchanted entity is seen every lookup returns
     * the plain skin.
     */
    public ResourceLocation tex = SILVERFISH_TEXTURES;
    public float enchantedSizeMultiplier = 1.0F;

    public CustomSilverfishRenderer(EntityRendererManager renderManagerIn) {
        // 0.3F is the shadow radius handed to MobRenderer.
        super(renderManagerIn, new SilverfishModel<>(), 0.3F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    /**
     * Gives the same 180.0F for every silverfish; the argument is not read.
     */
    protected float func_77037_a(SilverfishEntity entityLivingBaseIn) {
        return 180.0F;
    }

    @Override
    public ResourceLocation func_110775_a(SilverfishEntity entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability ->
        {
            if (capability.getEnchanted()) {
                tex = ENCHANTED_SILVERFISH_TEXTURES;
            } else {
                tex = SILVERFISH_TEXTURES;
            }
        });
        return tex;
    }

    @Override
    protected void func_225620_a_(SilverfishEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                enchantedSizeMultiplier = 1.25F;
            } else {
                enchantedSizeMultiplier = 1.0F;
            }
        });
        // Example: an enchanted entity sets 1.25F, so each axis gets 1.0F × 1.25F = 1.25 and the
        // model draws a quarter larger; otherwise the 1.0F factor leaves the size unchanged.
        matrixStackIn.func_227862_a_(1.0F * enchantedSizeMultiplier, 1.0F * enchantedSizeMultiplier, 1.0F * enchantedSizeMultiplier);
    }
}
