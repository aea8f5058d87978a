// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.model.ModelRenderer;

public class WitchModel<T extends net.minecraft.entity.Entity>  extends SegmentedModel<T> implements IHasHead
{
    private final ModelRenderer head;
    private final ModelRenderer hat;
    private final ModelRenderer nose;
    private final ModelRenderer body;
    private final ModelRenderer arms;
    private final ModelRenderer rightLeg;
    private final ModelRenderer leftLeg;
    private boolean holdingItem;

    public WitchModel(float scale)
    {
        this.field_78090_t = 64;
        this.field_78089_u = 128;
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_228301_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, scale);
        this.hat = new ModelRenderer(this, 0, 64);
        this.hat.func_228301_a_(-5.0F, -10.03125F, -5.0F, 10.0F, 2.0F, 10.0F, scale);
        this.head.func_78792_a(this.hat);
        this.nose = new ModelRenderer(this, 24, 0);
        this.nose.func_228301_a_(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F, scale);
        this.nose.func_78793_a(0.0F, -2.0F, 0.0F);
        this.head.func_78792_a(this.nose);
        this.body = new ModelRenderer(this, 16, 20);
        this.body.func_228301_a_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, scale);
        this.arms = new ModelRenderer(this, 40, 38);
        this.arms.func_228301_a_(-4.0F, 2.0F, -2.0F, 8.0F, 4.0F, 4.0F, scale);
        this.arms.func_78793_a(0.0F, 3.0F, -1.0F);
        this.rightLeg = new ModelRenderer(this, 0, 22);
        this.rightLeg.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, scale);
        this.rightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.leftLeg = new ModelRenderer(this, 0, 22);
        this.leftLeg.field_78809_i = true;
        this.leftLeg.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, scale);
        this.leftLeg.func_78793_a(2.0F, 12.0F, 0.0F);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_()
    {
        return ImmutableList.of(this.head, this.body, this.leftLeg, this.rightLeg, this.arms);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        this.head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        this.head.field_78795_f = headPitch * ((float) Math.PI / 180F);
        this.arms.field_78795_f = -0.75F;
        this.nose.field_78795_f = this.holdingItem ? -0.9F : 0.0F;
        float swing = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        this.rightLeg.field_78795_f = swing;
        this.leftLeg.field_78795_f = -swing;
    }

    public void func_205074_a(boolean holdingItemIn)
    {
        this.holdingItem = holdingItemIn;
    }

    public void func_217146_a(boolean visible)
    {
        this.head.field_78806_j = visible;
        this.hat.field_78806_j = visible;
    }

    @Override
    public ModelRenderer func_205072_a()
    {
        return this.head;
    }
}
