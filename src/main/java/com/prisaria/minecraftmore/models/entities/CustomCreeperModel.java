/*
 * A client-only creeper-shaped model with a head, a body and four legs, posed each frame from walk
 * progress, time and head angles. Rendering goes through the parts list, which holds the body and
 * legs. The head is not in that list and is attached to the body through func_78792_a. The pose
 * leans and sways the body, counter-tilts the head against it, adds a slow breathing motion and
 * swings diagonal legs together.
 */
package com.prisaria.minecraftmore.models.entities;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomCreeperModel<T extends Entity> extends SegmentedModel<T>
{
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer leg1;
    private final ModelRenderer leg2;
    private final ModelRenderer leg3;
    private final ModelRenderer leg4;

    public CustomCreeperModel()
    {
        // Passes 0 as the size given to every box.
        this(0.0F);
    }

    public CustomCreeperModel(float modelSize)
    {
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize);
        // The head's point of -12 is set within the body it is attached to, whose own point is at
        // 18.
        this.head.func_78793_a(0.0F, -12.0F, 0.0F);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_228301_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSize);
        this.body.func_78793_a(0.0F, 18.0F, 0.0F);
        this.body.func_78792_a(this.head);
        // The four legs share texture offset 0, 16 and one box shape; only their points differ, at
        // ±2 and ±4.
        this.leg1 = new ModelRenderer(this, 0, 16);
        this.leg1.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, modelSize);
        this.leg1.func_78793_a(-2.0F, 18.0F, 4.0F);
        this.leg2 = new ModelRenderer(this, 0, 16);
        this.leg2.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, modelSize);
        this.leg2.func_78793_a(2.0F, 18.0F, 4.0F);
        this.leg3 = new ModelRenderer(this, 0, 16);
        this.leg3.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, modelSize);
        this.leg3.func_78793_a(-2.0F, 18.0F, -4.0F);
        this.leg4 = new ModelRenderer(this, 0, 16);
        this.leg4.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, modelSize);
        this.leg4.func_78793_a(2.0F, 18.0F, -4.0F);
    }

    public Iterable<ModelRenderer> func_225601_a_()
    {
        return ImmutableList.of(this.body, this.leg1, this.leg2, this.leg3, this.leg4);
    }

    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // Degrees to radians: a netHeadYaw of 90 gives about 1.571.
        this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        // Head pitch is the negated body pitch expression plus headPitch, so the head stays level
        // against the body's lean; at rest (limbSwingAmount 0, sine 0) the body leans 0.25 and the
        // head -0.25.
        this.head.field_78795_f = -(0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 1.4F * limbSwingAmount * 0.4F) + headPitch * ((float)Math.PI / 180F);
        // Likewise the head's roll cancels the body's roll set below.
        this.head.field_78808_h = -(MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.4F * limbSwingAmount);

        // A 0.25 base lean, a ±0.03 breathing sway from ageInTicks, and a walking bob scaled by
        // limbSwingAmount, up to 0.56 at full amount.
        this.body.field_78795_f = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 1.4F * limbSwingAmount * 0.4F;
        this.body.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 0.4F * limbSwingAmount;
        // leg1 and leg4 share one phase and leg2 and leg3 the opposite (π added), so diagonal legs
        // move together; at limbSwingAmount 1 each swings up to 1.4.
        this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
