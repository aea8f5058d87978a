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

    /**
     * Parts get no boxes and scale is ignored, while the game's witch model builds textured boxes
     * for each part.
     */
    public WitchModel(float scale)
    {
        this.head = new ModelRenderer(this);
        this.hat = new ModelRenderer(this);
        this.head.func_78792_a(this.hat);
        this.nose = new ModelRenderer(this);
        this.head.func_78792_a(this.nose);
        this.body = new ModelRenderer(this);
        this.arms = new ModelRenderer(this);
        this.rightLeg = new ModelRenderer(this);
        this.leftLeg = new ModelRenderer(this);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_()
    {
        return ImmutableList.of(this.head, this.body, this.leftLeg, this.rightLeg, this.arms);
    }

    /**
     * ageInTicks is ignored here, while the game's witch model also wobbles the nose over time.
     */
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
