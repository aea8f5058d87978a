/*
 * Client-side model of a mob with a body, a ten-segment tail, two arms, two separate legs and an
 * optional flat head, on a 128-by-128 texture. The constructor chains each tail segment to the one
 * before it, starting from body, so the value given to each segment's field_78795_f adds to those
 * before it along the chain. func_225601_a_ returns body and both legs, and everything else hangs
 * from body. func_225597_a_ picks a fast or slow tail wave depending on whether the entity has a
 * living target, then sets the walk swing for legs and arms.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.mobs.hostile.ReelerEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Marked for the client distribution only, so server-side code must not reference this class.
 */
@OnlyIn(Dist.CLIENT)
public class ReelerModel<T extends ReelerEntity> extends SegmentedModel<T> {

    /**
     * Field initialisers run before the constructor body, so every part already exists, with
     * texture size 128 by 128, when the constructor adds boxes to it.
     */
    private final ModelRenderer body = new ModelRenderer(this).func_78787_b(128, 128);
    private final ModelRenderer head = new ModelRenderer(this).func_78787_b(128, 128);
    private final ModelRenderer rightArm = new ModelRenderer(this).func_78787_b(128, 128);
    private final ModelRenderer leftArm = new ModelRenderer(this).func_78787_b(128, 128);
    private final ModelRenderer rightLeg = new ModelRenderer(this).func_78787_b(128, 128);
    private final ModelRenderer leftLeg = new ModelRenderer(this).func_78787_b(128, 128);
    private final ModelRenderer tail1 = new ModelRenderer(this).func_78787_b(128, 128);
    private final ModelRenderer tail2 = new ModelRenderer(this).func_78787_b(128, 128);
    private final ModelRenderer tail3 = new ModelRenderer(this).func_78787_b(128, 128);
    private final ModelRenderer tail4 = new ModelRenderer(this).func_78787_b(128, 128);
    private final ModelRenderer tail5 = new ModelRenderer(this).func_78787_b(128, 128);
    private final ModelRenderer tail6 = new ModelRenderer(this).func_78787_b(128, 128);
    private final ModelRenderer tail7 = new ModelRenderer(this).func_78787_b(128, 128);
    private final ModelRenderer tail8 = new ModelRenderer(this).func_78787_b(128, 128);
    private final ModelRenderer tail9 = new ModelRenderer(this).func_78787_b(128, 128);
    private final ModelRenderer tail10 = new ModelRenderer(this).func_78787_b(128, 128);

    public ReelerModel() {
        // Uses modelSize 0 and energy false, so the default model includes the head.
        this(0.0F, false);
    }

