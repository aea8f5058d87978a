// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.HandSide;

public class BipedModel<T extends net.minecraft.entity.LivingEntity>  extends AgeableModel<T> implements IHasArm, IHasHead
{
    public ModelRenderer field_78116_c;
    public ModelRenderer field_178720_f;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;
    public BipedModel.ArmPose field_187075_l = BipedModel.ArmPose.EMPTY;
    public BipedModel.ArmPose field_187076_m = BipedModel.ArmPose.EMPTY;
    public boolean field_228270_o_;

    public BipedModel(float modelSize)
    {
        this(modelSize, 0.0F, 64, 32);
    }

    /**
     * Only the texture size is used: the parts get no boxes or pivots, where the real model builds
     * a cuboid and pivot for each from the size and offset.
     */
    public BipedModel(float modelSize, float yOffsetIn, int textureWidthIn, int textureHeightIn)
    {
        this.field_78090_t = textureWidthIn;
        this.field_78089_u = textureHeightIn;
        this.field_78116_c = new ModelRenderer(this);
        this.field_178720_f = new ModelRenderer(this);
        this.field_78115_e = new ModelRenderer(this);
        this.field_178723_h = new ModelRenderer(this);
        this.field_178724_i = new ModelRenderer(this);
        this.field_178721_j = new ModelRenderer(this);
        this.field_178722_k = new ModelRenderer(this);
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_()
    {
        return ImmutableList.of(this.field_78116_c);
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_()
    {
        return ImmutableList.of(this.field_78115_e, this.field_178723_h, this.field_178724_i, this.field_178721_j, this.field_178722_k, this.field_178720_f);
    }

    /**
     * A reduced pose: the real method also handles riding, sneaking and attack swing, and a bow
     * pose there raises both arms with small yaw offsets, not only the arm holding the pose.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        this.field_78116_c.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        this.field_78116_c.field_78795_f = headPitch * ((float) Math.PI / 180F);
        float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        this.field_178723_h.field_78795_f = swing;
        this.field_178724_i.field_78795_f = -swing;
        this.field_178721_j.field_78795_f = -1.4F * swing;
        this.field_178722_k.field_78795_f = 1.4F * swing;
        if (this.field_187076_m == BipedModel.ArmPose.BOW_AND_ARROW)
        {
            this.field_178723_h.field_78796_g = this.field_78116_c.field_78796_g;
            this.field_178723_h.field_78795_f = this.field_78116_c.field_78795_f - ((float) Math.PI / 2F);
        }
        if (this.field_187075_l == BipedModel.ArmPose.BOW_AND_ARROW)
        {
            this.field_178724_i.field_78796_g = this.field_78116_c.field_78796_g;
            this.field_178724_i.field_78795_f = this.field_78116_c.field_78795_f - ((float) Math.PI / 2F);
        }
        this.field_178720_f.field_78796_g = this.field_78116_c.field_78796_g;
        this.field_178720_f.field_78795_f = this.field_78116_c.field_78795_f;
    }

    protected ModelRenderer func_187074_a(HandSide side)
    {
        return side == HandSide.LEFT ? this.field_178724_i : this.field_178723_h;
    }

    @Override
    public ModelRenderer func_205072_a()
    {
        return this.field_78116_c;
    }

    @Override
    public void func_225599_a_(HandSide sideIn, MatrixStack matrixStackIn)
    {
        this.func_187074_a(sideIn).func_228307_a_(matrixStackIn);
    }

    public static enum ArmPose
    {
        EMPTY,
        BOW_AND_ARROW
    }
}
