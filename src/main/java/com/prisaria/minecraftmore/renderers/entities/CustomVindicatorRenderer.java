/*
 * Draws vindicators with CustomIllagerModel, choosing both size and texture from two values of the
 * entity's armour capability: its armour level and its enchanted flag. Armour levels 2 and 3
 * select heavier variants, and any other value selects the base one. func_225620_a_ multiplies an
 * armour-dependent base size by 1.25 when enchanted. func_110775_a picks one of six textures from
 * the same two inputs. The results live in the public fields tex, size and
 * enchantedSizeMultiplier, which are shared by every vindicator drawn and updated only when the
 * capability is present.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.data.IEntityCapabilities;
import com.prisaria.minecraftmore.models.entities.CustomIllagerModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HeadLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomVindicatorRenderer<T extends VindicatorEntity> extends MobRenderer<T, CustomIllagerModel<T>>
{
    private static final ResourceLocation VINDICATOR_TEXTURE = new ResourceLocation( "minecraftmore:textures/entities/mobs/illagers/vindicator.png" );
    private static final ResourceLocation ARMOURED_VINDICATOR_TEXTURE = new ResourceLocation( "minecraftmore:textures/entities/mobs/illagers/armoured_vindicator.png" );
    private final static ResourceLocation ARMOURED_VINDICATOR_TEXTURE_2 = new ResourceLocation( "minecraftmore:textures/entities/mobs/illagers/armoured_vindicator_2.png" );
    private final static ResourceLocation ENCHANTED_VINDICATOR_TEXTURE = new ResourceLocation( "minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_vindicator.png" );
    private final static ResourceLocation ENCHANTED_ARMOURED_VINDICATOR_TEXTURE = new ResourceLocation( "minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_armoured_vindicator.png" );
    private final static ResourceLocation ENCHANTED_ARMOURED_VINDICATOR_TEXTURE_2 = new ResourceLocation( "minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_armoured_vindicator_2.png" );
    public ResourceLocation tex = VINDICATOR_TEXTURE;
    /**
     * Base size before the enchanted multiplier. Its initial 0.9375 matches defaultSize in
     * func_225620_a_, so a first vindicator without the capability is scaled like an unarmoured
     * one.
     */
    public float size = 0.9375F;

    public CustomVindicatorRenderer( EntityRendererManager renderManagerIn )
    {
        super( renderManagerIn, new CustomIllagerModel<>( false, false, false, false, false, true, false, false, 0.0F, 0.0F, 86, 64 ), 0.5F );
        this.func_177094_a( new HeadLayer<>( this ) );
        // Subclassing HeldItemLayer in place keeps its drawing code and adds only the guard below.
        // All ten arguments pass through to the parent unchanged.
        this.func_177094_a( new HeldItemLayer<T, CustomIllagerModel<T>>( this )
        {
            @Override
            public void func_225628_a_( MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch )
            {
                // Held items are only drawn while the vindicator is aggressive
                if ( entitylivingbaseIn.func_213398_dR() )
                {
                    super.func_225628_a_( matrixStackIn, bufferIn, packedLightIn, entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch );
                }
            }
        } );
        // The glint layer is handed over last, after the head and held-item layers.
        this.func_177094_a( new EnchantedEntityGlintLayer<>( this ) );
    }

    public float enchantedSizeMultiplier = 1.0F;

    @Override
    protected void func_225620_a_( T entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime )
    {
        // Fallback for any armour level other than 2 or 3; the same value as the field's initial
        // size.
        float defaultSize = 0.9375F;

        entitylivingbaseIn.getCapability( CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY ).ifPresent( capability ->
        {
            IEntityCapabilities caps = capability;
            // Armour 2 gives 1.05 and armour 3 gives 1.25. Every other value, including 0, 1 or
            // anything above 3, falls back to 0.9375.
            if ( caps.getArmour() == 2 ) this.size = 1.05F;
            else if ( caps.getArmour() == 3 ) this.size = 1.25F;
            else this.size = defaultSize;

            if ( caps.getEnchanted() ) this.enchantedSizeMultiplier = 1.25F;
            else this.enchantedSizeMultiplier = 1.0F;
        } );

        // Example: armour 3 and enchanted gives 1.25 × 1.25 = 1.5625, and armour 2 unenchanted
        // gives 1.05. An unarmoured enchanted vindicator gives 0.9375 × 1.25 = 1.171875.
        matrixStackIn.func_227862_a_( this.size * this.enchantedSizeMultiplier, this.size * this.enchantedSizeMultiplier, this.size * this.enchantedSizeMultiplier );
    }

    @Override
    public ResourceLocation func_110775_a( T entity )
    {
        entity.getCapability( CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY ).ifPresent( capability ->
        {
            IEntityCapabilities caps = capability;
            // The enchanted flag chooses the texture family, then the armour level chooses within
            // it. The split is the same 2 / 3 / other as for size, so texture and size stay
            // matched at each level.
            if ( caps.getEnchanted() )
            {
                if ( caps.getArmour() == 2 ) this.tex = ENCHANTED_ARMOURED_VINDICATOR_TEXTURE;
                else if ( caps.getArmour() == 3 ) this.tex = ENCHANTED_ARMOURED_VINDICATOR_TEXTURE_2;
                else this.tex = ENCHANTED_VINDICATOR_TEXTURE;
            }
            else
            {
                if ( caps.getArmour() == 2 ) this.tex = ARMOURED_VINDICATOR_TEXTURE;
                else if ( caps.getArmour() == 3 ) this.tex = ARMOURED_VINDICATOR_TEXTURE_2;
                else this.tex = VINDICATOR_TEXTURE;
            }
        } );

        // If the entity has no capability, the lambda never runs and the texture chosen for the
        // previous vindicator is returned.
        return this.tex;
    }
}
