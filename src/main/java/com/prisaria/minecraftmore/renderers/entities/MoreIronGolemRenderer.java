/*
 * Draws MoreIronGolemEntity with its own model and texture at 1.25 times the base size, plus a
 * layer that places a block in the golem's rose arm. The layer reads getHoldRoseTick each frame
 * and, when it is non-zero, attaches the block to the arm returned by getArmHoldingRose, so the
 * model must expose that arm.
 */
package com.prisaria.minecraftmore.renderers.entities;

import com.prisaria.minecraftmore.entities.golems.MoreIronGolemEntity;
import com.prisaria.minecraftmore.models.entities.MoreIronGolemModel;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Vector3f;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MoreIronGolemRenderer extends MobRenderer<MoreIronGolemEntity, MoreIronGolemModel<MoreIronGolemEntity>> {
	private static final ResourceLocation IRON_GOLEM_TEXTURES = new ResourceLocation("minecraftmore:textures/entities/mobs/golems/iron_golem.png");

	public MoreIronGolemRenderer(EntityRendererManager renderManagerIn) {
		// 0.7F is the shadow radius handed to MobRenderer.
		super(renderManagerIn, new MoreIronGolemModel<>(), 0.7F);
		this.func_177094_a(new LayerRenderer<MoreIronGolemEntity, MoreIronGolemModel<MoreIronGolemEntity>>(this) {
			@Override
			public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, MoreIronGolemEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// The poppy held out to villagers
				if (entity.getHoldRoseTick() != 0) {
					matrixStack.func_227860_a_();
					// The arm part from getArmHoldingRose is applied to the stack first, so the
					// offsets below are relative to that arm.
					this.func_215332_c().getArmHoldingRose().func_228307_a_(matrixStack);
					matrixStack.func_227861_a_(-1.1875D, 1.0625D, -0.9375D);
					// The +0.5 step, the half scale and the turn, then the -0.5 step make the
					// scale and the -90.0F turn act about the centre of the one-block cube rather
					// than its corner.
					matrixStack.func_227861_a_(0.5D, 0.5D, 0.5D);
					matrixStack.func_227862_a_(0.5F, 0.5F, 0.5F);
					matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(-90.0F));
					matrixStack.func_227861_a_(-0.5D, -0.5D, -0.5D);
					Minecraft.func_71410_x().func_175602_ab().func_228791_a_(Blocks.field_196606_bd.func_176223_P(), matrixStack, buffer, packedLight, OverlayTexture.field_229196_a_);
					matrixStack.func_227865_b_();
				}
			}
		});
	}

	@Override
	protected void func_225620_a_(MoreIronGolemEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
		super.func_225620_a_(entitylivingbaseIn, matrixStackIn, partialTickTime);
		// super runs first, so the 1.25F enlargement is stacked on top of whatever the base class
		// applies.
		matrixStackIn.func_227862_a_(1.25F, 1.25F, 1.25F);
	}

	@Override
	public ResourceLocation func_110775_a(MoreIronGolemEntity entity) {
		return IRON_GOLEM_TEXTURES;
	}
}
