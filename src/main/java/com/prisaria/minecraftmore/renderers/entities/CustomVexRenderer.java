/*
 * Draws vexes with VexModel, choosing one of four textures from two inputs: the enchanted flag of
 * the entity's armour capability and func_190647_dj() on the vex. The enchanted flag also sets a
 * 1.25 multiplier, which func_225620_a_ applies on top of a base factor of 0.4. Texture and
 * multiplier are cached in public fields shared by every vex the renderer handles. Each is
 * refreshed only when the capability is present.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.VexModel;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomVexRenderer extends BipedRenderer<VexEntity, VexModel>
{
    private static final ResourceLocation VEX_TEXTURE = new ResourceLocation( "textures/entity/illager/vex.png" );
    private static final ResourceLocation VEX_CHARGING_TEXTURE = new ResourceLocation( "textures/entity/illager/vex_charging.png" );
    private final static ResourceLocation ENCHANTED_VEX_TEXTURE = new ResourceLocation( "minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_vex.png" );
    private final static ResourceLocation ENCHANTED_VEX_CHARGING_TEXTURE = new ResourceLocation( "minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_vex_charging.png" );
    /**
     * Starts at the plain vex texture and keeps the last choice across calls. A vex without the
     * capability is therefore drawn with whatever texture the previous vex received.
     */
    public ResourceLocation tex = VEX_TEXTURE;

    public CustomVexRenderer( EntityRendererManager renderManagerIn )
    {
        super( renderManagerIn, new VexModel(), 0.3F );
        this.func_177094_a( new EnchantedEntityGlintLayer<>( this ) );
    }

    public float enchantedSizeMultiplier = 1.0F;

    @Override
    protected int func_225624_a_( VexEntity entityIn, float partialTicks )
    {
        // Constant 15 for every vex and every partial tick; neither argument is read.
        return 15;
    }

    @Override
    public ResourceLocation func_110775_a( VexEntity entity )
    {
        entity.getCapability( CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY ).ifPresent( capability ->
        {
            // The enchanted flag picks the texture family first, and func_190647_dj() then picks
            // within it. A true result selects the charging variant in both the enchanted and the
            // plain family.
            if ( capability.getEnchanted() )
            {
                this.tex = entity.func_190647_dj() ? ENCHANTED_VEX_CHARGING_TEXTURE : ENCHANTED_VEX_TEXTURE;
            }
            else
            {
                this.tex = entity.func_190647_dj() ? VEX_CHARGING_TEXTURE : VEX_TEXTURE;
            }
        } );

        return this.tex;
    }
    
    @Override
    protected void func_225620_a_( VexEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime )
    {
        entitylivingbaseIn.getCapability( CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY ).ifPresent( capability ->
        {
            if ( capability.getEnchanted() ) this.enchantedSizeMultiplier = 1.25F;
            else this.enchantedSizeMultiplier = 1.0F;
        } );

        // 0.4 for a plain vex, 0.4 × 1.25 = 0.5 for an enchanted one. A vex lacking the capability
        // keeps the last stored multiplier.
        matrixStackIn.func_227862_a_( 0.4F * this.enchantedSizeMultiplier, 0.4F * this.enchantedSizeMultiplier, 0.4F * this.enchantedSizeMultiplier );
    }

}
