/*
 * A client-only quadruped model that rebuilds its parent's head and body and animates them each
 * frame. Animation applies the parent's pose first, then overrides field_78797_d of head and body
 * and field_78796_g of the four legs. It chooses an idle or a walking pose from limbSwingAmount.
 */
package com.prisaria.minecraftmore.models.entities;

import net.minecraft.client.renderer.entity.model.QuadrupedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SuppressWarnings("DuplicatedCode")
@OnlyIn(Dist.CLIENT)
public class CustomCowModel<T extends Entity> extends QuadrupedModel<T> {

	public CustomCowModel()
	{
		// Arguments go to QuadrupedModel unchanged; the head and body it builds are replaced just
		// below.
		super(12, 0.0F, false, 10.0F, 4.0F, 2.0F, 2.0F, 24);

		this.field_78150_a = new ModelRenderer(this, 0, 0);
		this.field_78150_a.func_228301_a_(-4.0F, -4.0F, -6.0F, 8.0F, 8.0F, 6.0F, 0.0F);
		this.field_78150_a.func_78793_a(0.0F, 4.0F, -8.0F);
		// Two 1 by 3 by 1 boxes at x -5 and 4 on either side of the head, both from texture offset
		// 22, 0.
		this.field_78150_a.func_78784_a(22, 0).func_228301_a_(-5.0F, -5.0F, -4.0F, 1.0F, 3.0F, 1.0F, 0.0F);
		this.field_78150_a.func_78784_a(22, 0).func_228301_a_(4.0F, -5.0F, -4.0F, 1.0F, 3.0F, 1.0F, 0.0F);

		this.field_78148_b = new ModelRenderer(this, 18, 4);
		this.field_78148_b.func_228301_a_(-6.0F, -10.0F, -7.0F, 12.0F, 18.0F, 10.0F, 0.0F);
		this.field_78148_b.func_78793_a(0.0F, 5.0F, 2.0F);
		// An extra 4 by 6 by 1 box on the body from texture offset 52, 0.
		this.field_78148_b.func_78784_a(52, 0).func_228301_a_(-2.0F, 2.0F, -8.0F, 4.0F, 6.0F, 1.0F, 0.0F);
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
									  float netHeadYaw, float headPitch)
	{
		// Must run first: the parent sets the rest of the pose, and the lines below overwrite only
		// the fields they touch.
		super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// Standing still: slow idle bob with splayed legs
		if (limbSwingAmount < 0.01)
		{
			// The same sine drives head and body, so both rise and fall by 1.2 around 5 and 6; one
			// cycle takes 2π / 0.0662, about 95 ticks.
			this.field_78150_a.field_78797_d = 5.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F) * 1.2F;
			this.field_78148_b.field_78797_d = 6.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F) * 1.2F;

			// One leg pair turns -0.45 and the other 0.45.
			this.field_78146_d.field_78796_g = -0.45F;
			this.field_78144_f.field_78796_g = -0.45F;
			this.field_78149_c.field_78796_g = 0.45F;
			this.field_78147_e.field_78796_g = 0.45F;
		}
		else
		{
			// Walking: body bounces with the stride
			this.field_78150_a.field_78797_d = 5.0F + MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F;
			// Adding π flips the sine, and using limbSwing instead of time ties the 0.8 bounce to
			// the stride.
			this.field_78148_b.field_78797_d = 6.0F + MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F;

			// Reset to 0 so the idle splay does not linger while walking.
			this.field_78146_d.field_78796_g = 0.0F;
			this.field_78144_f.field_78796_g = 0.0F;
			this.field_78149_c.field_78796_g = 0.0F;
			this.field_78147_e.field_78796_g = 0.0F;
		}
	}
}
