/*
 * Builds a jointed boss model on a 215-by-186 texture and poses it on each call from the entity's
 * animation phase. The constructor creates eleven parts and links them through func_78792_a into
 * one tree under hips: body under hips, head and both upper arms under body, lower arms under the
 * upper arms, and the two fingers under the right lower arm. The legs stay outside that tree.
 * func_225597_a_ first writes a walk swing and a slow bob that run on every call, then one branch,
 * chosen by phase and then by motion, overrides or resets chosen fields. Part fields keep their
 * values between calls, so most branches set back what another branch may have moved.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.bosses.RedstonePrototypeEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * T is bounded by RedstonePrototypeEntity so the pose method can call getAnimationPhase and moving
 * on the entity without a cast.
 */
public class RedstonePrototypeModel<T extends RedstonePrototypeEntity> extends SegmentedModel<T> {

    /**
     * Each part is created once in the constructor; after that only the pose method writes to
     * their fields.
     */
    private final ModelRenderer hips;
    private final ModelRenderer body;
    private final ModelRenderer head;

    private final ModelRenderer upperLeftArm;
    private final ModelRenderer upperRightArm;

    private final ModelRenderer lowerLeftArm;
    private final ModelRenderer lowerRightArm;

    private final ModelRenderer rightLeg;
    private final ModelRenderer leftLeg;

    private final ModelRenderer rightFinger1;
    private final ModelRenderer rightFinger2;

