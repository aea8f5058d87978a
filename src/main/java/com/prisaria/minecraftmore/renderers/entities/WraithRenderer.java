/*
 * Draws WraithEntity as a WraithModel with a HeldItemLayer and an EnchantedEntityGlintLayer.
 * Texture and size follow getEnchanted() on the entity's ENCHANTED_ENTITY_ARMOUR_CAPABILITY.
 * func_110775_a and func_225620_a_ each write their result into a public field on the renderer
 * before using it, so the fields carry state from one drawn wraith to the next.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.WraithEntity;
import com.prisaria.minecraftmore.models.entities.WraithModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class WraithRenderer extends MobRenderer<WraithEntity, WraithModel<WraithEntity>> {
    private static final ResourceLocation WRAITH_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/wraiths/wraith.png");
    private static final ResourceLocation ENCHANTED_WRAITH_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_wraith.png");
    /**
     * Last texture chosen; when an entity has no capability present, func_110775_a returns the
     * value from the previous call, or WRAITH_TEXTURES before any write.
     */
    public ResourceLocation tex = WRAITH_TEXTURES;
    /**
     * Only 1.0F or 1.25F is written here; an entity without the capability keeps the last value.
     */
    public float enchantedSizeMultiplier = 1.0F;

    public WraithRenderer(EntityRendererManager renderManagerIn) {
        // 0.5F is the shadow size given to MobRenderer.
        super(renderManagerIn, new WraithModel<>(0.0F, false), 0.5F);
        // The HeldItemLayer instance is passed before the glint layer, in the order shown.
        this.func_177094_a(new HeldItemLayer<>(this));
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    public ResourceLocation func_110775_a(WraithEntity entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted())
                this.tex = ENCHANTED_WRAITH_TEXTURES;
            else
                this.tex = WRAITH_TEXTURES;
        });
        return tex;
    }

    @Override
    protected void func_225620_a_(WraithEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted())
                this.enchantedSizeMultiplier = 1.25F;
            else
                this.enchantedSizeMultiplier = 1.0F;
        });
        // A plain wraith gets 1.0 on all three arguments, and an enchanted one gets 1.0 × 1.25 =
        // 1.25.
        matrixStackIn.func_227862_a_(1.0F * this.enchantedSizeMultiplier, 1.0F * this.enchantedSizeMultiplier, 1.0F * this.enchantedSizeMultiplier);
    }
}
