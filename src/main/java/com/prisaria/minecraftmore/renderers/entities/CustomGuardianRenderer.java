/*
 * Renders guardians with an enchanted-entity glint layer, choosing texture and size from the
 * entity's ENCHANTED_ENTITY_ARMOUR_CAPABILITY. func_110775_a picks the enchanted or normal
 * texture. func_225620_a_ scales the model by 1.25 when the entity is enchanted. Both store their
 * choice in instance fields shared by every guardian this renderer draws.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.GuardianRenderer;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomGuardianRenderer extends GuardianRenderer {

    public static final ResourceLocation GUARDIAN_TEXTURE = new ResourceLocation("textures/entity/guardian.png");
    private static final ResourceLocation ENCHANTED_GUARDIAN_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_guardian.png");

    /**
     * Holds the last texture chosen. When an entity lacks the capability, ifPresent does nothing,
     * and the texture left by the previously rendered guardian is returned.
     */
    public ResourceLocation tex = GUARDIAN_TEXTURE;

    /**
     * Scale for the entity being drawn: 1.25 when enchanted and 1.0 otherwise. Like tex, it keeps
     * the previous entity's value if the capability is missing.
     */
    public float enchantedSizeMultiplier = 1.0F;

    public CustomGuardianRenderer(EntityRendererManager renderManagerIn)
    {
        super(renderManagerIn);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(GuardianEntity entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability ->
        {
            if (capability.getEnchanted()) {
                this.tex = ENCHANTED_GUARDIAN_TEXTURE;
            } else {
                this.tex = GUARDIAN_TEXTURE;
            }
        });
        return tex;
    }

    @Override
    protected void func_225620_a_(GuardianEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                enchantedSizeMultiplier = 1.25F;
            } else {
                enchantedSizeMultiplier = 1.0F;
            }
        });
        // The same factor goes on all three axes, so an enchanted guardian is 1.25 times as large
        // in every direction.
        matrixStackIn.func_227862_a_(1.0F * enchantedSizeMultiplier, 1.0F * enchantedSizeMultiplier, 1.0F * enchantedSizeMultiplier);
    }
}
