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

    /**
     * All four arguments are ignored and the parts get no boxes; the real model builds its cuboids
     * from them.
     */
    public IllagerModel(float scaleFactor, float yOffset, int textureWidthIn, int textureHeightIn)
    {
        this.head = new ModelRenderer(this);
        this.hat = new ModelRenderer(this);
        this.hat.field_78806_j = false;
        this.head.func_78792_a(this.hat);
        this.body = new ModelRenderer(this);
        this.rightArm = new ModelRenderer(this);
        this.leftArm = new ModelRenderer(this);
        this.rightLeg = new ModelRenderer(this);
        this.leftLeg = new ModelRenderer(this);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_()
    {
        return ImmutableList.of(this.head, this.body, this.leftLeg, this.rightLeg, this.rightArm, this.leftArm);
    }

    /**
     * The illager's arm pose is not consulted; the real method poses the arms for attacking,
     * spellcasting, bows, crossbows and crossed arms by that pose.
     */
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
