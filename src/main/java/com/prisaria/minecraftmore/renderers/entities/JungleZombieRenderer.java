/*
 * Draws JungleZombieEntity with CustomZombieModel, an outer layer and a glint layer, and swaps
 * both texture and size by the getEnchanted() flag of the entity's
 * ENCHANTED_ENTITY_ARMOUR_CAPABILITY. The choice is kept in the public fields tex and
 * enchantedSizeMultiplier, which every entity drawn by this renderer instance shares.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.entities.mobs.hostile.JungleZombieEntity;
import com.prisaria.minecraftmore.models.entities.CustomZombieModel;
import com.prisaria.minecraftmore.renderers.layers.EnchantedEntityGlintLayer;
import com.prisaria.minecraftmore.renderers.layers.JungleZombieOuterLayer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.AbstractZombieRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.ResourceLocation;

public class JungleZombieRenderer extends AbstractZombieRenderer<JungleZombieEntity, CustomZombieModel<JungleZombieEntity>> {
	private static final ResourceLocation JUNGLE_ZOMBIE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/zombies/jungle_zombie.png");
	private static final ResourceLocation ENCHANTED_JUNGLE_ZOMBIE_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/enchanted_mobs/enchanted_jungle_zombie.png");
	
	/**
	 * Holds the texture chosen by the last func_110775_a call whose entity had the capability; it
	 * starts as the plain texture.
	 */
	public ResourceLocation tex = JUNGLE_ZOMBIE_TEXTURES;
	/**
	 * Holds the last scale chosen in func_225620_a_: 1.25 for an enchanted zombie, 1.0 otherwise.
	 */
	public float enchantedSizeMultiplier = 1.0F;
	
	public JungleZombieRenderer(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, new CustomZombieModel<>(0.0F, 0.0F, 64, 64), new CustomZombieModel<>(0.5F, true), new CustomZombieModel<>(1.0F, true));
		this.func_177094_a(new JungleZombieOuterLayer<>(this));
		this.func_177094_a(new EnchantedEntityGlintLayer<>(this));
	}
	
	public ResourceLocation func_110775_a(ZombieEntity entity){
		// When the capability is absent the lambda never runs, so the texture left by the previous
		// entity is returned.
		entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
			if(capability.getEnchanted()){
				tex = ENCHANTED_JUNGLE_ZOMBIE_TEXTURES;
				
			}else{
				tex = JUNGLE_ZOMBIE_TEXTURES;
			}
		});
		return tex;
	}
	@Override
	protected void func_225620_a_(JungleZombieEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime){
		
		entitylivingbaseIn.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {
			if(capability.getEnchanted()){
				enchantedSizeMultiplier = 1.25F;
			}else{
				enchantedSizeMultiplier = 1.0F;
			}
		});
		// An enchanted zombie gets 1.25 on each axis and a plain one 1.0. With no capability, the
		// value from the previous entity is reused.
		matrixStackIn.func_227862_a_(1.0F * enchantedSizeMultiplier, 1.0F * enchantedSizeMultiplier, 1.0F * enchantedSizeMultiplier);
	}
}
