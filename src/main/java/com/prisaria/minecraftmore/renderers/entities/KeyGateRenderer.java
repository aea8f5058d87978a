/*
 * Draws KeyGateEntity on the client with KeyGateModel and picks one of sixteen textures by the
 * entity's getColour(). When getRotated() is true, the model is also turned by 90.0F. The shadow
 * size is 0, and func_77037_a returns 0 for every entity.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.misc.KeyGateEntity;
import com.prisaria.minecraftmore.models.entities.KeyGateModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class KeyGateRenderer extends MobRenderer<KeyGateEntity, KeyGateModel<KeyGateEntity>> {
	
	/**
	 * The array is indexed by func_196059_a() of the entity's colour, so its order must match
	 * those ids; an id outside 0–15 throws ArrayIndexOutOfBoundsException. Index 4 is
	 * key_gate.png, which has no colour prefix.
	 */
	private static final ResourceLocation[] KEY_GATE_TEXTURES = new ResourceLocation[]{
			new ResourceLocation("minecraftmore:textures/entities/mobs/block_entities/white_key_gate.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/block_entities/orange_key_gate.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/block_entities/magenta_key_gate.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/block_entities/light_blue_key_gate.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/block_entities/key_gate.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/block_entities/lime_key_gate.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/block_entities/pink_key_gate.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/block_entities/grey_key_gate.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/block_entities/light_grey_key_gate.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/block_entities/cyan_key_gate.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/block_entities/purple_key_gate.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/block_entities/blue_key_gate.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/block_entities/brown_key_gate.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/block_entities/green_key_gate.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/block_entities/red_key_gate.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/block_entities/black_key_gate.png")
	};
	
	
	public KeyGateRenderer(EntityRendererManager renderManagerIn) {
		super(renderManagerIn, new KeyGateModel<KeyGateEntity>(), 0.0F);
	}
	
	@Override
	protected float func_77037_a(KeyGateEntity entityLivingBaseIn){
		return 0.0F;
	}
	
	@Override
	protected void func_225621_a_(KeyGateEntity entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks){
		super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
		// The extra 90.0F rotation about Vector3f.field_229181_d_ comes after the superclass
		// rotations, so it adds to them rather than replacing them.
		if(entityLiving.getRotated()){
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90.0F));
		}
	}
	
	@Override
	public ResourceLocation func_110775_a(KeyGateEntity entity){
		// For example, a colour whose func_196059_a() is 14 selects red_key_gate.png.
		return KEY_GATE_TEXTURES[entity.getColour().func_196059_a()];
	}
}
