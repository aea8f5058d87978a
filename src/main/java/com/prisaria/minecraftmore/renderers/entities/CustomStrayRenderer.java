/*
 * Draws stray skeletons through the CustomSkeletonRenderer base, adding an alternate texture and a
 * 1.25 size multiplier when the enchanted flag of the entity's armour capability is set. The
 * texture callback and the size callback each read the capability on their own. Each stores its
 * choice in a public instance field, so the fields hold whatever the most recent stray produced. A
 * clothing layer and a glint layer are handed to func_177094_a at construction.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.CustomStrayClothingLayer;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomStrayRenderer extends CustomSkeletonRenderer {

    private static final ResourceLocation STRAY_SKELETON_TEXTURES = new ResourceLocation("textures/entity/skeleton/stray.png");
    private static final ResourceLocation ENCHANTED_STRAY_SKELETON_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_stray.png");

    /**
     * Shared by every stray this renderer draws and starting at the vanilla stray texture.
     * func_110775_a overwrites it only when the capability is present, so an entity without it
     * gets whichever texture the previous call left.
     */
    public ResourceLocation tex = STRAY_SKELETON_TEXTURES;


    public CustomStrayRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
        // The clothing layer goes to func_177094_a before the glint layer, and that call order is
        // kept.
        this.func_177094_a(new CustomStrayClothingLayer<>(this));
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    public float enchantedSizeMultiplier = 1.0F;


    @Override
    public ResourceLocation func_110775_a(AbstractSkeletonEntity entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted()) this.tex = ENCHANTED_STRAY_SKELETON_TEXTURES;
            else this.tex = STRAY_SKELETON_TEXTURES;
        });
        return this.tex;
    }

    @Override
    protected void func_225620_a_(AbstractSkeletonEntity entitylivingbaseIn, MatrixStack matrixStackIn,
                                     float partialTickTime) {

        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted()) this.enchantedSizeMultiplier = 1.25F;
            else this.enchantedSizeMultiplier = 1.0F;
        });

        // The factor is 1.0 for a plain stray and 1.0 × 1.25 = 1.25 for an enchanted one, passed
        // identically three times. A stray lacking the capability reuses the multiplier stored for
        // the previous entity.
        matrixStackIn.func_227862_a_(1.0F * this.enchantedSizeMultiplier, 1.0F * this.enchantedSizeMultiplier, 1.0F * this.enchantedSizeMultiplier);
    }
}
