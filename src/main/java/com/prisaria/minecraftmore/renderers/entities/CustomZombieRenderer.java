/*
 * Client-side renderer for ZombieEntity, built on AbstractZombieRenderer with CustomZombieModel.
 * It picks the enchanted texture and a 1.25 size factor whenever the entity's
 * ENCHANTED_ENTITY_ARMOUR_CAPABILITY reports getEnchanted() as true. The choices live in the
 * instance fields tex and enchantedSizeMultiplier, which are shared by every zombie this renderer
 * draws and are only rewritten when the capability is present.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.models.entities.CustomZombieModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomZombieRenderer
extends AbstractZombieRenderer<ZombieEntity, CustomZombieModel<ZombieEntity>>
{
	private static final ResourceLocation ZOMBIE_TEXTURES = new ResourceLocation("textures/entity/zombie/zombie.png");
	private static final ResourceLocation ENCHANTED_ZOMBIE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_zombie.png");
	public ResourceLocation tex = ZOMBIE_TEXTURES;
	public float enchantedSizeMultiplier = 1.0F;

	public CustomZombieRenderer(EntityRendererManager renderManagerIn) 
	{
		// Three CustomZombieModel instances go to the superclass: one built with 0.0F, 0.0F, 64,
		// 64, and two built with 0.5F and 1.0F. Only the glint layer is added here.
		super(renderManagerIn, new CustomZombieModel<>(0.0F, 0.0F, 64, 64), new CustomZombieModel<>(0.5F, true), new CustomZombieModel<>(1.0F, true));
		this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
	}

	@Override
	public ResourceLocation func_110775_a(ZombieEntity entity)
	{
		// A false getEnchanted() resets tex to the vanilla texture, so the renderer does not keep
		// the enchanted skin after drawing an enchanted zombie.
		entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
			if (capability.getEnchanted())
			{
				this.tex = ENCHANTED_ZOMBIE_TEXTURES;
			}
			else
			{
				this.tex = ZOMBIE_TEXTURES;
			}
		});
		return this.tex;
	}

	@Override
	protected void func_225620_a_(ZombieEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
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
		// The base factor here is 1.0F, so the value used on each axis equals the multiplier
		// itself: 1.0 normally and 1.25 when enchanted.
		matrixStackIn.func_227862_a_(1.0F * this.enchantedSizeMultiplier, 1.0F * this.enchantedSizeMultiplier, 1.0F * this.enchantedSizeMultiplier);
	}
}
