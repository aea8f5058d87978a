/*
 * Draws WightEntity as a WightModel with an EnchantedEntityGlintLayer, choosing texture and size
 * from the entity's ENCHANTED_ENTITY_ARMOUR_CAPABILITY. func_110775_a writes the chosen texture
 * into tex and returns it, and func_225620_a_ writes enchantedSizeMultiplier and applies it. Both
 * fields are public and shared by every wight this renderer draws.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.WightEntity;
import com.prisaria.minecraftmore.models.entities.WightModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class WightRenderer extends MobRenderer<WightEntity, WightModel<WightEntity>> {
    private static final ResourceLocation WIGHT_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/wights/wight.png");
    private static final ResourceLocation ENCHANTED_WIGHT_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_wight.png");
    /**
     * Last texture chosen; an entity lacking the capability gets the value left by the previous
     * call, or WIGHT_TEXTURES before any write.
     */
    public ResourceLocation tex = WIGHT_TEXTURES;
    /**
     * Set to 1.25F for enchanted entities and 1.0F otherwise; it is left unchanged when the
     * capability is absent.
     */
    public float enchantedSizeMultiplier = 1.0F;

    public WightRenderer(EntityRendererManager renderManagerIn) {
        // 0.25F is the shadow size handed to MobRenderer.
        super(renderManagerIn, new WightModel<>(0F), 0.25F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    public ResourceLocation func_110775_a(WightEntity entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted())
                this.tex = ENCHANTED_WIGHT_TEXTURES;
            else
                this.tex = WIGHT_TEXTURES;
        });
        return tex;
    }

    @Override
    protected void func_225620_a_(WightEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted()) {
                this.enchantedSizeMultiplier = 1.25F;
            } else {
                this.enchantedSizeMultiplier = 1.0F;
            }
        });
        // The base factor is 1.0F, so a plain wight gets 1.0 on all three arguments and an
        // enchanted one gets 1.0 × 1.25 = 1.25.
        matrixStackIn.func_227862_a_(1.0F * this.enchantedSizeMultiplier, 1.0F * this.enchantedSizeMultiplier, 1.0F * this.enchantedSizeMultiplier);
    }
}
