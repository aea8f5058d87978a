/*
 * Builds a block model for RedstoneGolemEntity and poses it every frame from the entity's
 * animation phase. The constructor arranges fourteen parts into a tree rooted at hips, with the
 * two legs kept as separate roots, and func_225601_a_ returns those three roots. func_225597_a_
 * first writes the shared swing and bobbing values, then one phase branch overwrites angles and
 * offsets. These fields persist between frames, so any value a branch does not write keeps
 * whatever an earlier frame left.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.bosses.RedstoneGolemEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class RedstoneGolemModel<T extends RedstoneGolemEntity> extends SegmentedModel<T> {
	private final ModelRenderer hips;
	private final ModelRenderer body;
	private final ModelRenderer redstoneBlock;
	private final ModelRenderer head;
	private final ModelRenderer upperLeftArm;
	private final ModelRenderer upperRightArm;
	private final ModelRenderer lowerLeftArm;
	private final ModelRenderer lowerRightArm;
	private final ModelRenderer rightLeg;
	private final ModelRenderer leftLeg;
	private final ModelRenderer leftFinger1;
	private final ModelRenderer leftFinger2;
	private final ModelRenderer rightFinger1;
	private final ModelRenderer rightFinger2;

	public RedstoneGolemModel(float modelSize) {
		// The two sizes set here bound every texture offset passed to func_78784_a below; the
		// fingers, for example, start at 122, 74.
		field_78090_t = 168;
		field_78089_u = 120;

		hips = new ModelRenderer(this);
		hips.func_78793_a(0.0F, 4.5F, 0.0F);
		// modelSize is added to every box, so a single value grows all parts equally; at 0 each
		// box keeps its listed size.
		hips.func_78784_a(42, 7).func_228301_a_(-11.0F, -7.0F, -8.0F, 22.0F, 7.0F, 16.0F, 0.0F + modelSize);

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, -7.0F, 0.0F);
		body.func_78784_a(0, 31).func_228301_a_(-20.0F, -32.0F, -10.0F, 40.0F, 32.0F, 20.0F, 0.0F + modelSize);
		hips.func_78792_a(body);

		redstoneBlock = new ModelRenderer(this);
		redstoneBlock.func_78793_a(0.0F, -18.0F, 7.0F);
		redstoneBlock.func_78784_a(104, 18).func_228301_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F + modelSize);
		body.func_78792_a(redstoneBlock);

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, -24.0F, -10.0F);
		head.func_78784_a(0, 0).func_228301_a_(-8.0F, -8.0F, -12.0F, 16.0F, 16.0F, 12.0F, 0.0F + modelSize);
		body.func_78792_a(head);

		upperRightArm = new ModelRenderer(this);
		// The box spans x -14 to 0 from a pivot at 34, so the arm covers 20 to 34 and sits flush
		// against the body's edge at 20, since the body box runs from -20 to 20.
		upperRightArm.func_78793_a(34.0F, -30.0F, 0.0F);
		upperRightArm.func_78784_a(0, 83).func_228301_a_(-14.0F, 0.0F, -6.0F, 14.0F, 25.0F, 12.0F, 0.0F + modelSize);
		body.func_78792_a(upperRightArm);

		upperLeftArm = new ModelRenderer(this);
		// This mirrors the right arm: pivot -34 and box 0 to 14 cover -34 to -20, meeting the
		// body's left side while reusing texture 0, 83.
		upperLeftArm.field_78809_i = true;
		upperLeftArm.func_78793_a(-34.0F, -30.0F, 0.0F);
		upperLeftArm.func_78784_a(0, 83).func_228301_a_(0.0F, 0.0F, -6.0F, 14.0F, 25.0F, 12.0F, 0.0F + modelSize);
		body.func_78792_a(upperLeftArm);

		lowerRightArm = new ModelRenderer(this);
		// A y of 25 equals the upper arm's box height, so the forearm hangs from the bottom of the
		// upper arm and turns about that joint.
		lowerRightArm.func_78793_a(2.0F, 25.0F, 0.0F);
		lowerRightArm.func_78784_a(57, 86).func_228301_a_(-11.0F, 0.0F, -6.0F, 11.0F, 22.0F, 12.0F, 0.0F + modelSize);
		upperRightArm.func_78792_a(lowerRightArm);

		rightFinger1 = new ModelRenderer(this);
		// Both fingers sit at y 22, the forearm's box height, and at z plus or minus 3, which puts
		// one at the front and one at the back; all four fingers share texture 122, 74.
		rightFinger1.func_78793_a(-2.25F, 22.0F, 3.0F);
		rightFinger1.func_78784_a(122, 74).func_228301_a_(-1.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F + modelSize);
		lowerRightArm.func_78792_a(rightFinger1);

		rightFinger2 = new ModelRenderer(this);
		rightFinger2.func_78793_a(-2.25F, 22.0F, -3.0F);
		rightFinger2.func_78784_a(122, 74).func_228301_a_(-1.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F + modelSize);
		lowerRightArm.func_78792_a(rightFinger2);

		lowerLeftArm = new ModelRenderer(this);
		lowerLeftArm.field_78809_i = true;
		lowerLeftArm.func_78793_a(-2.0F, 25.0F, 0.0F);
		lowerLeftArm.func_78784_a(57, 86).func_228301_a_(0.0F, 0.0F, -6.0F, 11.0F, 22.0F, 12.0F, 0.0F + modelSize);
		upperLeftArm.func_78792_a(lowerLeftArm);

		leftFinger1 = new ModelRenderer(this);
		leftFinger1.field_78809_i = true;
		leftFinger1.func_78793_a(2.25F, 22.0F, 3.0F);
		leftFinger1.func_78784_a(122, 74).func_228301_a_(-1.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F + modelSize);
		lowerLeftArm.func_78792_a(leftFinger1);

		leftFinger2 = new ModelRenderer(this);
		leftFinger2.field_78809_i = true;
		leftFinger2.func_78793_a(2.25F, 22.0F, -3.0F);
		leftFinger2.func_78784_a(122, 74).func_228301_a_(-1.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F + modelSize);
		lowerLeftArm.func_78792_a(leftFinger2);

		// The legs are never attached to hips and are returned as their own roots, so body bobbing
		// and tilting leave them in place; their pivot y of 4.5 matches the hips.
		rightLeg = new ModelRenderer(this);
		rightLeg.field_78809_i = true;
		rightLeg.func_78793_a(20.0F, 4.5F, 0.0F);
		rightLeg.func_78784_a(118, 88).func_228301_a_(-12.0F, 0.0F, -6.0F, 12.0F, 20.0F, 12.0F, 0.0F + modelSize);

		leftLeg = new ModelRenderer(this);
		leftLeg.func_78793_a(-20.0F, 4.5F, 0.0F);
		leftLeg.func_78784_a(118, 88).func_228301_a_(0.0F, 0.0F, -6.0F, 12.0F, 20.0F, 12.0F, 0.0F + modelSize);
	}

	/**
	 * Only parts reachable from these three roots are drawn, so a new part must be attached under
	 * one of them or added to this list.
	 */
	public Iterable<ModelRenderer> func_225601_a_() {
		return ImmutableList.of(this.hips, leftLeg, rightLeg);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The legs share the amplitude 1.4 * 0.5 = 0.7 times limbSwingAmount and are half a cycle
		// apart through the added PI; when limbSwingAmount is 0, both angles are 0.
		this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
		this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount * 0.5F;

		upperLeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;


		// The arms bob between -32.2 and -27.8. Because they are children of body, the body's own
		// bob between -7.2 and -4.8 adds on top of this.
		this.upperLeftArm.field_78797_d = -30.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float)Math.PI) * 2.2F;
		this.upperRightArm.field_78797_d = -30.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float)Math.PI) * 2.2F;
		this.body.field_78797_d = -6.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float)Math.PI) * 1.2F;

		// The sign of the periodic value at ageInTicks * 0.35 picks the swinging arm. One cycle
		// lasts about 2π / 0.35 ≈ 18 ticks, so each arm leads for roughly 9 ticks.
		if(entityIn.getAnimationPhase() == RedstoneGolemEntity.AnimationPhase.ATTACK) {
			body.field_78795_f  = 0.0F;
			head.field_78795_f = 0.0F;
			lowerLeftArm.field_78795_f = 0.0F;
			lowerRightArm.field_78795_f = 0.0F;
			if(MathHelper.func_76126_a(ageInTicks * 0.35F) < 0.0F) {
				this.upperRightArm.field_78795_f = -0.9F;
				this.upperLeftArm.field_78795_f = -0.5F;
				this.lowerLeftArm.field_78795_f = -0.5F;
				this.body.field_78795_f = 0.25F;
				this.head.field_78795_f = -0.25F;
				// Body turn, roll, pitch and x offset all follow the same companion wave, so the
				// torso twists and slides up to 7 units sideways in step with the swing.
				this.body.field_78796_g = 0.7F * -MathHelper.func_76134_b(ageInTicks * 0.35F);
				this.body.field_78808_h = 0.25F * -MathHelper.func_76134_b(ageInTicks * 0.35F);
				this.body.field_78795_f = 0.25F * -MathHelper.func_76134_b(ageInTicks * 0.35F);
				this.body.field_78800_c = 7.0F * -MathHelper.func_76134_b(ageInTicks * 0.35F);
				this.upperRightArm.field_78796_g = 0.7F * -MathHelper.func_76134_b(ageInTicks * 0.35F);
				this.lowerRightArm.field_78808_h = 0.7F * -MathHelper.func_76134_b(ageInTicks * 0.35F);
				this.upperLeftArm.field_78796_g = 0.0F;
				this.lowerLeftArm.field_78808_h = 0.0F;
			} else {
				this.upperLeftArm.field_78795_f = -0.9F;
				this.upperRightArm.field_78795_f = 0.5F;
				this.lowerRightArm.field_78795_f = 0.5F;
				this.body.field_78795_f = 0.25F;
				this.head.field_78795_f = -0.25F;
				this.body.field_78796_g = 0.7F * -MathHelper.func_76134_b(ageInTicks * 0.35F);
				// The roll factor keeps its sign here, unlike the other branch, so the torso rolls
				// in the mirrored direction for the left-arm swing.
				this.body.field_78808_h = 0.25F * MathHelper.func_76134_b(ageInTicks * 0.35F);
				this.body.field_78795_f = 0.25F * -MathHelper.func_76134_b(ageInTicks * 0.35F);
				this.body.field_78800_c = 7.0F * -MathHelper.func_76134_b(ageInTicks * 0.35F);
				this.upperLeftArm.field_78796_g = 0.7F * -MathHelper.func_76134_b(ageInTicks * 0.35F);
				this.lowerLeftArm.field_78808_h = -0.7F * MathHelper.func_76134_b(ageInTicks * 0.35F);
				this.upperRightArm.field_78796_g = 0.0F;
				this.lowerRightArm.field_78808_h = 0.0F;
			}

			// The legs go back to their rest offsets because the walking branch moves them, and
			// those values would otherwise persist.
			leftLeg.field_78797_d = 4.5F;
			leftLeg.field_78798_e = 0.0F;
			rightLeg.field_78797_d = 4.5F;
			rightLeg.field_78798_e = 0.0F;
		} else if(entityIn.getAnimationPhase() == RedstoneGolemEntity.AnimationPhase.MINES) {
			// Both arms move in phase between -4.0 and -1.0. The cycle takes about 2π / 0.25 ≈ 25
			// ticks.
			upperRightArm.field_78795_f = -2.5F + 1.5F * MathHelper.func_76126_a(ageInTicks * 0.25F);
			upperLeftArm.field_78795_f = -2.5F + 1.5F * MathHelper.func_76126_a(ageInTicks * 0.25F);
			lowerRightArm.field_78795_f = -0.45F;
			lowerLeftArm.field_78795_f = -0.45F;
			upperRightArm.field_78796_g = 0.0F;
			lowerRightArm.field_78808_h = 0.0F;
			upperLeftArm.field_78796_g = 0.0F;
			lowerLeftArm.field_78808_h = 0.0F;

			leftLeg.field_78797_d = 4.5F;
			leftLeg.field_78798_e = 0.0F;
			rightLeg.field_78797_d = 4.5F;
			rightLeg.field_78798_e = 0.0F;
			body.field_78795_f  = 0.0F;
			head.field_78795_f = 0.0F;
		} else if (entityIn.getAnimationPhase() == RedstoneGolemEntity.AnimationPhase.ARMS_DOWN) {
			// Head is a child of body, so tilting it by the opposite amount cancels the body's
			// 0.85 and keeps the head's net angle at 0.
			body.field_78795_f = 0.85F;
			head.field_78795_f = -0.85F;
			upperRightArm.field_78795_f = -0.45F;
			lowerRightArm.field_78795_f = -1.0F;
			upperLeftArm.field_78795_f = -0.45F;
			lowerLeftArm.field_78795_f = -1.0F;
			upperRightArm.field_78796_g = 0.0F;
			lowerRightArm.field_78808_h = 0.0F;
			upperLeftArm.field_78796_g = 0.0F;
			lowerLeftArm.field_78808_h = 0.0F;

			leftLeg.field_78797_d = 4.5F;
			leftLeg.field_78798_e = 0.0F;
			rightLeg.field_78797_d = 4.5F;
			rightLeg.field_78798_e = 0.0F;
		} else if(entityIn.moving()) {
			body.field_78796_g = 0.0F;
			body.field_78808_h = 0.0F;
			body.field_78800_c = 0.0F;
			// This redoes the arm swing so that the right arm shares the right leg's phase and the
			// left arm shares the left leg's.
			upperRightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount * 0.5F;
			upperLeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
			upperRightArm.field_78796_g = 0.0F;
			lowerRightArm.field_78808_h = 0.0F;
			upperLeftArm.field_78796_g = 0.0F;
			lowerLeftArm.field_78808_h = 0.0F;
			body.field_78795_f  = 0.25F;
			head.field_78795_f = -0.25F;
			lowerLeftArm.field_78795_f = -0.7F;
			lowerRightArm.field_78795_f = -0.7F;

			// Lift uses frequency 0.4662 and stride uses 0.6662, so height and stride drift out of
			// step. y stays between 2.2 and 6.6 and z between -5.4 and 5.4, and the PI offset
			// keeps the legs opposite each other.
			leftLeg.field_78797_d = 4.4F + MathHelper.func_76126_a(limbSwing * 0.4662F + (float)Math.PI) * 2.2F;
			leftLeg.field_78798_e = 0.0F + MathHelper.func_76126_a(limbSwing * 0.6662F + (float)Math.PI) * 5.4F;
			rightLeg.field_78797_d = 4.4F + MathHelper.func_76126_a(limbSwing * 0.4662F) * 2.2F;
			rightLeg.field_78798_e = 0.0F + MathHelper.func_76126_a(limbSwing * 0.6662F) * 5.4F;
		} else {
			body.field_78796_g = 0.0F;
			body.field_78808_h = 0.0F;
			body.field_78800_c = 0.0F;
			upperRightArm.field_78795_f = 0.0F;
			upperLeftArm.field_78795_f = 0.0F;
			upperRightArm.field_78796_g = 0.0F;
			lowerRightArm.field_78808_h = 0.0F;
			upperLeftArm.field_78796_g = 0.0F;
			lowerLeftArm.field_78808_h = 0.0F;
			body.field_78795_f  = 0.0F;
			head.field_78795_f = 0.0F;
			lowerLeftArm.field_78795_f = 0.0F;
			lowerRightArm.field_78795_f = 0.0F;

			leftLeg.field_78797_d = 4.5F;
			leftLeg.field_78798_e = 0.0F;
			rightLeg.field_78797_d = 4.5F;
			rightLeg.field_78798_e = 0.0F;
		}
	}

	/**
	 * Worked with period 4: value 0 gives (|0 - 2| - 1) / 1 = 1, value 2 gives -1 and value 3
	 * gives 0, so non-negative input stays in -1..1. Java's % keeps the sign, so value -1 gives
	 * (|-1 - 2| - 1) / 1 = 2. A period of 0 yields NaN.
	 */
	private float triangleWave(float value, float period) {
		return ((Math.abs(value % period - (period *0.5f)) - (period*0.25f)) / (period * 0.25f));
	}
}
