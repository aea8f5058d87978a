// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.HandSide;

public class IllagerModel<T extends net.minecraft.entity.monster.AbstractIllagerEntity>  extends SegmentedModel<T> implements IHasArm, IHasHead
{
    private final ModelRenderer head;
    private final ModelRenderer hat;
    private final ModelRenderer body;
    private final ModelRenderer rightArm;
    private final ModelRenderer leftArm;
    private final ModelRenderer rightLeg;
    private final ModelRenderer leftLeg;

    public IllagerModel(float scaleFactor, float yOffset, int textureWidthIn, int textureHeightIn)
    {
        this.head = (new ModelRenderer(this)).func_78787_b(textureWidthIn, textureHeightIn);
        this.head.func_78793_a(0.0F, yOffset, 0.0F);
        this.head.func_78784_a(0, 0).func_228301_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, scaleFactor);
        this.hat = (new ModelRenderer(this, 32, 0)).func_78787_b(textureWidthIn, textureHeightIn);
        this.hat.func_228301_a_(-4.0F, -10.0F, -4.0F, 8.0F, 12.0F, 8.0F, scaleFactor + 0.45F);
        this.hat.field_78806_j = false;
        this.head.func_78792_a(this.hat);
        this.body = (new ModelRenderer(this)).func_78787_b(textureWidthIn, textureHeightIn);
        this.body.func_78793_a(0.0F, yOffset, 0.0F);
        this.body.func_78784_a(16, 20).func_228301_a_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, scaleFactor);
        this.rightArm = this.limb(40, 46, -3.0F, -2.0F, -5.0F, 2.0F + yOffset, scaleFactor, textureWidthIn, textureHeightIn);
        this.leftArm = this.limb(40, 46, -1.0F, -2.0F, 5.0F, 2.0F + yOffset, scaleFactor, textureWidthIn, textureHeightIn);
        this.leftArm.field_78809_i = true;
        this.rightLeg = this.limb(0, 22, -2.0F, 0.0F, -2.0F, 12.0F + yOffset, scaleFactor, textureWidthIn, textureHeightIn);
        this.leftLeg = this.limb(0, 22, -2.0F, 0.0F, 2.0F, 12.0F + yOffset, scaleFactor, textureWidthIn, textureHeightIn);
        this.leftLeg.field_78809_i = true;
    }

    private ModelRenderer limb(int texU, int texV, float x, float y, float pointX, float pointY, float scaleFactor, int textureWidthIn, int textureHeightIn)
    {
        ModelRenderer limb = (new ModelRenderer(this, texU, texV)).func_78787_b(textureWidthIn, textureHeightIn);
        limb.func_228301_a_(x, y, -2.0F, 4.0F, 12.0F, 4.0F, scaleFactor);
        limb.func_78793_a(pointX, pointY, 0.0F);
        return limb;
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_()
    {
        return ImmutableList.of(this.head, this.body, this.leftLeg, this.rightLeg, this.rightArm, this.leftArm);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        this.head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        this.head.field_78795_f = headPitch * ((float) Math.PI / 180F);
        float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        this.rightArm.field_78795_f = swing;
        this.leftArm.field_78795_f = -swing;
        this.rightLeg.field_78795_f = -1.4F * swing;
        this.leftLeg.field_78795_f = 1.4F * swing;
    }

    public ModelRenderer func_205062_a()
    {
        return this.hat;
    }

    @Override
    public ModelRenderer func_205072_a()
    {
        return this.head;
    }

    @Override
    public void func_225599_a_(HandSide sideIn, MatrixStack matrixStackIn)
    {
        (sideIn == HandSide.LEFT ? this.leftArm : this.rightArm).func_228307_a_(matrixStackIn);
    }
}
