/*
 * Renders shulkers with the standard ShulkerModel, a shadow size of 0 and an enchanted-entity
 * glint layer. func_110775_a chooses an enchanted or normal texture from the entity's
 * ENCHANTED_ENTITY_ARMOUR_CAPABILITY. func_225620_a_ scales the model uniformly by 1.25 for
 * enchanted shulkers. Both choices live in instance fields shared across every shulker this
 * renderer draws.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.ShulkerModel;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomShulkerRenderer extends MobRenderer<ShulkerEntity, ShulkerModel<ShulkerEntity>> {

    private static final ResourceLocation SHULKER_TEXTURES = new ResourceLocation("textures/entity/shulker/shulker.png");
    private static final ResourceLocation ENCHANTED_SHULKER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_shulker.png");

    /**
     * Holds the last texture chosen. A shulker without the capability receives whatever the
     * previously rendered shulker left here.
     */
    public ResourceLocation tex = SHULKER_TEXTURES;
    /**
     * Set to 1.25 for enchanted shulkers and 1.0 for others, and unchanged when the capability is
     * absent.
     */
    public float enchantedSizeMultiplier = 1.0F;

    public CustomShulkerRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new ShulkerModel<>(), 0.0F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(ShulkerEntity entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability ->
        {
            if (capability.getEnchanted()) {
                tex = ENCHANTED_SHULKER_TEXTURES;
            } else {
                tex = SHULKER_TEXTURES;
            }
        });
        // Returns the shared field, so a shulker without the capability shows the texture chosen
        // for the previous one.
        return tex;
    }

    @Override
    protected void func_225620_a_(ShulkerEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                enchantedSizeMultiplier = 1.25F;
            } else {
                enchantedSizeMultiplier = 1.0F;
            }
        });
        // For example, an enchanted shulker is drawn at 1.25 on every axis.
        matrixStackIn.func_227862_a_(1.0F * enchantedSizeMultiplier, 1.0F * enchantedSizeMultiplier, 1.0F * enchantedSizeMultiplier);
    }
}
