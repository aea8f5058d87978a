/*
 * Draws a blaze with the built-in blaze model and texture plus the enchanted glint layer. It swaps
 * to an enchanted texture and a 1.25 factor when the enchanted-armour capability says so. The
 * texture lookup and the matrix step each read the capability on their own. Each stores its result
 * in a public field shared by every blaze this renderer draws.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.BlazeModel;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomBlazeRenderer extends MobRenderer<BlazeEntity, BlazeModel<BlazeEntity>> {

    /**
     * This path has no namespace, so it resolves in the default one, unlike the enchanted texture
     * below.
     */
    private final static ResourceLocation BLAZE_TEXTURES = new ResourceLocation("textures/entity/blaze.png");
    private final static ResourceLocation ENCHANTED_BLAZE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_blaze.png");

    /**
     * Starts as the built-in texture and then keeps the last value set. A blaze without the
     * capability gets the previous blaze's texture.
     */
    public ResourceLocation tex = BLAZE_TEXTURES;
    /**
     * Holds 1.0 or 1.25, left over from the last blaze whose capability was present.
     */
    public float enchantedSizeMultiplier = 1.0F;

    public CustomBlazeRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new BlazeModel<>(), 0.5F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    @Override
    protected int func_225624_a_(BlazeEntity entityIn, float partialTicks) {
        // Returns a constant 15, ignoring both the entity and partialTicks.
        return 15;
    }

    @Override
    protected void func_225620_a_(BlazeEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY)
                .ifPresent(capability -> {
                    if (capability.getEnchanted()) {
                        enchantedSizeMultiplier =1.25F;
                    } else {
                        enchantedSizeMultiplier = 1.0F;
                    }
                });
        // The base factor is 1.0, so each axis gets exactly the multiplier: 1.0, or 1.25 when
        // enchanted.
        matrixStackIn.func_227862_a_(1.0F*enchantedSizeMultiplier, 1.0F*enchantedSizeMultiplier, 1.0F*enchantedSizeMultiplier);
    }

    @Override
    public ResourceLocation func_110775_a(BlazeEntity entity) {
        // When the capability is absent ifPresent does nothing, and the cached tex is returned
        // unchanged.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY)
                .ifPresent(capability -> {
                    if (capability.getEnchanted()) {
                        tex = ENCHANTED_BLAZE_TEXTURES;
                    } else {
                        tex = BLAZE_TEXTURES;
                    }
                });
        return tex;
    }
}
