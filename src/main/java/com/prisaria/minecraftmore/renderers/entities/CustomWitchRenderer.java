/*
 * Draws witches with WitchModel, swapping in an enchanted texture and a 1.25 size multiplier when
 * the entity's armour capability reports it as enchanted. func_225623_a_ sets two flags on the
 * model from the witch's state before handing off to the parent, so they hold for the whole of
 * that witch's drawing. func_110775_a and func_225620_a_ each read the capability separately and
 * cache their result in public fields. Those fields keep their last value when the capability is
 * missing.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.WitchHeldItemLayer;
import net.minecraft.client.renderer.entity.model.WitchModel;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomWitchRenderer extends MobRenderer<WitchEntity, WitchModel<WitchEntity>>
{
    private static final ResourceLocation WITCH_TEXTURES = new ResourceLocation("textures/entity/witch.png");
    private final static ResourceLocation ENCHANTED_WITCH_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_witch.png");
    /**
     * Starts at the vanilla witch texture and is replaced only when a witch carries the
     * capability.
     */
    public ResourceLocation tex = WITCH_TEXTURES;

    public CustomWitchRenderer(EntityRendererManager renderManagerIn)
    {
        super(renderManagerIn, new WitchModel<>(0.0F), 0.5F);
        // The glint layer is handed to func_177094_a before WitchHeldItemLayer, and that order is
        // kept.
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        this.func_177094_a(new WitchHeldItemLayer<>(this));
    }

    public float enchantedSizeMultiplier = 1.0F;

    @Override
    public void func_225623_a_( WitchEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn )
    {
        // field_77045_g is one model object reused for every witch, so both flags are set before
        // each super call. The first is true when func_190926_b() on the item from
        // func_184614_ca() returns false. The second is set to true every time.
        this.field_77045_g.func_205074_a(!entityIn.func_184614_ca().func_190926_b());
        this.field_77045_g.func_217146_a(true);
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(WitchEntity entity)
    {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability ->
        {
            if (capability.getEnchanted()) this.tex = ENCHANTED_WITCH_TEXTURES;
            else this.tex = WITCH_TEXTURES;
        });

        return this.tex;
    }

    @Override
    protected void func_225620_a_(WitchEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {

        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability ->
        {
            if (capability.getEnchanted()) this.enchantedSizeMultiplier = 1.25F;
            else this.enchantedSizeMultiplier = 1.0F;
        });

        // Base factor 0.9375 for a plain witch; an enchanted one gives 0.9375 × 1.25 = 1.171875.
        matrixStackIn.func_227862_a_(0.9375F * this.enchantedSizeMultiplier, 0.9375F * this.enchantedSizeMultiplier, 0.9375F * this.enchantedSizeMultiplier);
    }
}