    /**
     * When energy is true the head is never given a box or linked to body. It is also absent from
     * func_225601_a_, so it is not part of what the model returns, although its field is still set
     * in the pose method.
     */
    public ReelerModel(float modelSize, boolean energy) {
        this.rightLeg.func_78784_a(16, 22).func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, modelSize);
        // The legs hang from y 0.01 with boxes spanning y 0 to 6, and the body box spans y -11 to
        // 0 above them.
        this.rightLeg.func_78793_a(-2.0F, 0.01F, 0.0F);
        this.leftLeg.field_78809_i = true;
        this.leftLeg.func_78784_a(16, 22).func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, modelSize);
        this.leftLeg.func_78793_a(2.0F, 0.01F, 0.0F);
        this.body.func_78784_a(13, 32).func_228301_a_(-4.0F, -11.0F, -2.0F, 8.0F, 11.0F, 4.0F, modelSize);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);

        // Each segment box spans z -4 to 0 from its pivot, and each next pivot sits 4 further
        // along z, so the segments meet end to end in a chain of ten.
        tail1.func_78793_a(0.0F, -5.0F, 4.0F);
        tail1.func_78784_a(0, 107).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.body.func_78792_a(tail1);

        tail2.func_78793_a(0.0F, 0.0F, 4.0F);
        tail2.func_78784_a(0, 107).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        tail1.func_78792_a(tail2);

        tail3.func_78793_a(0.0F, 0.0F, 4.0F);
        tail3.func_78784_a(0, 107).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        tail2.func_78792_a(tail3);

        tail4.func_78793_a(0.0F, 0.0F, 4.0F);
        tail4.func_78784_a(0, 107).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        tail3.func_78792_a(tail4);

        tail5.func_78793_a(0.0F, 0.0F, 4.0F);
        tail5.func_78784_a(0, 107).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        tail4.func_78792_a(tail5);

        tail6.func_78793_a(0.0F, 0.0F, 4.0F);
        tail6.func_78784_a(0, 107).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        tail5.func_78792_a(tail6);

        tail7.func_78793_a(0.0F, 0.0F, 4.0F);
        tail7.func_78784_a(0, 107).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        tail6.func_78792_a(tail7);

        tail8.func_78793_a(0.0F, 0.0F, 4.0F);
        tail8.func_78784_a(0, 107).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        tail7.func_78792_a(tail8);

        tail9.func_78793_a(0.0F, 0.0F, 4.0F);
        tail9.func_78784_a(0, 107).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        tail8.func_78792_a(tail9);

        tail10.func_78793_a(0.0F, 0.0F, 4.0F);
        tail10.func_78784_a(0, 107).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        tail9.func_78792_a(tail10);

        this.rightArm.func_78784_a(7, 18).func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, modelSize);
        // A y of -11 is the top of the body box, and x ±5 places each arm just outside the body's
        // ±4 half-width.
        this.rightArm.func_78793_a(-5.0F, -11.0F, 0.0F);
        this.body.func_78792_a(this.rightArm);
        this.leftArm.field_78809_i = true;
        this.leftArm.func_78784_a(7, 18).func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, modelSize);
        this.leftArm.func_78793_a(5.0F, -11.0F, 0.0F);
        this.body.func_78792_a(this.leftArm);
        if(!energy){
            // This box call takes no modelSize, so the head keeps the same size whatever modelSize
            // is.
            this.head.func_78784_a(0, 0).func_228300_a_(-6.0F, -6.0F, 0.0F, 12.0F, 12.0F, 1.0F);
            this.head.func_78793_a(0.0F, -11.01F, 0.0F);
            this.body.func_78792_a(this.head);
        }
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The head is set to a quarter turn, -(π/2), and the body to a fixed value, on every call,
        // regardless of target or motion.
        this.head.field_78795_f = -((float)Math.PI / 2.0F);
        this.body.field_78795_f = 0.34906584F;
        // The && stops getTargetedEntity from being called when there is no target, and the tail
        // only switches to the fast wave while that target is also alive.
        if(entityIn.hasTargetedEntity() && entityIn.getTargetedEntity().func_70089_S()){
            // Fast wave: one cycle of the base segment takes about 2π / 0.4 ≈ 15.7 ticks and one
            // cycle of the other segments about 2π / 1.4 ≈ 4.5 ticks. Each of these segments holds
            // 0.34906584 ± 0.08, which adds up along the chain.
            this.tail1.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.4F) * 0.08F;
            this.tail2.field_78795_f = 0.34906584F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail3.field_78795_f = 0.34906584F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail4.field_78795_f = 0.34906584F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail5.field_78795_f = 0.34906584F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail6.field_78795_f = 0.34906584F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail7.field_78795_f = 0.34906584F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail8.field_78795_f = 0.34906584F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail9.field_78795_f = 0.34906584F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail10.field_78795_f = 0.34906584F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
        } else {
            // Slow wave: every segment cycles at rate 0.04, about 157 ticks per cycle, and tail2
            // to tail10 use a larger base (0.43633232) than the fast wave, so the chain curls
            // further.
            this.tail1.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail2.field_78795_f = 0.43633232F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail3.field_78795_f = 0.43633232F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail4.field_78795_f = 0.43633232F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail5.field_78795_f = 0.43633232F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail6.field_78795_f = 0.43633232F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail7.field_78795_f = 0.43633232F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail8.field_78795_f = 0.43633232F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail9.field_78795_f = 0.43633232F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail10.field_78795_f = 0.43633232F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
        }
        // Legs use the same 0.7 * limbSwingAmount swing with opposite phases; each arm takes the
        // phase of the opposite leg, since the π sits on the left arm and the right leg.
        this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount * 0.5F;
        // The arm base -0.34906584 is the negation of body's value, and the arms are attached to
        // body, so at limbSwingAmount 0 the two values add to zero along the body-to-arm chain.
        this.leftArm.field_78795_f = -0.34906584F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount * 0.5F;
        this.rightArm.field_78795_f = -0.34906584F + MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
    }

    private float triangleWave(float time, float period) {
        return (Math.abs(time % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }

    /**
     * Only the parts with no parent are listed; tail, arms and head are reached through body.
     */
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.body, this.leftLeg, this.rightLeg);
    }

}
