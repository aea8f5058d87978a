/*
 * Renders spellcasting illagers with evoker textures, swapping to an enchanted texture and an
 * extra 1.25 scale when the enchanted-armour capability reports it. It adds the glint layer and a
 * held-item layer that only draws while the entity's func_193082_dl check is true. Although the
 * class is generic over any spellcasting illager, the texture pair is always the evoker one.
 * Texture and scale are kept in public fields shared by every entity this renderer draws; without
 * the capability, the last values are reused.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.IllagerModel;
import net.minecraft.entity.monster.SpellcastingIllagerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomEvokerRenderer<T extends SpellcastingIllagerEntity> extends IllagerRenderer<T> {

    private static final ResourceLocation EVOKER_ILLAGER = new ResourceLocation("textures/entity/illager/evoker.png");
    private static final ResourceLocation ENCHANTED_EVOKER_ILLAGER = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_evoker.png");

    public ResourceLocation tex = EVOKER_ILLAGER;
    public float enchantedSizeMultiplier = 1.0F;

    public CustomEvokerRenderer(EntityRendererManager renderManagerIn) {
        // The illager model is built with no inflation and a 64 by 64 texture size; 0.5F is handed
        // to the base renderer.
        super(renderManagerIn, new IllagerModel<>(0.0F, 0.0F, 64, 64), 0.5F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        // An anonymous subclass wraps the held-item layer so that the item drawing can be gated
        // per entity.
        this.func_177094_a(new HeldItemLayer<T, IllagerModel<T>>(this) {
            public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                // When the check is false the whole layer is skipped for that frame, so no held
                // item is drawn.
                if (entitylivingbaseIn.func_193082_dl()) {
                    super.func_225628_a_(matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
                }
            }
        });
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        // The capability may be missing, in which case the texture from the previous call stays in
        // place.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability ->
        {
            if (capability.getEnchanted()) {
                this.tex = ENCHANTED_EVOKER_ILLAGER;
            } else {
                this.tex = EVOKER_ILLAGER;
            }
        });
        return tex;
    }

    /** Allows the render to do any OpenGL state modifications necessary before the model is rendered. */
    protected void func_225620_a_(T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                enchantedSizeMultiplier = 1.25F;
            } else {
                enchantedSizeMultiplier = 1.0F;
            }
        });
        // Base factor 1.2 times the multiplier: 1.2 * 1.25 = 1.5 per axis when enchanted, 1.2 when
        // not.
        matrixStackIn.func_227862_a_(1.2F * enchantedSizeMultiplier, 1.2F * enchantedSizeMultiplier, 1.2F * enchantedSizeMultiplier);
    }
}
