/*
 * Poses a pig-typed quadruped model: the constructor builds the parts through QuadrupedModel and
 * adds one box, and func_225597_a_ lets the parent pose the parts first, then overwrites their
 * offsets and angles. The branch depends on entityIn.field_70721_aZ. Below 0.01 the motion follows
 * ageInTicks; otherwise it follows limbSwing.
 */
package com.prisaria.minecraftmore.models.entities;

import net.minecraft.client.renderer.entity.model.QuadrupedModel;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SuppressWarnings("DuplicatedCode")
@OnlyIn(Dist.CLIENT)
public class CustomPigModel<T extends PigEntity> extends QuadrupedModel<T> {

	public CustomPigModel()
	{
		this(0.0F);
	}

	public CustomPigModel(float scale)
	{
		super(6, scale, false, 4.0F, 4.0F, 2.0F, 2.0F, 24);
		// Adds a 4×3×1 box at (-2, 0, -9) to field_78150_a, with texture coordinates 16, 16 and
		// the same scale the parent was given.
		this.field_78150_a.func_78784_a(16, 16).func_228301_a_(-2.0F, 0.0F, -9.0F, 4.0F, 3.0F, 1.0F, scale);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
									  float netHeadYaw, float headPitch)
	{
		// Everything below is written after the parent call, so these values replace any the
		// parent wrote to the same fields.
		super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// Standing still: slow idle bob with splayed legs
		if (entityIn.field_70721_aZ < 0.01)
		{
			// field_78150_a and field_78148_b share one term, so they move together. The argument
			// grows by 0.0662 per unit of ageInTicks, for example 6.62 after 100.
			this.field_78150_a.field_78797_d = 13.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F) * 1.2F;
			this.field_78148_b.field_78797_d = 12.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F) * 1.2F;

			// Values written here stay on the parts between calls, which is why the walking branch
			// resets all four y angles to 0.
			this.field_78146_d.field_78796_g = -0.45F;
			this.field_78144_f.field_78796_g = -0.45F;
			this.field_78149_c.field_78796_g = 0.45F;
			this.field_78147_e.field_78796_g = 0.45F;

			this.field_78146_d.field_78797_d = 18.0F;
			this.field_78146_d.field_78798_e = 7.0F;

			this.field_78149_c.field_78797_d = 18.0F;
			this.field_78149_c.field_78798_e = 7.0F;

			this.field_78144_f.field_78797_d = 18.0F;
			this.field_78144_f.field_78798_e = -5.0F;

			this.field_78147_e.field_78797_d = 18.0F;
			this.field_78147_e.field_78798_e = -5.0F;
		}
		else
		{
			// Walking: body bounces and legs shift with the stride
			this.field_78150_a.field_78797_d = 13.0F + MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F;
			this.field_78148_b.field_78797_d = 12.0F + MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F;

			this.field_78146_d.field_78796_g = 0.0F;
			this.field_78144_f.field_78796_g = 0.0F;
			this.field_78149_c.field_78796_g = 0.0F;
			this.field_78147_e.field_78796_g = 0.0F;

			// Legs pair diagonally: field_78146_d (z base 7) and field_78147_e (z base -5) use the
			// plain argument, while field_78149_c and field_78144_f add π to it.
			this.field_78146_d.field_78797_d = 18.0F + MathHelper.func_76126_a(limbSwing * 0.6662F) * 1.8F;
			this.field_78146_d.field_78798_e = 7.0F + MathHelper.func_76126_a(limbSwing * 0.6662F) * 3.2F;

			this.field_78149_c.field_78797_d = 18.0F + MathHelper.func_76126_a(limbSwing * 0.6662F + (float)Math.PI) * 1.8F;
			this.field_78149_c.field_78798_e = 7.0F + MathHelper.func_76126_a(limbSwing * 0.6662F + (float)Math.PI) * 3.2F;

			this.field_78144_f.field_78797_d = 18.0F + MathHelper.func_76126_a(limbSwing * 0.6662F + (float)Math.PI) * 1.8F;
			this.field_78144_f.field_78798_e = -5.0F + MathHelper.func_76126_a(limbSwing * 0.6662F + (float)Math.PI) * 3.2F;

			this.field_78147_e.field_78797_d = 18.0F + MathHelper.func_76126_a(limbSwing * 0.6662F) * 1.8F;
			this.field_78147_e.field_78798_e = -5.0F + MathHelper.func_76126_a(limbSwing * 0.6662F) * 3.2F;
		}
	}
}
