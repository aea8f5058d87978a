/*
 * Draws KeyGolemEntity on the client with KeyGolemModel and picks from normal, sleeping and scared
 * textures held in three parallel sixteen-entry arrays indexed by func_196059_a() of
 * getKeyColour(). The texture choice and the func_225620_a_ offset both read the model's
 * field_217113_d flag and the entity's moving() state. func_225621_a_ adds the same swinging
 * rotation as the gargoyle renderer while field_70721_aZ is at least 0.01.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.golems.KeyGolemEntity;
import com.prisaria.minecraftmore.models.entities.KeyGolemModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class KeyGolemRenderer extends MobRenderer<KeyGolemEntity, KeyGolemModel<KeyGolemEntity>> {
	
	/**
	 * The three arrays share one colour order, so an index picks the same colour in each, and
	 * adding or reordering a colour means changing all three together. Index 4 is the unprefixed
	 * key_golem texture, and an id outside 0–15 throws ArrayIndexOutOfBoundsException.
	 */
	private static final ResourceLocation[] KEY_GOLEM_TEXTURES = new ResourceLocation[]{
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/white_key_golem.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/orange_key_golem.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/magenta_key_golem.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/light_blue_key_golem.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/key_golem.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/lime_key_golem.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/pink_key_golem.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/grey_key_golem.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/light_grey_key_golem.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/cyan_key_golem.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/purple_key_golem.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/blue_key_golem.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/brown_key_golem.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/green_key_golem.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/red_key_golem.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/black_key_golem.png")
	};
	
	/**
	 * Chosen when the golem is not scared, field_77045_g.field_217113_d is false and moving() is
	 * false.
	 */
	private static final ResourceLocation[] SLEEPING_KEY_GOLEM_TEXTURES = new ResourceLocation[]{
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/white_key_golem_sleeping.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/orange_key_golem_sleeping.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/magenta_key_golem_sleeping.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/light_blue_key_golem_sleeping.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/key_golem_sleeping.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/lime_key_golem_sleeping.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/pink_key_golem_sleeping.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/grey_key_golem_sleeping.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/light_grey_key_golem_sleeping.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/cyan_key_golem_sleeping.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/purple_key_golem_sleeping.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/blue_key_golem_sleeping.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/brown_key_golem_sleeping.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/green_key_golem_sleeping.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/red_key_golem_sleeping.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/black_key_golem_sleeping.png")
	};

	/**
	 * Chosen whenever the scared test in func_110775_a holds, whatever the movement state.
	 */
	private static final ResourceLocation[] SCARED_KEY_GOLEM_TEXTURES = new ResourceLocation[]{
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/white_key_golem_scared.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/orange_key_golem_scared.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/magenta_key_golem_scared.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/light_blue_key_golem_scared.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/key_golem_scared.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/lime_key_golem_scared.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/pink_key_golem_scared.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/grey_key_golem_scared.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/light_grey_key_golem_scared.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/cyan_key_golem_scared.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/purple_key_golem_scared.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/blue_key_golem_scared.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/brown_key_golem_scared.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/green_key_golem_scared.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/red_key_golem_scared.png"),
			new ResourceLocation("minecraftmore:textures/entities/mobs/golems/black_key_golem_scared.png")
	};
	
	
	public KeyGolemRenderer(EntityRendererManager renderManagerIn) {
		// 0.25F is the shadow size MobRenderer takes.
		super(renderManagerIn, new KeyGolemModel<>(), 0.25F);
	}
	
	@Override
	protected void func_225620_a_(KeyGolemEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime){
		// The stack is shifted by (0, 0.75, 0.25) while field_217113_d is set, by (0, 0.25, 0)
		// when it is unset and the golem is not moving, and not at all otherwise.
		if(this.field_77045_g.field_217113_d){
			matrixStackIn.func_227861_a_(0.0F, 0.75F, 0.25F);
		}else if(!this.field_77045_g.field_217113_d && !entitylivingbaseIn.moving()){
			matrixStackIn.func_227861_a_(0.0F, 0.25F, 0.0F);
		}else{
			// A zero translation leaves the stack as it was.
			matrixStackIn.func_227861_a_(0.0F, 0.0F, 0.0F);
		}
	}
	
	@Override
	protected void func_225621_a_(KeyGolemEntity entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks){
		super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
		// The rotation applies only when field_70721_aZ is at least 0.01; below that, the pose
		// from super stays as it is.
		if(!((double)entityLiving.field_70721_aZ < 0.01D)){
			float f = 13.0F;
			float f1 = entityLiving.field_184619_aG - entityLiving.field_70721_aZ * (1.0F - partialTicks) + 6.0F;
			// For non-negative f1, f2 is in [-1, 1], so the angle stays within ±6.5. For example,
			// f1 = 13 gives 13 % 13 = 0, |0 - 6.5| = 6.5, (6.5 - 3.25) / 3.25 = 1, and an angle of
			// 6.5.
			float f2 = (Math.abs(f1 % 13.0F - 6.5F) - 3.25F) / 3.25F;
			matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(6.5F * f2));
		}
	}
	
	@Override
	public ResourceLocation func_110775_a(KeyGolemEntity entity){
		// The texture is scared when func_217764_d().field_217113_d is set, or when a home exists
		// and func_70092_e to its integer coordinates exceeds 100.0. A null home short-circuits
		// the distance test. Otherwise it is sleeping when field_77045_g.field_217113_d and
		// moving() are both false, and normal when the golem moves. Example: colour id 4, flag
		// unset, no home and standing still gives key_golem_sleeping.png; with a home at a
		// func_70092_e of 150 it gives key_golem_scared.png.
		return !this.func_217764_d().field_217113_d && (entity.getHomePos() == null || !(entity.func_70092_e(entity.getHomePos().func_177958_n(), entity.getHomePos().func_177956_o(), entity.getHomePos().func_177952_p()) > 100.0D)) ? !this.field_77045_g.field_217113_d && !entity.moving() ? SLEEPING_KEY_GOLEM_TEXTURES[entity.getKeyColour().func_196059_a()] : KEY_GOLEM_TEXTURES[entity.getKeyColour().func_196059_a()] : SCARED_KEY_GOLEM_TEXTURES[entity.getKeyColour().func_196059_a()];
	}
}
