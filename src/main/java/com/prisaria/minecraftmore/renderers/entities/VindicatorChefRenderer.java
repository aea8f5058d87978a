/*
 * Renders the vindicator chef with the mod's illager model and three layers added in order: a head
 * layer, a held-item layer gated on func_213398_dR(), and the enchantment glint. The
 * enchanted-armour capability picks between two textures and multiplies a base 0.9375 scale by
 * 1.25. Texture and multiplier live in renderer fields shared across all chefs, so a chef without
 * the capability inherits whatever the previous one set.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.VindicatorChefEntity;
import com.prisaria.minecraftmore.models.entities.CustomIllagerModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HeadLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class VindicatorChefRenderer<T extends VindicatorChefEntity> extends MobRenderer<T, CustomIllagerModel<T>>
{
    private static final ResourceLocation VINDICATOR_CHEF_TEXTURE = new ResourceLocation( "minecraftmore:textures/entities/mobs/illagers/vindicator_chef.png" );
    private final static ResourceLocation ENCHANTED_VINDICATOR_CHEF_TEXTURE = new ResourceLocation( "minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_vindicator_chef.png" );
    public ResourceLocation tex = VINDICATOR_CHEF_TEXTURE;

    public VindicatorChefRenderer( EntityRendererManager renderManagerIn )
    {
        super( renderManagerIn, new CustomIllagerModel<>( false, false, true, false, false, false, false, false, 0.0F, 0.0F, 64, 64 ), 0.5F );
        this.func_177094_a( new HeadLayer<>( this ) );
        // Anonymous subclass so the base held-item drawing can be switched on or off per entity.
        this.func_177094_a( new HeldItemLayer<T, CustomIllagerModel<T>>( this )
        {
            @Override
            public void func_225628_a_( MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch )
            {
                // Held items are only drawn while the chef is aggressive
                if ( entitylivingbaseIn.func_213398_dR() )
                {
                    super.func_225628_a_( matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch );
                }
            }
        } );
        // Added last, after the head and held-item layers.
        this.func_177094_a( new EnchantedEntityGlintLayer<>( this ) );
    }

    /**
     * Java runs instance field initialisers right after the super call, so this is already 1.0F
     * when the constructor body runs, despite being declared after it.
     */
    public float enchantedSizeMultiplier = 1.0F;

    @Override
    protected void func_225620_a_( T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime )
    {
        entitylivingbaseIn.getCapability( CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY ).ifPresent( capability ->
        {
            // With no capability present neither branch runs and the value from the previous chef
            // is kept.
            if ( capability.getEnchanted() ) this.enchantedSizeMultiplier = 1.25F;
            else this.enchantedSizeMultiplier = 1.0F;
        } );

        // Base scale 0.9375 in every axis; when enchanted it becomes 0.9375 × 1.25 = 1.171875.
        matrixStackIn.func_227862_a_( 0.9375F * this.enchantedSizeMultiplier, 0.9375F * this.enchantedSizeMultiplier, 0.9375F * this.enchantedSizeMultiplier );
    }

    @Override
    public ResourceLocation func_110775_a( T entity )
    {
        entity.getCapability( CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY ).ifPresent( capability ->
        {
            if ( capability.getEnchanted() ) this.tex = ENCHANTED_VINDICATOR_CHEF_TEXTURE;
            else this.tex = VINDICATOR_CHEF_TEXTURE;
        } );

        // Falls back to the last assigned texture when the lambda does not run.
        return this.tex;
    }
}
