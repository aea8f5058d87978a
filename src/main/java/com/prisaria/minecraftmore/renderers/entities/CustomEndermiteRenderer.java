/*
 * Renders endermites with the stock model, switching to an enchanted texture and a 1.25 scale when
 * the entity's enchanted-armour capability says so, and adds the glint layer. Texture choice and
 * scaling happen in separate calls, and each stores its result in a public field that the renderer
 * shares across all endermites. An entity lacking the capability reuses the last stored values.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EndermiteModel;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomEndermiteRenderer extends MobRenderer<EndermiteEntity, EndermiteModel<EndermiteEntity>> {

    private static final ResourceLocation ENDERMITE_TEXTURES = new ResourceLocation("textures/entity/endermite.png");
    private static final ResourceLocation ENCHANTED_ENDERMITE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_endermite.png");

    public ResourceLocation tex = ENDERMITE_TEXTURES;
    public float enchantedSizeMultiplier = 1.0F;

    public CustomEndermiteRenderer(EntityRendererManager renderManagerIn) {
        // 0.3F is passed to the base mob renderer alongside a fresh stock endermite model.
        super(renderManagerIn, new EndermiteModel<>(), 0.3F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    /**
     * Returns a fixed 180 for every endermite, so this value never depends on entity state.
     */
    protected float func_77037_a(EndermiteEntity entityLivingBaseIn) {
        return 180.0F;
    }

    @Override
    public ResourceLocation func_110775_a(EndermiteEntity entity) {
        // Runs only if the capability is attached; otherwise tex keeps its earlier value.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability ->
        {
            if (capability.getEnchanted()) {
                tex = ENCHANTED_ENDERMITE_TEXTURES;
            } else {
                tex = ENDERMITE_TEXTURES;
            }
        });
        return tex;
    }

    @Override
    protected void func_225620_a_(EndermiteEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                enchantedSizeMultiplier = 1.25F;
            } else {
                enchantedSizeMultiplier = 1.0F;
            }
        });
        // Base size is 1.0, so the result is simply the multiplier: 1.25 on every axis when
        // enchanted, 1.0 otherwise.
        matrixStackIn.func_227862_a_(1.0F * enchantedSizeMultiplier, 1.0F * enchantedSizeMultiplier, 1.0F * enchantedSizeMultiplier);
    }
}
