/*
 * Defines a small six-part client-only entity model on a 64×64 texture. The constructor builds the
 * head, body, two arms and two legs, and func_225601_a_ hands them out as one fixed list.
 * func_225597_a_ poses the parts from the entity's swing and look values. func_225599_a_ meets
 * IHasArm by passing the chosen arm and a MatrixStack to func_228307_a_, so the stack picks up
 * whatever pose the last func_225597_a_ call gave that arm.
 */
package com.prisaria.minecraftmore.models.entities;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.IHasArm;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class AgentModel<T extends Entity> extends SegmentedModel<T> implements IHasArm {
	private final ModelRenderer head;
	private final ModelRenderer body;
	private final ModelRenderer leftLeg;
	private final ModelRenderer rightLeg;
	private final ModelRenderer leftArm;
	private final ModelRenderer rightArm;

	public AgentModel() {
		this(0.0F);
	}

	/**
	 * Every part is built with this same modelSize, and the no-argument constructor passes 0.0F.
	 */
	public AgentModel(float modelSize) {
		int i = 6;
		this.head = (new ModelRenderer(this, 0, 0)).func_78787_b(64, 64);
		this.head.func_228301_a_(-3.0F, -8.0F, -3.0F, 6.0F, 7.0F, 5.0F, modelSize);
		// A second 2×3×1 piece, from texture offset (0, 12), sits at z -4 to -3, just past the
		// head's z edge of -3.
		this.head.func_78784_a(0, 12).func_228301_a_(-1.0F, -4.0F, -4.0F, 2.0F, 3.0F, 1.0F, modelSize);
		this.head.func_78793_a(0.0F, 1.0F, 0.0F);
		this.body = (new ModelRenderer(this, 0, 18)).func_78787_b(64, 64);
		this.body.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 4.0F, 4.0F, modelSize);
		this.body.func_78784_a(2, 12).func_228301_a_(-3.0F, 4.0F, -2.0F, 6.0F, 2.0F, 4.0F, modelSize);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightArm = (new ModelRenderer(this, 22, 0)).func_78787_b(64, 64);
		this.rightArm.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F, modelSize);
		// rightArm pivots at x +5 and leftArm at x -5, and the right leg likewise sits at +1.5
		// with the left at -1.5.
		this.rightArm.func_78793_a(5.0F, 0.0F, 0.0F);
		this.leftArm = (new ModelRenderer(this, 22, 0)).func_78787_b(64, 64);
		this.leftArm.field_78809_i = true;
		this.leftArm.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F, modelSize);
		this.leftArm.func_78793_a(-5.0F, 0.0F, 0.0F);
		this.rightLeg = (new ModelRenderer(this, 22, 11)).func_78787_b(64, 64);
		this.rightLeg.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, modelSize);
		this.rightLeg.func_78793_a(1.5F, 6.0F, 0.0F);
		this.leftLeg = (new ModelRenderer(this, 22, 11)).func_78787_b(64, 64);
		this.leftLeg.field_78809_i = true;
		this.leftLeg.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, modelSize);
		this.leftLeg.func_78793_a(-1.5F, 6.0F, 0.0F);
	}

	/**
	 * Each call returns a new immutable list holding all six parts.
	 */
	public Iterable<ModelRenderer> func_225601_a_() {
		return ImmutableList.of(this.head, this.body, this.rightArm, this.leftArm, this.rightLeg, this.leftLeg);
	}

	private ModelRenderer getArm(HandSide side) {
		// Any value other than HandSide.LEFT, including null, selects rightArm.
		return side == HandSide.LEFT ? this.leftArm : this.rightArm;
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Angles arrive in degrees and are scaled by π/180; for example, a netHeadYaw of 90
		// becomes about 1.5708.
		this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
		this.head.field_78795_f = headPitch * ((float)Math.PI / 180F);

		// rightArm and rightLeg share one expression, and leftArm and leftLeg share the other,
		// which adds π inside func_76134_b. Every result is multiplied by limbSwingAmount, so an
		// amount of 0 leaves all four parts at 0.
		this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;

		this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
		this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}

	@Override
	public void func_225599_a_(HandSide sideIn, MatrixStack matrixStackIn) {
		this.getArm(sideIn).func_228307_a_(matrixStackIn);
	}
}
