/*
 * Draws wither skeletons with CustomSkeletonModel and applies a base size factor of 1.2. It also
 * adds a sideways body rotation driven by two movement fields of the entity. The enchanted flag of
 * the entity's armour capability selects an alternate texture and a 1.25 multiplier, both cached
 * in public fields shared by every entity drawn. Held-item, armour and glint layers are handed to
 * func_177094_a in that order. The armour layer gets two further CustomSkeletonModel instances,
 * built with 0.5F and 1.0F.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.models.entities.CustomSkeletonModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomWitherSkeletonRenderer extends BipedRenderer<AbstractSkeletonEntity, CustomSkeletonModel<AbstractSkeletonEntity>> {

    private static final ResourceLocation WITHER_SKELETON_TEXTURES = new ResourceLocation("textures/entity/skeleton/wither_skeleton.png");
    private final static ResourceLocation ENCHANTED_WITHER_SKELETON_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_wither_skeleton.png");
    /**
     * Shared across all entities drawn. It changes only when the capability is present; otherwise
     * it keeps the previous entity's texture.
     */
    public ResourceLocation tex = WITHER_SKELETON_TEXTURES;

    public CustomWitherSkeletonRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new CustomSkeletonModel<>(), 0.5F);
        this.func_177094_a(new HeldItemLayer<>(this));
        this.func_177094_a(new BipedArmorLayer<>(this, new CustomSkeletonModel<>(0.5F, true), new CustomSkeletonModel<>(1.0F, true)));
        this.func_177094_a(new EnchantedEntityGlintLayer<>( this ));
    }

    public float enchantedSizeMultiplier = 1.0F;

    @Override
    protected void func_225621_a_(AbstractSkeletonEntity entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        // The parent's transforms run first, so the extra rotation is composed on top of them.
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
        // Sway the body sideways while walking
        if (!(entityLiving.field_70721_aZ < 0.01)) {
            float f = 13.0F;
            // Subtracting field_70721_aZ × (1 - partialTicks) blends between ticks, and at
            // partialTicks 1 nothing is subtracted. The + 6.0F shifts the phase of the wave that
            // follows.
            float f1 = entityLiving.field_184619_aG - entityLiving.field_70721_aZ * (1.0F - partialTicks) + 6.0F;
            // f2 is a triangle wave. For non-negative f1, f1 % 13 lies in [0, 13), its distance
            // from 6.5 lies in [0, 6.5], and shifting by 3.25 then dividing gives [-1, 1].
            // Example: f1 = 0 gives 1, f1 = 3.25 gives 0, and f1 = 6.5 gives -1.
            float f2 = (Math.abs(f1 % 13.0F - 6.5F) - 3.25F) / 3.25F;
            // The angle is 6.5 × f2, so for non-negative f1 it swings between -6.5 and 6.5 over
            // each 13-unit period of f1.
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(6.5F * f2));
        }

    }

    @Override
    public ResourceLocation func_110775_a(AbstractSkeletonEntity entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted()) this.tex = ENCHANTED_WITHER_SKELETON_TEXTURES;
            else this.tex = WITHER_SKELETON_TEXTURES;
        });

        return this.tex;
    }

    @Override
    protected void func_225620_a_(AbstractSkeletonEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {

        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted()) this.enchantedSizeMultiplier = 1.25F;
            else this.enchantedSizeMultiplier = 1.0F;
        });

        // A plain entity gets 1.2, and an enchanted one gets 1.2 × 1.25 = 1.5. Without the
        // capability, the multiplier left by the previous entity is reused.
        matrixStackIn.func_227862_a_(1.2F * this.enchantedSizeMultiplier, 1.2F * this.enchantedSizeMultiplier, 1.2F * this.enchantedSizeMultiplier);
    }
}
