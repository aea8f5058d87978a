/*
 * A client-only AgeableModel with seven parts, each created with func_78787_b(68, 65).
 * func_225602_a_ returns the head alone, and func_225600_b_ returns the chest, body and four legs.
 * func_225597_a_ aims the head from the look angles, holds the body at a fixed π/2 and swings the
 * legs in diagonal pairs scaled by limbSwingAmount.
 */
package com.prisaria.minecraftmore.models.entities;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PiggyBankModel<T extends Entity> extends AgeableModel<T> {
    /**
     * Initialised at the field, so the constructor body can add boxes to headModel straight away.
     * The other parts are created in the constructor.
     */
    protected ModelRenderer headModel = (new ModelRenderer(this, 0, 0)).func_78787_b(68, 65);
    private ModelRenderer chest;
    protected ModelRenderer body;
    protected ModelRenderer legBackRight;
    protected ModelRenderer legBackLeft;
    protected ModelRenderer legFrontRight;
    protected ModelRenderer legFrontLeft;

    public PiggyBankModel() {
        this.headModel.func_228301_a_(-4.0F, -4.0F, -8.0F, 8, 8, 8, 0.0F);
        this.headModel.func_78793_a(0.0F, 12.0F, -6.0F);
        // A second, smaller box on the head, using texture offset (16, 16) and placed in front of
        // the main 8x8x8 box (z -9 against -8).
        this.headModel.func_78784_a(16, 16).func_228301_a_(-2.0F, 0.0F, -9.0F, 4, 3, 1, 0.0F);
        this.body = (new ModelRenderer(this, 28, 8)).func_78787_b(68, 65);
        this.body.func_228301_a_(-5.0F, -10.0F, -7.0F, 10, 16, 8, 0.0F);
        this.body.func_78793_a(0.0F, 11.0F, 2.0F);
        this.legBackRight = (new ModelRenderer(this, 0, 16)).func_78787_b(68, 65);
        this.legBackRight.func_228301_a_(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        this.legBackRight.func_78793_a(-3.0F, 18.0F, 7.0F);
        this.legBackLeft = (new ModelRenderer(this, 0, 16)).func_78787_b(68, 65);
        this.legBackLeft.func_228301_a_(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        this.legBackLeft.func_78793_a(3.0F, 18.0F, 7.0F);
        this.legFrontRight = (new ModelRenderer(this, 0, 16)).func_78787_b(68, 65);
        this.legFrontRight.func_228301_a_(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        this.legFrontRight.func_78793_a(-3.0F, 18.0F, -5.0F);
        this.legFrontLeft = (new ModelRenderer(this, 0, 16)).func_78787_b(68, 65);
        this.legFrontLeft.func_228301_a_(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        this.legFrontLeft.func_78793_a(3.0F, 18.0F, -5.0F);
        this.chest = (new ModelRenderer(this, 0, 36)).func_78787_b(68, 65);
        // The chest's first box uses the six-argument overload. The second box is passed -1.5
        // where other boxes pass 0.0.
        this.chest.func_78784_a(0, 36).func_228300_a_(-10.0F, -23.0F, -7.0F, 20, 15, 14);
        this.chest.func_78784_a(0, 26).func_228301_a_(-4.0F, -22.0F, -8.5F, 8, 8, 2, -1.5F);
        this.chest.func_78793_a(0.0F, 18.0F, 0.0F);
    }

    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of(this.headModel);
    }

    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of(this.chest, this.body, this.legBackRight, this.legBackLeft, this.legFrontRight, this.legFrontLeft);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // 0.017453292 is π/180, so the degree inputs become radians.
        this.headModel.field_78795_f = headPitch * (0.017453292F);
        this.headModel.field_78796_g = netHeadYaw * (0.017453292F);
        // A constant that is written again every frame rather than once in the constructor.
        this.body.field_78795_f = (float) (Math.PI / 2);
        // Back-right and front-left share one phase, and back-left and front-right are shifted by
        // π, so the legs move in diagonal pairs. At limbSwingAmount 0 all four values are 0; at 1
        // each is 1.4·func_76134_b of its phase.
        this.legBackRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4f * limbSwingAmount;
        this.legBackLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4f * limbSwingAmount;
        this.legFrontRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4f * limbSwingAmount;
        this.legFrontLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4f * limbSwingAmount;
    }
}
