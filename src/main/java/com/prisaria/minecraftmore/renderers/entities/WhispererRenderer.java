/*
 * Draws WhispererEntity as a WhispererModel with two added layers, switching texture and size by
 * whether the entity's ENCHANTED_ENTITY_ARMOUR_CAPABILITY reports getEnchanted(). func_110775_a
 * chooses the texture and func_225620_a_ chooses the multiplier. Both store their choice in public
 * fields on the renderer, which serves every whisperer, and then return or apply that field.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.WhispererEntity;
import com.prisaria.minecraftmore.models.entities.WhispererModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.prisaria.minecraftmore.renderers.layers.WhispererEnergyLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class WhispererRenderer extends MobRenderer<WhispererEntity, WhispererModel<WhispererEntity>> {
    private static final ResourceLocation WHISPERER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/vines/whisperer.png");
    private static final ResourceLocation ENCHANTED_WHISPERER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_whisperer.png");
    /**
     * Holds the last texture chosen; for an entity without the capability, func_110775_a returns
     * whatever the previous call left here, or WHISPERER_TEXTURES if nothing has been written yet.
     */
    public ResourceLocation tex = WHISPERER_TEXTURES;
    /**
     * Only 1.0F or 1.25F is ever written here, and like tex it keeps the previous entity's value
     * when the capability is absent.
     */
    public float enchantedSizeMultiplier = 1.0F;

    public WhispererRenderer(EntityRendererManager renderManagerIn) {
        // The final 1.0F is the shadow size passed to MobRenderer; the model's constructor numbers
        // are passed through unchanged.
        super(renderManagerIn, new WhispererModel<>(0F, 68, 65, false), 1.0F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        this.func_177094_a(new WhispererEnergyLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(WhispererEntity entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted())
                this.tex = ENCHANTED_WHISPERER_TEXTURES;
            else
                this.tex = WHISPERER_TEXTURES;
        });
        return tex;
    }

    @Override
    protected void func_225620_a_(WhispererEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted()) {
                this.enchantedSizeMultiplier = 1.25F;
            } else {
                this.enchantedSizeMultiplier = 1.0F;
            }
        });
        // Passes 1.1 times the multiplier as all three arguments: 1.1 for a plain whisperer, 1.1 ×
        // 1.25 = 1.375 when enchanted.
        matrixStackIn.func_227862_a_(1.1F * this.enchantedSizeMultiplier, 1.1F * this.enchantedSizeMultiplier, 1.1F * this.enchantedSizeMultiplier);
    }
}
