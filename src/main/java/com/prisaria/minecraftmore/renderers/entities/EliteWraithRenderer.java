/*
 * Client-side renderer for EliteWraithEntity that uses WraithModel, an EliteWraithHeldItemLayer
 * and the enchanted glint layer. When the entity's ENCHANTED_ENTITY_ARMOUR_CAPABILITY reports
 * getEnchanted() as true, func_110775_a returns the enchanted texture and func_225620_a_
 * multiplies the size factor by 1.25. Both results are kept in instance fields shared by every
 * wraith this renderer draws, so an entity without the capability gets the last stored values.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.EliteWraithEntity;
import com.prisaria.minecraftmore.models.entities.WraithModel;
import com.prisaria.minecraftmore.renderers.layers.EliteWraithHeldItemLayer;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class EliteWraithRenderer
extends MobRenderer<EliteWraithEntity, WraithModel<EliteWraithEntity>>
{
	private static final ResourceLocation ELITE_WRAITH_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/wraiths/elite_wraith.png");
	private static final ResourceLocation ENCHANTED_ELITE_WRAITH_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_elite_wraith.png");
	public ResourceLocation tex = ELITE_WRAITH_TEXTURES;
	public float enchantedSizeMultiplier = 1.0F;

	public EliteWraithRenderer(EntityRendererManager renderManagerIn) 
	{
		super(renderManagerIn, new WraithModel<>(0.0F, true), 0.5F);
		this.func_177094_a(new EliteWraithHeldItemLayer<>(this));
		this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
	}

	@Override
	public ResourceLocation func_110775_a(EliteWraithEntity entity)
	{
		// Both branches write tex, so whenever the capability is present the result depends only
		// on this wraith and not on earlier ones.
		entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
			if (capability.getEnchanted())
			{
				this.tex = ENCHANTED_ELITE_WRAITH_TEXTURES;
			}
			else
			{
				this.tex = ELITE_WRAITH_TEXTURES;
			}
		});
		return this.tex;
	}

	@Override
	protected void func_225620_a_(EliteWraithEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
	{
		entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
			if (capability.getEnchanted())
			{
				this.enchantedSizeMultiplier = 1.25F;
			}
			else
			{
				this.enchantedSizeMultiplier = 1.0F;
			}
		});
		// The base factor 1.2F times the multiplier gives 1.2 normally and 1.2 × 1.25 = 1.5 when
		// enchanted, with the same value on every axis.
		matrixStackIn.func_227862_a_(1.2F * this.enchantedSizeMultiplier, 1.2F * this.enchantedSizeMultiplier, 1.2F * this.enchantedSizeMultiplier);
	}
}
