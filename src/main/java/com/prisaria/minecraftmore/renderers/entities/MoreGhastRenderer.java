/*
 * Client-only renderer for MoreGhastEntity that picks a texture on each call through a priority
 * chain. Enchanted status from ENCHANTED_ENTITY_ARMOUR_CAPABILITY is checked first, then sitting,
 * then tamed, and last the untamed case, which is split by dimension. A tamed ghast that is not
 * attacking gets one of twenty-one graded textures, chosen by whole-number bands of
 * func_110143_aJ. func_225620_a_ applies a size factor of 4.5, raised to 5.625 for enchanted
 * ghasts. Both choices are kept in public instance fields written by capability lambdas, so an
 * entity without the capability gets whatever the previous call left there.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.MoreGhastEntity;
import com.prisaria.minecraftmore.models.entities.MoreGhastModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MoreGhastRenderer
        extends MobRenderer<MoreGhastEntity, MoreGhastModel<MoreGhastEntity>> {
    /**
     * The first two paths have no namespace, so ResourceLocation places them in the default
     * minecraft namespace. All the others name minecraftmore explicitly.
     */
    private static final ResourceLocation GHAST_TEXTURES = new ResourceLocation("textures/entity/ghast/ghast.png");
    private static final ResourceLocation GHAST_SHOOTING_TEXTURES = new ResourceLocation("textures/entity/ghast/ghast_shooting.png");
    private static final ResourceLocation GHAST_TAMED_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_tamed.png");
    private static final ResourceLocation GHAST_OVERWORLD_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_overworld.png");
    private static final ResourceLocation GHAST_OVERWORLD_SHOOTING_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_overworld_shooting.png");
    private static final ResourceLocation GHAST_SITTING_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_sitting.png");
    /**
     * GHAST_30 down to GHAST_10 form the graded set, used only in the tamed, non-attacking branch,
     * with one texture per band of func_110143_aJ.
     */
    private static final ResourceLocation GHAST_30_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_30.png");
    private static final ResourceLocation GHAST_29_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_29.png");
    private static final ResourceLocation GHAST_28_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_28.png");
    private static final ResourceLocation GHAST_27_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_27.png");
    private static final ResourceLocation GHAST_26_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_26.png");
    private static final ResourceLocation GHAST_25_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_25.png");
    private static final ResourceLocation GHAST_24_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_24.png");
    private static final ResourceLocation GHAST_23_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_23.png");
    private static final ResourceLocation GHAST_22_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_22.png");
    private static final ResourceLocation GHAST_21_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_21.png");
    private static final ResourceLocation GHAST_20_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_20.png");
    private static final ResourceLocation GHAST_19_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_19.png");
    private static final ResourceLocation GHAST_18_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_18.png");
    private static final ResourceLocation GHAST_17_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_17.png");
    private static final ResourceLocation GHAST_16_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_16.png");
    private static final ResourceLocation GHAST_15_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_15.png");
    private static final ResourceLocation GHAST_14_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_14.png");
    private static final ResourceLocation GHAST_13_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_13.png");
    private static final ResourceLocation GHAST_12_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_12.png");
    private static final ResourceLocation GHAST_11_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_11.png");
    private static final ResourceLocation GHAST_10_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/ghast/ghast_10.png");
    private static final ResourceLocation ENCHANTED_GHAST_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_ghast.png");
    private static final ResourceLocation ENCHANTED_GHAST_SHOOTING_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_ghast_shooting.png");

    /**
     * An entity without the capability gets this initial GHAST_TEXTURES value until some call with
     * the capability changes tex.
     */
    public ResourceLocation tex = GHAST_TEXTURES;
    /**
     * Stays at 1.00 until an entity with the capability passes through func_225620_a_. After that
     * it holds the last value written, either 1.0 or 1.25.
     */
    public float enchantedSizeMultiplier = 1.00F;

    public MoreGhastRenderer(EntityRendererManager renderManagerIn) {
        // Shadow size is 1.5F, and EnchantedEntityGlintLayer is the only layer attached.
        super(renderManagerIn, new MoreGhastModel<>(), 1.5F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    public ResourceLocation func_110775_a(MoreGhastEntity entity) {
        // The whole selection runs inside ifPresent. Without the capability, none of the sitting,
        // tamed or dimension checks run, and tex is returned unchanged.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY)
                .ifPresent(capability -> {
                    if(capability.getEnchanted()) {
                        // Enchanted status takes priority over sitting and tamed, and either
                        // isAttacking or isCharging switches to the enchanted shooting texture.
                        tex = entity.isAttacking() || entity.isCharging() ? ENCHANTED_GHAST_SHOOTING_TEXTURES : ENCHANTED_GHAST_TEXTURES;
                    } else if(entity.isSitting()) {
                        // Sitting is tested before tamed, so a sitting tamed ghast shows
                        // GHAST_SITTING_TEXTURES whatever its func_110143_aJ value or attack
                        // state.
                        tex = GHAST_SITTING_TEXTURES;
                    } else if(entity.isTamed()) {
                        // A tamed ghast that is attacking uses GHAST_OVERWORLD_SHOOTING_TEXTURES
                        // in any dimension, and isCharging is not checked in this branch.
                        if(entity.isAttacking()) {
                            tex = GHAST_OVERWORLD_SHOOTING_TEXTURES;
                        } else if(entity.func_110143_aJ() >= 30.0F) {
                            tex = GHAST_30_TEXTURES;
                        } else if(entity.func_110143_aJ() < 30.0F && entity.func_110143_aJ() >= 29.0F) {
                            tex = GHAST_29_TEXTURES;
                        } else if(entity.func_110143_aJ() < 29.0F && entity.func_110143_aJ() >= 28.0F) {
                            tex = GHAST_28_TEXTURES;
                        } else if(entity.func_110143_aJ() < 28.0F && entity.func_110143_aJ() >= 27.0F) {
                            tex = GHAST_27_TEXTURES;
                        } else if(entity.func_110143_aJ() < 27.0F && entity.func_110143_aJ() >= 26.0F) {
                            tex = GHAST_26_TEXTURES;
                        } else if(entity.func_110143_aJ() < 26.0F && entity.func_110143_aJ() >= 25.0F) {
                            tex = GHAST_25_TEXTURES;
                        } else if(entity.func_110143_aJ() < 25.0F && entity.func_110143_aJ() >= 24.0F) {
                            tex = GHAST_24_TEXTURES;
                        } else if(entity.func_110143_aJ() < 24.0F && entity.func_110143_aJ() >= 23.0F) {
                            tex = GHAST_23_TEXTURES;
                        } else if(entity.func_110143_aJ() < 23.0F && entity.func_110143_aJ() >= 22.0F) {
                            tex = GHAST_22_TEXTURES;
                        } else if(entity.func_110143_aJ() < 22.0F && entity.func_110143_aJ() >= 21.0F) {
                            tex = GHAST_21_TEXTURES;
                        } else if(entity.func_110143_aJ() < 21.0F && entity.func_110143_aJ() >= 20.0F) {
                            tex = GHAST_20_TEXTURES;
                        } else if(entity.func_110143_aJ() < 20.0F && entity.func_110143_aJ() >= 19.0F) {
                            tex = GHAST_19_TEXTURES;
                        } else if(entity.func_110143_aJ() < 19.0F && entity.func_110143_aJ() >= 18.0F) {
                            tex = GHAST_18_TEXTURES;
                        } else if(entity.func_110143_aJ() < 18.0F && entity.func_110143_aJ() >= 17.0F) {
                            tex = GHAST_17_TEXTURES;
                        } else if(entity.func_110143_aJ() < 17.0F && entity.func_110143_aJ() >= 16.0F) {
                            tex = GHAST_16_TEXTURES;
                        } else if(entity.func_110143_aJ() < 16.0F && entity.func_110143_aJ() >= 15.0F) {
                            tex = GHAST_15_TEXTURES;
                        } else if(entity.func_110143_aJ() < 15.0F && entity.func_110143_aJ() >= 14.0F) {
                            tex = GHAST_14_TEXTURES;
                        } else if(entity.func_110143_aJ() < 14.0F && entity.func_110143_aJ() >= 13.0F) {
                            tex = GHAST_13_TEXTURES;
                        } else if(entity.func_110143_aJ() < 13.0F && entity.func_110143_aJ() >= 12.0F) {
                            tex = GHAST_12_TEXTURES;
                        } else if(entity.func_110143_aJ() < 12.0F && entity.func_110143_aJ() >= 11.0F) {
                            tex = GHAST_11_TEXTURES;
                        } else {
                            // Values below 11, including zero and negatives, land here, and so
                            // does NaN, because every comparison with NaN is false. For example,
                            // 10.9 gives GHAST_10.
                            tex = GHAST_10_TEXTURES;
                        }
                    } else {
                        // Compares the entity's dimension type with DimensionType.field_223227_a_
                        // using ==, which is a reference comparison. A match uses the
                        // GHAST_OVERWORLD pair, and anything else uses the pair without a
                        // namespace.
                        if(entity.field_70170_p.func_201675_m().func_186058_p() == DimensionType.field_223227_a_) {
                            // In this branch only isAttacking selects the shooting texture, so a
                            // ghast that is charging but not attacking keeps
                            // GHAST_OVERWORLD_TEXTURES.
                            tex = entity.isAttacking() ? GHAST_OVERWORLD_SHOOTING_TEXTURES : GHAST_OVERWORLD_TEXTURES;
                        } else {
                            // Here either isAttacking or isCharging selects
                            // GHAST_SHOOTING_TEXTURES.
                            tex = entity.isAttacking() || entity.isCharging() ? GHAST_SHOOTING_TEXTURES : GHAST_TEXTURES;
                        }
                    }
                });
        // Returns the field rather than a local, so the result also stays in tex for the next
        // call.
        return tex;
    }


    @Override
    protected void func_225620_a_(MoreGhastEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // The multiplier is written only through the capability. Without it, the factor from the
        // previous call on this renderer is reused.
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY)
                .ifPresent(capability -> {
                    if(capability.getEnchanted()) {
                        enchantedSizeMultiplier = 1.25F;
                    } else {
                        enchantedSizeMultiplier = 1.0F;
                    }
                });
        // Worked example: a plain ghast gets 4.5 × 1.0 = 4.5 on every axis, and an enchanted one
        // gets 4.5 × 1.25 = 5.625.
        matrixStackIn.func_227862_a_(4.5F * enchantedSizeMultiplier, 4.5F * enchantedSizeMultiplier, 4.5F * enchantedSizeMultiplier);
    }
}
