/*
 * Renders the summoner as a biped SupremeSkeletonModel with a base scale of 1.5. It switches to an
 * enchanted texture and a further 1.25 multiplier when ENCHANTED_ENTITY_ARMOUR_CAPABILITY reports
 * enchanted. func_110775_a and func_225620_a_ each query the capability on their own and write the
 * result into the public fields tex and enchantedSizeMultiplier. Those fields are shared by every
 * summoner this renderer draws. The constructor adds a glint layer and an armour layer but no
 * held-item layer.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.SummonerEntity;
import com.prisaria.minecraftmore.models.entities.SupremeSkeletonModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.util.ResourceLocation;

public class SummonerRenderer extends BipedRenderer<SummonerEntity, SupremeSkeletonModel<SummonerEntity>>
{
    public static final ResourceLocation SUMMONER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/skeleton/summoner.png");
    private static final ResourceLocation ENCHANTED_SUMMONER_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_summoner.png");

    /**
     * Holds the texture from the latest capability check. It keeps the previous entity's choice
     * when the capability is absent, because the lambda then does not run.
     */
    public ResourceLocation tex = SUMMONER_TEXTURES;
    public float enchantedSizeMultiplier = 1.0f;

    public SummonerRenderer(EntityRendererManager renderManagerIn)
    {
        // The body model passes 0.0f as its third argument and false as its last. The two armour
        // models below pass 0.5f and 1.0f with true instead.
        super(renderManagerIn, new SupremeSkeletonModel<>(true, false, 0.0f, false), 0.5f);
        this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
        this.func_177094_a(new BipedArmorLayer<>(this, new SupremeSkeletonModel<>(true, false, 0.5f, true), new SupremeSkeletonModel<>(true, false, 1.0f, true)));
    }

    @Override
    public ResourceLocation func_110775_a(SummonerEntity entity)
    {
        entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted())
            {
                this.tex = ENCHANTED_SUMMONER_TEXTURES;
            }
            else
            {
                this.tex = SUMMONER_TEXTURES;
            }
        });
        return tex;
    }

    @Override
    protected void func_225620_a_(SummonerEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
    {
        entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
            if (capability.getEnchanted())
            {
                this.enchantedSizeMultiplier = 1.25f;
            }
            else
            {
                this.enchantedSizeMultiplier = 1.0f;
            }
        });
        float f = 1.5f;
        // Each argument is 1.5 × the multiplier: 1.5 × 1.25 = 1.875 when enchanted, 1.5 otherwise.
        matrixStackIn.func_227862_a_(f * this.enchantedSizeMultiplier, f * this.enchantedSizeMultiplier, f * this.enchantedSizeMultiplier);
    }
}
