/*
 * Draws the elder guardian with either the vanilla or an enchanted texture and, when enchanted,
 * 1.25 times its base elder scale, and adds the glint layer. The texture method and
 * preRenderCallback each read the enchanted-armour capability and store the outcome in public
 * fields that persist across calls and entities. Without the capability, the previous values are
 * reused. func_225620_a_ only forwards to preRenderCallback, which does the scaling.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.GuardianRenderer;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomElderGuardianRenderer extends GuardianRenderer {

    public static final ResourceLocation GUARDIAN_ELDER_TEXTURE = new ResourceLocation("textures/entity/guardian_elder.png");
    private static final ResourceLocation ENCHANTED_GUARDIAN_ELDER_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_elder_guardian.png");

    public ResourceLocation tex = GUARDIAN_ELDER_TEXTURE;

    /**
     * Holds the factor set by the last entity that had the capability; the starting 1.0 leaves the
     * base elder scale unchanged.
     */
    public float enchantedSizeMultiplier = 1.0F;

    public CustomElderGuardianRenderer(EntityRendererManager renderManagerIn)
    {
        // 1.2F goes to the guardian base renderer; the elder's own scale is applied later in
        // preRenderCallback, not here.
        super(renderManagerIn, 1.2F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    /** Allows the render to do any OpenGL state modifications necessary before the model is rendered. */
    protected void preRenderCallback(GuardianEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                enchantedSizeMultiplier = 1.25F;
            } else {
                enchantedSizeMultiplier = 1.0F;
            }
        });
        // Each axis gets ElderGuardianEntity.field_213629_b times the multiplier, so enchanting
        // multiplies the base elder scale by 1.25; a base of 2.0 would become 2.5.
        matrixStackIn.func_227862_a_(ElderGuardianEntity.field_213629_b * enchantedSizeMultiplier, ElderGuardianEntity.field_213629_b * enchantedSizeMultiplier, ElderGuardianEntity.field_213629_b * enchantedSizeMultiplier);
    }

    @Override
    public ResourceLocation func_110775_a(GuardianEntity entity) {
        // The field is updated only when the capability is present; otherwise the texture from the
        // previous call is returned.
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability ->
        {
            if (capability.getEnchanted()) {
                this.tex = ENCHANTED_GUARDIAN_ELDER_TEXTURE;
            } else {
                this.tex = GUARDIAN_ELDER_TEXTURE;
            }
        });
        return tex;
    }

    @Override
    protected void func_225620_a_(GuardianEntity entity, MatrixStack stack, float partialTickTime) {
        // All pre-render work lives in preRenderCallback; this override is the route by which the
        // base class reaches it.
        preRenderCallback(entity, stack, partialTickTime);
    }
}
