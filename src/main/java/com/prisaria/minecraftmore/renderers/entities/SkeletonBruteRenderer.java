/*
 * Draws the skeleton brute as a biped model whose texture and size depend on the entity's
 * ENCHANTED_ENTITY_ARMOUR_CAPABILITY. func_110775_a picks the plain or the enchanted texture.
 * func_225620_a_ picks a 1.0 or 1.25 multiplier on a base of 1.05. Each method queries the
 * capability on its own every time it runs and stores its choice in a public instance field, so
 * one renderer instance carries the latest choice from one skeleton to the next. The constructor
 * registers a glint layer, a held-item layer and an armour layer.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.models.entities.SkeletonBruteModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.SkeletonModel;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SkeletonBruteRenderer extends BipedRenderer<AbstractSkeletonEntity, SkeletonBruteModel<AbstractSkeletonEntity>>
{
    private static final ResourceLocation SKELETON_BRUTE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/skeleton/skeleton_brute.png");
    private static final ResourceLocation ENCHANTED_SKELETON_BRUTE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_skeleton_brute.png");

    /**
     * Starts as the plain texture and then holds whatever the latest capability check chose. If an
     * entity lacks the capability, the lambda in func_110775_a does not run and the value left by
     * an earlier entity is returned.
     */
    public ResourceLocation tex = SKELETON_BRUTE_TEXTURES;
    public float enchantedSizeMultiplier = 1.0f;

    public SkeletonBruteRenderer(EntityRendererManager renderManagerIn)
    {
        super(renderManagerIn, new SkeletonBruteModel<>(0.0f), 0.5f);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        this.func_177094_a(new HeldItemLayer<>(this));
        // The armour layer gets two SkeletonModel instances that differ only in their first
        // argument, 0.5F and 1.0F.
        this.func_177094_a(new BipedArmorLayer<>(this, new SkeletonModel<>(0.5F, true), new SkeletonModel<>(1.0F, true)));
    }

    @Override
    public ResourceLocation func_110775_a(AbstractSkeletonEntity entity)
    {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted())
            {
                this.tex = ENCHANTED_SKELETON_BRUTE_TEXTURES;
            }
            else
            {
                this.tex = SKELETON_BRUTE_TEXTURES;
            }
        });
        return tex;
    }

    @Override
    protected void func_225620_a_(AbstractSkeletonEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted())
            {
                this.enchantedSizeMultiplier = 1.25f;
            }
            else
            {
                this.enchantedSizeMultiplier = 1.0f;
            }
        });
        float f = 1.05f;
        // Each of the three arguments is 1.05 × the multiplier: 1.05 × 1.25 = 1.3125 when
        // enchanted, 1.05 otherwise.
        matrixStackIn.func_227862_a_(f * this.enchantedSizeMultiplier, f * this.enchantedSizeMultiplier, f * this.enchantedSizeMultiplier);
    }
}
