/*
 * Client-side model with a body of four boxes on a 64x32 texture and two short legs.
 * func_225597_a_ poses only the legs, choosing one of three cases: a reset when field_217113_d is
 * set, a fixed pose when the entity is not moving, and a swinging walk otherwise.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.golems.KeyGolemEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class KeyGolemModel<T extends KeyGolemEntity> extends SegmentedModel<T> {
    public final ModelRenderer body;
    public final ModelRenderer rightLeg;
    public final ModelRenderer leftLeg;

    public KeyGolemModel() {
        // Only the body sets a texture size; the legs take uv 44,0 from their constructor and
        // share one box shape, differing only by x pivot (-2 and 1).
        this.body = new ModelRenderer(this).func_78787_b(64, 32);
        this.body.func_78793_a(0.0F, 19.0F, 0.0F);
        this.body.func_78784_a(0, 0).func_228300_a_(-4.0F, -8.0F, -4.5F, 8.0F, 8.0F, 9.0F);
        this.body.func_78784_a(34, 0).func_228300_a_(-1.0F, -19.0F, -1.5F, 2.0F, 11.0F, 3.0F);
        this.body.func_78784_a(34, 14).func_228300_a_(-3.0F, -18.0F, -1.5F, 3.0F, 2.0F, 3.0F);
        this.body.func_78784_a(34, 14).func_228300_a_(-3.0F, -15.0F, -1.5F, 3.0F, 2.0F, 3.0F);

        this.rightLeg = new ModelRenderer(this, 44, 0);
        this.rightLeg.func_228300_a_(-1.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F);
        this.rightLeg.func_78793_a(-2.0F, 19.0F, 1.0F);

        this.leftLeg = new ModelRenderer(this, 44, 0);
        this.leftLeg.func_228300_a_(-1.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F);
        this.leftLeg.func_78793_a(1.0F, 19.0F, 1.0F);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.body, this.rightLeg, this.leftLeg);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // This branch does not write field_78795_f, so the legs keep whatever pitch the previous
        // call left.
        if (this.field_217113_d) { // child model
            this.rightLeg.field_78797_d = 19F;
            this.leftLeg.field_78797_d = 19F;
            this.rightLeg.field_78796_g = 0.0F;
            this.rightLeg.field_78808_h = 0.0F;
            this.leftLeg.field_78796_g = 0.0F;
            this.leftLeg.field_78808_h = 0.0F;
        } else if (!this.field_217113_d && !entityIn.moving()) {
            // The standing pose lowers the legs one unit to y 20 and mirrors them: equal pitch,
            // opposite signs for yaw and roll.
            this.rightLeg.field_78797_d = 20F;
            this.rightLeg.field_78795_f = -1.4137167F;
            this.rightLeg.field_78796_g = 0.31415927F;
            this.rightLeg.field_78808_h = 0.07853982F;
            this.leftLeg.field_78797_d = 20F;
            this.leftLeg.field_78795_f = -1.4137167F;
            this.leftLeg.field_78796_g = -0.31415927F;
            this.leftLeg.field_78808_h = -0.07853982F;
        } else {
            // The left leg's input is offset by Math.PI from the right's, and both are scaled by
            // 1.4 * limbSwingAmount, so at limbSwingAmount 0 both pitches are 0 even while moving.
            this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
            // y, yaw and roll are reset so the standing pose's values do not carry into the walk.
            this.rightLeg.field_78797_d = 19F;
            this.leftLeg.field_78797_d = 19F;
            this.rightLeg.field_78796_g = 0.0F;
            this.rightLeg.field_78808_h = 0.0F;
            this.leftLeg.field_78796_g = 0.0F;
            this.leftLeg.field_78808_h = 0.0F;
        }
    }
}