    /**
     * Every box gets modelSize added to its final argument, so one value changes all boxes
     * together; two boxes add a further 0.5 on top.
     */
    public RedstonePrototypeModel(float modelSize) {
        this.field_78090_t = 215; // Texture width
        this.field_78089_u = 186; // Texture height

        this.hips = new ModelRenderer(this);
        this.hips.func_78793_a(0.0F, 4.5F, 0.0F);
        this.hips.func_78784_a(0, 120).func_228301_a_(-11.0F, -7.0F, -8.0F, 22.0F, 7.0F, 16.0F, 0.0F + modelSize);

        this.body = new ModelRenderer(this);
        // Body starts at y -7, the top of the hips box (y -7 to 0), but the pose method overwrites
        // this y on every call, so the value only holds until the first pose.
        this.body.func_78793_a(0.0F, -7.0F, 0.0F);
        this.body.func_78784_a(0, 28).func_228301_a_(-20.0F, -32.0F, -10.0F, 40.0F, 32.0F, 20.0F, 0.0F + modelSize);
        // Sits directly on top of the previous box: that box spans y -32 to 0, and this one spans
        // -52 to -32 and is wider (51 against 40).
        this.body.func_78784_a(0, 80).func_228301_a_(-25.5F, -52.0F, -10.0F, 51.0F, 20.0F, 20.0F, 0.0F + modelSize);
        this.hips.func_78792_a(this.body);

        this.head = new ModelRenderer(this);
        // The head box runs z -12 to 0 from a pivot at z -10, which places it in front of the
        // body's front face at z -10.
        this.head.func_78793_a(0.0F, -24.0F, -10.0F);
        this.head.func_78784_a(0, 0).func_228301_a_(-8.0F, -8.0F, -12.0F, 16.0F, 16.0F, 12.0F, 0.0F + modelSize);
        this.body.func_78792_a(this.head);

        this.upperRightArm = new ModelRenderer(this);
        // The box spans x -14 to 0 from this pivot, so it reaches back toward the body; the left
        // arm mirrors it at -34 with a box spanning 0 to 14.
        this.upperRightArm.func_78793_a(34.0F, -30.0F, 0.0F);
        this.upperRightArm.func_78784_a(100, 0).func_228301_a_(-14.0F, 0.0F, -6.0F, 14.0F, 25.0F, 12.0F, 0.0F + modelSize);
        this.upperRightArm.func_78784_a(120, 37).func_228301_a_(-5.0F, -7.0F, -6.0F, 5.0F, 7.0F, 12.0F, 0.0F + modelSize);
        this.body.func_78792_a(this.upperRightArm);

        this.upperLeftArm = new ModelRenderer(this);
        this.upperLeftArm.field_78809_i = true;
        this.upperLeftArm.func_78793_a(-34.0F, -30.0F, 0.0F);
        this.upperLeftArm.func_78784_a(0, 143).func_228301_a_(0.0F, 0.0F, -6.0F, 14.0F, 25.0F, 12.0F, 0.0F + modelSize);
        // The extra 0.5 makes this box slightly larger than its nominal 16 by 32 by 16 size,
        // enclosing the arm box above it.
        this.upperLeftArm.func_78784_a(151, 83).func_228301_a_(-2.0F, -8.0F, -8.0F, 16.0F, 32.0F, 16.0F, 0.5F + modelSize);
        this.body.func_78792_a(this.upperLeftArm);

        this.lowerRightArm = new ModelRenderer(this);
        // A y of 25 equals the upper arm box height, so the lower arm hangs from the end of the
        // upper arm.
        this.lowerRightArm.func_78793_a(2.0F, 25.0F, 0.0F);
        this.lowerRightArm.func_78784_a(157, 3).func_228301_a_(-11.0F, 0.0F, -6.0F, 11.0F, 22.0F, 12.0F, 0.0F + modelSize);
        this.upperRightArm.func_78792_a(this.lowerRightArm);

        this.rightFinger1 = new ModelRenderer(this);
        // A y of 22 equals the lower arm box height; the two fingers sit at z +3 and -3 and share
        // texture region (176, 37).
        this.rightFinger1.func_78793_a(-2.25F, 22.0F, 3.0F);
        this.rightFinger1.func_78784_a(176, 37).func_228301_a_(-1.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F + modelSize);
        this.lowerRightArm.func_78792_a(this.rightFinger1);

        this.rightFinger2 = new ModelRenderer(this);
        this.rightFinger2.func_78793_a(-2.25F, 22.0F, -3.0F);
        this.rightFinger2.func_78784_a(176, 37).func_228301_a_(-1.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F + modelSize);
        this.lowerRightArm.func_78792_a(this.rightFinger2);

        this.lowerLeftArm = new ModelRenderer(this);
        this.lowerLeftArm.field_78809_i = true;
        this.lowerLeftArm.func_78793_a(-2.0F, 25.0F, 0.0F);
        this.lowerLeftArm.func_78784_a(57, 146).func_228301_a_(0.0F, 0.0F, -6.0F, 11.0F, 22.0F, 12.0F, 0.0F + modelSize);
        this.lowerLeftArm.func_78784_a(91, 120).func_228301_a_(-4.5F, 16.0F, -10.0F, 20.0F, 13.0F, 20.0F, 0.0F + modelSize);
        // Same size and position as the box above, but drawn from texture offset (104, 153) with
        // 0.5 added, so it forms a slightly larger shell around it.
        this.lowerLeftArm.func_78784_a(104, 153).func_228301_a_(-4.5F, 16.0F, -10.0F, 20.0F, 13.0F, 20.0F, 0.5F + modelSize);
        this.upperLeftArm.func_78792_a(this.lowerLeftArm);

        this.rightLeg = new ModelRenderer(this);
        this.rightLeg.field_78809_i = true;
        // The legs are never linked to hips, which is why func_225601_a_ lists them next to hips.
        this.rightLeg.func_78793_a(20.0F, 4.5F, 0.0F);
        this.rightLeg.func_78784_a(120, 56).func_228301_a_(-12.0F, 0.0F, -6.0F, 12.0F, 15.0F, 12.0F, 0.0F + modelSize);

        this.leftLeg = new ModelRenderer(this);
        this.leftLeg.func_78793_a(-20.0F, 4.5F, 0.0F);
        this.leftLeg.func_78784_a(120, 56).func_228301_a_(0.0F, 0.0F, -6.0F, 12.0F, 15.0F, 12.0F, 0.0F + modelSize);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        // Lists only parts with no parent; the rest are reached through the links made in the
        // constructor.
        return ImmutableList.of(this.hips, this.leftLeg, this.rightLeg);
    }

