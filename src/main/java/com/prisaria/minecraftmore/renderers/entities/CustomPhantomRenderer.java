/*
 * Draws phantoms with a texture and size picked from the enchanted flag in
 * ENCHANTED_ENTITY_ARMOUR_CAPABILITY, and adds a glint layer on top. func_110775_a and
 * func_225620_a_ each read the capability of the entity being drawn and store the result in an
 * instance field before using it. That means one renderer instance carries the last entity's
 * choice from one call to the next.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.PhantomModel;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomPhantomRenderer extends MobRenderer<PhantomEntity, PhantomModel<PhantomEntity>> {

    private static final ResourceLocation PHANTOM_TEXTURES = new ResourceLocation("textures/entity/phantom.png");
    /**
     * Only used while the capability reports the entity as enchanted; PHANTOM_TEXTURES is the
     * other branch and the starting value of tex.
     */
    private static final ResourceLocation ENCHANTED_PHANTOM_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_phantom.png");

    /**
     * Overwritten on every call to func_110775_a. If an entity lacks the capability, ifPresent
     * skips the lambda and the value stored for the previously drawn phantom is returned
     * unchanged.
     */
    public ResourceLocation tex = PHANTOM_TEXTURES;
    /**
     * Set the same way as tex, so a phantom without the capability is drawn with the factor left
     * by the previous phantom.
     */
    public float enchantedSizeMultiplier = 1.0F;

    public CustomPhantomRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new PhantomModel<>(), 0.75F);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(PhantomEntity entity) {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability ->
        {
            if (capability.getEnchanted()) {
                tex = ENCHANTED_PHANTOM_TEXTURES;
            } else {
                tex = PHANTOM_TEXTURES;
            }
        });
        return tex;
    }

    @Override
    protected void func_225620_a_(PhantomEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(cap ->
        {
            if (cap.getEnchanted()) {
                // The 1.25 factor multiplies the whole size computed below, so it scales on top of
                // each phantom's own growth rather than adding to it.
                enchantedSizeMultiplier = 1.25F;
            } else {
                enchantedSizeMultiplier = 1.0F;
            }
        });
        // A bigger phantom is drawn bigger, and the model is lifted onto the entity's box
        float size = (1.0F + 0.15F * entitylivingbaseIn.func_203032_dq()) * enchantedSizeMultiplier;
        // Worked example: func_203032_dq() returning 2 on an enchanted phantom gives (1 + 0.3) ×
        // 1.25 = 1.625; unenchanted gives 1.3. A value of 0 gives 1.25 or 1.0.
        matrixStackIn.func_227862_a_(size, size, size);
        // The offset is applied after the size step, so it is in scaled units and moves further
        // for larger phantoms.
        matrixStackIn.func_227861_a_(0.0D, 1.3125D, 0.1875D);
    }
}
