/*
 * Client-only renderer for LeaperEntity. It reads the entity's ENCHANTED_ENTITY_ARMOUR_CAPABILITY
 * to choose between a plain and an enchanted texture and a size factor, and it attaches a glint
 * layer and an energy layer when it is built. The chosen texture and multiplier live in public
 * instance fields, so each call overwrites them. A later call for an entity without the capability
 * therefore reuses whatever values are already there.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.LeaperEntity;
import com.prisaria.minecraftmore.models.entities.LeaperModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.prisaria.minecraftmore.renderers.layers.LeaperEnergyLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LeaperRenderer
        extends MobRenderer<LeaperEntity, LeaperModel<LeaperEntity>> {
    private static final ResourceLocation LEAPER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/vines/leaper.png");
    private static final ResourceLocation ENCHANTED_LEAPER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_leaper.png");

    /**
     * Starts as LEAPER_TEXTURES, which is what an entity without the capability receives until an
     * entity that has it has been handled by this renderer.
     */
    public ResourceLocation tex = LEAPER_TEXTURES;
    public float enchantedSizeMultiplier = 1.00F;

    public LeaperRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new LeaperModel<>(), 1.25F);
        // The layers are added in this order: glint first, then energy.
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        this.func_177094_a(new LeaperEnergyLayer<>(this));
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    public ResourceLocation func_110775_a(LeaperEntity entity) {
        // The choice is written to tex inside ifPresent, so it only changes when the capability
        // exists.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY)
                .ifPresent(capability -> {
                    if(capability.getEnchanted()) {
                        tex = ENCHANTED_LEAPER_TEXTURES;
                    } else {
                        tex = LEAPER_TEXTURES;
                    }
                });
        return tex;
    }


    @Override
    protected void func_225620_a_(LeaperEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY)
                .ifPresent(capability -> {
                    if(capability.getEnchanted()) {
                        enchantedSizeMultiplier = 1.25F;
                    } else {
                        enchantedSizeMultiplier = 1.0F;
                    }
                });
        // Worked example: a plain leaper gets 1.4 × 1.0 = 1.4 on each axis, and an enchanted one
        // gets 1.4 × 1.25 = 1.75.
        matrixStackIn.func_227862_a_(1.4F * enchantedSizeMultiplier, 1.4F * enchantedSizeMultiplier, 1.4F * enchantedSizeMultiplier);
        // The fixed offset (0, 0.75, 0.5) is passed after the size factor and is the same for
        // enchanted and plain leapers.
        matrixStackIn.func_227861_a_(0.0D, 0.75D, 0.5D);
    }
}