    /**
     * limbSwing drives the walk cycle and limbSwingAmount scales it, so at limbSwingAmount 0 every
     * swing term is 0; ageInTicks drives the bob and the phase cycles.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The amplitude is 1.4 * 0.5 = 0.7 times limbSwingAmount. No branch overrides either leg's
        // field_78795_f, so this swing applies in every phase.
        this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        // Adding π puts the right leg half a cycle away from the left, so the two legs always move
        // in opposite directions.
        this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;
        this.upperLeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        // Arms and body share rate 0.0662 and the same phase, so they rise and fall together, with
        // one cycle taking about 2π / 0.0662 ≈ 95 ticks. The arms move 2.2 around -30, their
        // constructor y, and the body moves 1.2 around -6.
        this.upperLeftArm.field_78797_d = -30.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float) Math.PI) * 2.2F;
        this.upperRightArm.field_78797_d = -30.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float) Math.PI) * 2.2F;
        this.body.field_78797_d = -6.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float) Math.PI) * 1.2F;

        // The phase tests come before moving(), so a moving entity in ATTACK, MINES or ARMS_DOWN
        // never gets the walking branch's arm and leg offsets.
        if(entityIn.getAnimationPhase() == RedstonePrototypeEntity.AnimationPhase.ATTACK) {
            this.body.field_78796_g = 0.0F;
            this.body.field_78808_h = 0.0F;
            this.body.field_78800_c = 0.0F;
            this.upperRightArm.field_78795_f = 0.0F;
            // Ranges from -5 to 0 and repeats every 15 ticks. At ageInTicks 0 the wave is 1,
            // giving 0; at 7.5 the wave is -1, giving -5.0; at 15 it is back to 0.
            this.upperLeftArm.field_78795_f = -2.5F + 2.5F * triangleWave(ageInTicks, 15.0F);
            this.lowerLeftArm.field_78795_f = 0.0F;
            this.upperRightArm.field_78796_g = 0.0F;
            this.lowerRightArm.field_78808_h = 0.0F;
            this.upperLeftArm.field_78796_g = 0.0F;
            this.lowerLeftArm.field_78808_h = 0.0F;
            // Returns the leg pivots to their constructor values (4.5, 0), undoing the offsets
            // written by the walking branch.
            this.leftLeg.field_78797_d = 4.5F;
            this.leftLeg.field_78798_e = 0.0F;
            this.rightLeg.field_78797_d = 4.5F;
            this.rightLeg.field_78798_e = 0.0F;
            this.body.field_78795_f = 0.0F;
            this.head.field_78795_f = 0.0F;
            this.lowerLeftArm.field_78795_f = 0.0F;
            this.lowerRightArm.field_78795_f = 0.0F;
        } else if(entityIn.getAnimationPhase() == RedstonePrototypeEntity.AnimationPhase.MINES) {
            // Both upper arms move in step between -4.0 and -1.0 (-2.5 ± 1.5), with one cycle
            // taking about 2π / 0.25 ≈ 25 ticks.
            this.upperRightArm.field_78795_f = -2.5F + 1.5F * MathHelper.func_76126_a(ageInTicks * 0.25F);
            this.upperLeftArm.field_78795_f = -2.5F + 1.5F * MathHelper.func_76126_a(ageInTicks * 0.25F);
            this.lowerRightArm.field_78795_f = -0.45F;
            this.lowerLeftArm.field_78795_f = -0.45F;
            this.upperRightArm.field_78796_g = 0.0F;
            this.lowerRightArm.field_78808_h = 0.0F;
            this.upperLeftArm.field_78796_g = 0.0F;
            this.lowerLeftArm.field_78808_h = 0.0F;
            this.leftLeg.field_78797_d = 4.5F;
            this.leftLeg.field_78798_e = 0.0F;
            this.rightLeg.field_78797_d = 4.5F;
            this.rightLeg.field_78798_e = 0.0F;
            this.body.field_78795_f = 0.0F;
            this.head.field_78795_f = 0.0F;
        } else if(entityIn.getAnimationPhase() == RedstonePrototypeEntity.AnimationPhase.ARMS_DOWN) {
            this.body.field_78795_f = 0.85F;
            // Head is a child of body and gets body's value negated, so along the body-to-head
            // chain the two values add to zero.
            this.head.field_78795_f = -0.85F;
            this.upperRightArm.field_78795_f = -0.45F;
            this.lowerRightArm.field_78795_f = -1.0F;
            this.upperLeftArm.field_78795_f = -0.45F;
            this.lowerLeftArm.field_78795_f = -1.0F;
            this.upperRightArm.field_78796_g = 0.0F;
            this.lowerRightArm.field_78808_h = 0.0F;
            this.upperLeftArm.field_78796_g = 0.0F;
            this.lowerLeftArm.field_78808_h = 0.0F;
            this.leftLeg.field_78797_d = 4.5F;
            this.leftLeg.field_78798_e = 0.0F;
            this.rightLeg.field_78797_d = 4.5F;
            this.rightLeg.field_78798_e = 0.0F;
        } else if(entityIn.moving()){
            this.body.field_78796_g = 0.0F;
            this.body.field_78808_h = 0.0F;
            this.body.field_78800_c = 0.0F;
            // Arms swing with the same 0.7 * limbSwingAmount as the legs, and the π offset is on
            // the right arm rather than the left.
            this.upperRightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;
            this.upperLeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
            this.upperRightArm.field_78796_g = 0.0F;
            this.lowerRightArm.field_78808_h = 0.0F;
            this.upperLeftArm.field_78796_g = 0.0F;
            this.lowerLeftArm.field_78808_h = 0.0F;
            this.body.field_78795_f = 0.25F;
            this.head.field_78795_f = -0.25F;
            this.lowerLeftArm.field_78795_f = 0.7F;
            this.lowerRightArm.field_78795_f = -0.7F;
            // The leg y moves between 2.2 and 6.6 (4.4 ± 2.2) at rate 0.4662, and the z moves ±5.4
            // at the swing rate 0.6662. The π on the left leg keeps the two legs opposite.
            this.leftLeg.field_78797_d = 4.4F + MathHelper.func_76126_a(limbSwing * 0.4662F + (float) Math.PI) * 2.2F;
            this.leftLeg.field_78798_e = 0.0F + MathHelper.func_76126_a(limbSwing * 0.6662F + (float) Math.PI) * 5.4F;
            this.rightLeg.field_78797_d = 4.4F + MathHelper.func_76126_a(limbSwing * 0.4662F) * 2.2F;
            this.rightLeg.field_78798_e = 0.0F + MathHelper.func_76126_a(limbSwing * 0.6662F) * 5.4F;
        } else {
            // Idle branch: every field the other branches change goes back to 0 or to its
            // constructor pivot, while the leg swing from the top of the method still applies.
            this.body.field_78796_g = 0.0F;
            this.body.field_78808_h = 0.0F;
            this.body.field_78800_c = 0.0F;
            this.upperRightArm.field_78795_f = 0.0F;
            this.upperLeftArm.field_78795_f = 0.0F;
            this.lowerLeftArm.field_78795_f = 0.0F;
            this.upperRightArm.field_78796_g = 0.0F;
            this.lowerRightArm.field_78808_h = 0.0F;
            this.upperLeftArm.field_78796_g = 0.0F;
            this.lowerLeftArm.field_78808_h = 0.0F;
            this.leftLeg.field_78797_d = 4.5F;
            this.leftLeg.field_78798_e = 0.0F;
            this.rightLeg.field_78797_d = 4.5F;
            this.rightLeg.field_78798_e = 0.0F;
            this.body.field_78795_f = 0.0F;
            this.head.field_78795_f = 0.0F;
            this.lowerLeftArm.field_78795_f = 0.0F;
            this.lowerRightArm.field_78795_f = 0.0F;
        }
    }

    /**
     * Returns a wave that runs from 1 down to -1 and back over each period when time ≥ 0. With
     * period 15 and time 0: |0 - 7.5| - 3.75 = 3.75, and 3.75 / 3.75 = 1. With time 7.5: (0 -
     * 3.75) / 3.75 = -1. For negative time, Java's % keeps the sign, so results land between 1 and
     * 5. A period of 0 gives NaN.
     */
    private float triangleWave(float time, float period) {
        return (Math.abs(time % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
