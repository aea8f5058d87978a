/*
 * Poses a sheep-typed quadruped model through two per-frame hooks that share state. func_212843_a_
 * stores a head y and head angle from the entity for the given partialTick. func_225597_a_ runs
 * after it: it lets the parent pose the parts, applies the stored values, then overwrites part
 * offsets and angles. When entityIn.field_70721_aZ is below 0.01 the motion follows ageInTicks;
 * otherwise it follows limbSwing.
 */
package com.prisaria.minecraftmore.models.entities;

import net.minecraft.client.renderer.entity.model.QuadrupedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SuppressWarnings("DuplicatedCode")
@OnlyIn(Dist.CLIENT)
public class CustomSheepModel<T extends SheepEntity> extends QuadrupedModel<T> {

	/**
	 * Filled by func_212843_a_ from func_70890_k and copied to field_78150_a.field_78795_f in
	 * func_225597_a_. It reads 0 until the first call.
	 */
	private float headRotationAngleX;
	/**
	 * Starts at 6.0F, the same y the constructor gives field_78150_a, so the two agree before
	 * func_212843_a_ runs.
	 */
	private float headRotationPointY = 6.0F;

	public CustomSheepModel()
	{
		super(12, 0.0F, false, 8.0F, 4.0F, 2.0F, 2.0F, 24);

		// Replaces the field_78150_a and field_78148_b parts the parent built with new boxes on
		// texture coordinates (0, 0) and (28, 8). The parent's four legs are kept.
		this.field_78150_a = new ModelRenderer(this, 0, 0);
		this.field_78150_a.func_228301_a_(-3.0F, -4.0F, -6.0F, 6.0F, 6.0F, 8.0F, 0.0F);
		this.field_78150_a.func_78793_a(0.0F, 6.0F, -8.0F);

		this.field_78148_b = new ModelRenderer(this, 28, 8);
		this.field_78148_b.func_228301_a_(-4.0F, -10.0F, -7.0F, 8.0F, 16.0F, 6.0F, 0.0F);
		this.field_78148_b.func_78793_a(0.0F, 5.0F, 2.0F);
	}

	@Override
	public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick)
	{
		super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
		// Worked values: func_70894_j returning 0 gives 6.0, 0.5 gives 10.5, and 1 gives 15.0.
		this.headRotationPointY = 6.0F + entityIn.func_70894_j(partialTick) * 9.0F;
		// func_225597_a_ sets this y again in both branches, from headRotationPointY plus 1 and
		// the bob term.
		this.field_78150_a.field_78797_d = this.headRotationPointY;
		this.headRotationAngleX = entityIn.func_70890_k(partialTick);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
	{
		super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		this.field_78150_a.field_78795_f = this.headRotationAngleX;

		// Standing still: slow idle bob with splayed legs
		if (entityIn.field_70721_aZ < 0.01)
		{
			// The head starts from headRotationPointY rather than a constant, so the value from
			// func_212843_a_ still applies under the bob. The body keeps base 6.0 with the same
			// term.
			this.field_78150_a.field_78797_d = this.headRotationPointY + 1.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F) * 1.2F;
			this.field_78148_b.field_78797_d = 6.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F) * 1.2F;

			this.field_78146_d.field_78796_g = -0.45F;
			this.field_78144_f.field_78796_g = -0.45F;
			this.field_78149_c.field_78796_g = 0.45F;
			this.field_78147_e.field_78796_g = 0.45F;

			// Each leg also gets a z angle of ±0.15, with the same sign as its y angle. Both sets
			// stay on the parts until the walking branch zeroes them.
			this.field_78146_d.field_78808_h = -0.15F;
			this.field_78144_f.field_78808_h = -0.15F;
			this.field_78149_c.field_78808_h = 0.15F;
			this.field_78147_e.field_78808_h = 0.15F;

			this.field_78146_d.field_78797_d = 12.0F;
			this.field_78146_d.field_78798_e = 7.0F;

			this.field_78149_c.field_78797_d = 12.0F;
			this.field_78149_c.field_78798_e = 7.0F;

			this.field_78144_f.field_78797_d = 12.0F;
			this.field_78144_f.field_78798_e = -5.0F;

			this.field_78147_e.field_78797_d = 12.0F;
			this.field_78147_e.field_78798_e = -5.0F;
		}
		else
		{
			// Walking: body bounces and legs shift with the stride
			this.field_78150_a.field_78797_d = this.headRotationPointY + 1.0F + MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F;
			this.field_78148_b.field_78797_d = 6.0F + MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F;

			this.field_78146_d.field_78796_g = 0.0F;
			this.field_78144_f.field_78796_g = 0.0F;
			this.field_78149_c.field_78796_g = 0.0F;
			this.field_78147_e.field_78796_g = 0.0F;

			this.field_78146_d.field_78808_h = 0.0F;
			this.field_78144_f.field_78808_h = 0.0F;
			this.field_78149_c.field_78808_h = 0.0F;
			this.field_78147_e.field_78808_h = 0.0F;

			this.field_78146_d.field_78797_d = 12.0F + MathHelper.func_76126_a(limbSwing * 0.6662F) * 1.8F;
			this.field_78146_d.field_78798_e = 7.0F + MathHelper.func_76126_a(limbSwing * 0.6662F) * 3.2F;

			this.field_78149_c.field_78797_d = 12.0F + MathHelper.func_76126_a(limbSwing * 0.6662F + (float)Math.PI) * 1.8F;
			this.field_78149_c.field_78798_e = 7.0F + MathHelper.func_76126_a(limbSwing * 0.6662F + (float)Math.PI) * 3.2F;

			this.field_78144_f.field_78797_d = 12.0F + MathHelper.func_76126_a(limbSwing * 0.6662F + (float)Math.PI) * 1.8F;
			this.field_78144_f.field_78798_e = -5.0F + MathHelper.func_76126_a(limbSwing * 0.6662F + (float)Math.PI) * 3.2F;

			this.field_78147_e.field_78797_d = 12.0F + MathHelper.func_76126_a(limbSwing * 0.6662F) * 1.8F;
			this.field_78147_e.field_78798_e = -5.0F + MathHelper.func_76126_a(limbSwing * 0.6662F) * 3.2F;
		}
	}
}
