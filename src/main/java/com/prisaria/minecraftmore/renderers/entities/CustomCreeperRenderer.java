/*
 * Draws a creeper with a custom model, a charge layer and the enchanted glint layer. It swaps to
 * an enchanted texture and a 1.25 factor when the enchanted-armour capability says so.
 * func_225625_b_ turns the swelling value into a value that blinks between 0 and a bounded amount.
 * The texture and factor are cached in public fields shared by every creeper this renderer draws.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.models.entities.CustomCreeperModel;
import com.prisaria.minecraftmore.renderers.layers.CustomCreeperChargeLayer;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomCreeperRenderer extends MobRenderer<CreeperEntity, CustomCreeperModel<CreeperEntity>> {

    private static final ResourceLocation CREEPER_TEXTURES = new ResourceLocation("textures/entity/creeper/creeper.png");
    private static final ResourceLocation ENCHANTED_CREEPER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_creeper.png");

    /**
     * Holds the last texture chosen, so a creeper without the capability reuses the previous one.
     */
    public ResourceLocation tex = CREEPER_TEXTURES;
    public float enchantedSizeMultiplier = 1.0F;

    public CustomCreeperRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new CustomCreeperModel<>(), 0.5F);
        this.func_177094_a(new CustomCreeperChargeLayer(this));
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    @Override
    protected float func_225625_b_(CreeperEntity livingEntityIn, float partialTicks) {
        // White flash while the creeper swells
        float swelling = livingEntityIn.func_70831_j(partialTicks);
        // The result blinks by tenths. Swelling 0.0-0.09 casts to 0, and 0.5-0.59 and 1.0 cast to
        // 5 and 10; all of these are divisible by 5, so 0.0 is returned. Swelling 0.35 casts to 3,
        // so MathHelper.func_76131_a(0.35, 0.5, 1.0) is returned instead.
        return (int) (swelling * 10.0F) % 5 == 0 ? 0.0F : MathHelper.func_76131_a(swelling, 0.5F, 1.0F);
    }

    @Override
    public ResourceLocation func_110775_a(CreeperEntity entity) {
        // ifPresent skips the branch when the capability is absent, leaving tex unchanged.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY)
                .ifPresent(capability -> {
                    if (capability.getEnchanted()) {
                        tex = ENCHANTED_CREEPER_TEXTURES;
                    } else {
                        tex = CREEPER_TEXTURES;
                    }
                });
        return tex;
    }

    @Override
    protected void func_225620_a_(CreeperEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY)
                .ifPresent(capability -> {
                    if (capability.getEnchanted()) {
                        enchantedSizeMultiplier =1.25F;
                    } else {
                        enchantedSizeMultiplier = 1.0F;
                    }
                });
        // The base factor is 1.0, so each axis gets 1.0, or 1.25 when enchanted.
        matrixStackIn.func_227862_a_(1.0F*enchantedSizeMultiplier, 1.0F*enchantedSizeMultiplier, 1.0F*enchantedSizeMultiplier);
    }
}
