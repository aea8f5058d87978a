/*
 * Draws a skeleton-type entity with a custom skeleton model plus glint, held-item and armour
 * layers. It picks a plain or enchanted texture, and a factor of 1.0 or 1.25, from the entity's
 * enchanted-armour capability. The texture method and func_225620_a_ each query the capability on
 * every call and write the outcome into a public field before reading that field back. If an
 * entity lacks the capability, the field keeps whatever the previous entity drawn by this renderer
 * instance left there.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.models.entities.CustomSkeletonModel;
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
public class MossySkeletonRenderer extends BipedRenderer<AbstractSkeletonEntity, CustomSkeletonModel<AbstractSkeletonEntity>> {

    private static final ResourceLocation SKELETON_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/skeleton/mossy_skeleton.png");
    private static final ResourceLocation ENCHANTED_SKELETON_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_mossy_skeleton.png");

    public ResourceLocation tex = SKELETON_TEXTURES;
    public float enchantedSizeMultiplier = 1.0F;

    public MossySkeletonRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new CustomSkeletonModel<>(), 0.5F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        this.func_177094_a(new HeldItemLayer(this));
        this.func_177094_a(new BipedArmorLayer(this, new SkeletonModel(0.5F, true), new SkeletonModel(1.0F, true)));
    }

    @Override
    public ResourceLocation func_110775_a(AbstractSkeletonEntity entity) {

        // ifPresent runs the lambda only when the entity carries the capability, so tex is
        // reassigned only in that case.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent((capability) -> {
            if (capability.getEnchanted()) {
                tex = ENCHANTED_SKELETON_TEXTURES;
            }
            else {
                tex = SKELETON_TEXTURES;
            }
        });

        // The field is returned rather than a local value, so with no capability present the
        // result comes from an earlier call on this same renderer.
        return tex;
    }

    @Override
    protected void func_225620_a_(AbstractSkeletonEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {

        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent((capability) -> {
            if (capability.getEnchanted()) {
                enchantedSizeMultiplier = 1.25F;
            }
            else {
                enchantedSizeMultiplier = 1.0F;
            }
        });

        // With a base of 1.0, an enchanted entity gets 1.0 × 1.25 = 1.25 and a plain one gets 1.0.
        // The same value goes to all three arguments of func_227862_a_.
        float f1 = 1.0F;
        float f2 = f1 * enchantedSizeMultiplier;
        matrixStackIn.func_227862_a_(f2, f2, f2);
    }
}
