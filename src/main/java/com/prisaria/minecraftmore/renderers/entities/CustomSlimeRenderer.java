/*
 * Draws slimes with the vanilla slime model, swapping to an enchanted texture and a 1.25 scale
 * multiplier when the entity's enchanted-armour capability reports it is enchanted. Both choices
 * are written into instance fields on the renderer, so each field holds whatever the last
 * processed slime set; a slime without the capability leaves the previous value in place. A glint
 * layer is attached at construction and draws on top of the base model.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SlimeModel;
import net.minecraft.entity.monster.SlimeEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomSlimeRenderer extends MobRenderer<SlimeEntity, SlimeModel<SlimeEntity>> {

    private static final ResourceLocation SLIME_TEXTURES = new ResourceLocation("textures/entity/slime/slime.png");
    private static final ResourceLocation ENCHANTED_SLIME_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_slime.png");

    public ResourceLocation tex = SLIME_TEXTURES;
    public float enchantedSizeMultiplier = 1.0f;

    public CustomSlimeRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new SlimeModel<>(16), 0.25F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(SlimeEntity entity) {
        // ifPresent runs only when the capability exists; otherwise tex keeps the value from the
        // previous call.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted()) {
                this.tex = ENCHANTED_SLIME_TEXTURES;
            } else {
                this.tex = SLIME_TEXTURES;
            }
        });
        return this.tex;
    }

    @Override
    protected void func_225620_a_(SlimeEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // Same capability check as the texture lookup; when the capability is absent the
        // multiplier left by the last slime stays in effect.
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted()) {
                this.enchantedSizeMultiplier = 1.25f;
            } else {
                this.enchantedSizeMultiplier = 1.0f;
            }
        });
        int size = entitylivingbaseIn.func_70809_q();
        // The blended value is damped by size: for size 2 the divisor is 2 × 0.5 + 1 = 2, so a
        // blended 0.4 becomes 0.2.
        float squish = MathHelper.func_219799_g(partialTickTime, entitylivingbaseIn.field_70812_c, entitylivingbaseIn.field_70811_b) / ((float)size * 0.5F + 1.0F);

        float inverseSquish = 1.0F / (squish + 1.0F);
        // X and Z are divided by (squish + 1) while Y is multiplied by it, then all three by the
        // multiplier and size. For size 2, squish 0.2, unenchanted: X and Z ≈ 0.833 × 2 ≈ 1.667
        // and Y = 1.2 × 2 = 2.4; when enchanted each is multiplied by 1.25, giving Y = 3.0.
        matrixStackIn.func_227862_a_(inverseSquish * this.enchantedSizeMultiplier * (float)size, 1.0F / inverseSquish * this.enchantedSizeMultiplier * (float)size, inverseSquish * this.enchantedSizeMultiplier * (float)size);
    }
}
