/*
 * Client-side renderer for ZombiePigmanEntity that swaps in a separate texture and enlarges the
 * model when the entity's ENCHANTED_ENTITY_ARMOUR_CAPABILITY reports getEnchanted() as true. Both
 * choices are stored in the public instance fields tex and enchantedSizeMultiplier, which this one
 * renderer shares across every pigman it draws. Each override rewrites its field only when the
 * capability is present.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.ZombieModel;
import net.minecraft.entity.monster.ZombiePigmanEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomZombiePigmanRenderer
extends BipedRenderer<ZombiePigmanEntity, ZombieModel<ZombiePigmanEntity>>
{
	private static final ResourceLocation ZOMBIE_PIGMAN_TEXTURE = new ResourceLocation("textures/entity/zombie_pigman.png");
	private static final ResourceLocation ENCHANTED_ZOMBIE_PIGMAN_TEXTURE = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_zombie_pigman.png");
	public ResourceLocation tex = ZOMBIE_PIGMAN_TEXTURE;
	public float enchantedSizeMultiplier = 1.0F;

	public CustomZombiePigmanRenderer(EntityRendererManager renderManagerIn) 
	{
		super(renderManagerIn, new ZombieModel<>(0.0F, false), 0.5F);
		// The armour layer gets two ZombieModel instances built with 0.5F and 1.0F, against 0.0F
		// for the body model.
		this.func_177094_a(new BipedArmorLayer<>(this, new ZombieModel<>(0.5F, true), new ZombieModel<>(1.0F, true)));
		this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
	}

	@Override
	public ResourceLocation func_110775_a(ZombiePigmanEntity entity)
	{
		// The lambda runs only when the capability is present. If the entity lacks it, tex keeps
		// the texture chosen for the previous entity and that one is returned.
		entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
			if (capability.getEnchanted())
			{
				this.tex = ENCHANTED_ZOMBIE_PIGMAN_TEXTURE;
			}
			else
			{
				this.tex = ZOMBIE_PIGMAN_TEXTURE;
			}
		});
		return this.tex;
	}

	@Override
	protected void func_225620_a_(ZombiePigmanEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime)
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
		// The base factor 1.05F is multiplied by the multiplier and the result is used on all
		// three axes: 1.05 normally, 1.05 × 1.25 = 1.3125 when enchanted.
		matrixStackIn.func_227862_a_(1.05F * this.enchantedSizeMultiplier, 1.05F * this.enchantedSizeMultiplier, 1.05F * this.enchantedSizeMultiplier);
	}
}
