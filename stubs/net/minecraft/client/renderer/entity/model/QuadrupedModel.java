// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.model.ModelRenderer;

public class QuadrupedModel<T extends net.minecraft.entity.Entity>  extends AgeableModel<T>
{
    protected ModelRenderer field_78150_a;
    protected ModelRenderer field_78148_b;
    protected ModelRenderer field_78149_c;
    protected ModelRenderer field_78146_d;
    protected ModelRenderer field_78147_e;
    protected ModelRenderer field_78144_f;

    /**
     * The six child parameters are ignored, so children render at full size; the real model passes
     * them to its ageable base to scale and shift the child head and body.
     */
    public QuadrupedModel(int height, float scale, boolean scaleChildHead, float childHeadOffsetY, float childHeadOffsetZ, float childBodyScale, float childHeadScale, int childBodyOffsetY)
    {
        this.field_78150_a = new ModelRenderer(this, 0, 0);
        this.field_78150_a.func_228301_a_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F, scale);
        this.field_78150_a.func_78793_a(0.0F, (float) (18 - height), -6.0F);
        this.field_78148_b = new ModelRenderer(this, 28, 8);
        this.field_78148_b.func_228301_a_(-5.0F, -10.0F, -7.0F, 10.0F, 16.0F, 8.0F, scale);
        this.field_78148_b.func_78793_a(0.0F, (float) (17 - height), 2.0F);
        this.field_78149_c = this.leg(-3.0F, height, 7.0F, scale);
        this.field_78146_d = this.leg(3.0F, height, 7.0F, scale);
        this.field_78147_e = this.leg(-3.0F, height, -5.0F, scale);
        this.field_78144_f = this.leg(3.0F, height, -5.0F, scale);
    }

    private ModelRenderer leg(float x, int height, float z, float scale)
    {
        ModelRenderer leg = new ModelRenderer(this, 0, 16);
        leg.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, (float) height, 4.0F, scale);
        leg.func_78793_a(x, (float) (24 - height), z);
        return leg;
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_()
    {
        return ImmutableList.of(this.field_78150_a);
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_()
    {
        return ImmutableList.of(this.field_78148_b, this.field_78149_c, this.field_78146_d, this.field_78147_e, this.field_78144_f);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        this.field_78150_a.field_78795_f = headPitch * ((float) Math.PI / 180F);
        this.field_78150_a.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        this.field_78148_b.field_78795_f = ((float) Math.PI / 2F);
        float swing = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.field_78149_c.field_78795_f = swing;
        this.field_78146_d.field_78795_f = -swing;
        this.field_78147_e.field_78795_f = -swing;
        this.field_78144_f.field_78795_f = swing;
    }
}
