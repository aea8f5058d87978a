/*
 * Builds a large boss model as a tree of boxes rooted at the hips, and poses it each frame from
 * walk progress, entity age, a throw timer and an animation phase. The body hangs from the hips
 * and carries the head, a block on its back, both arms with their forearms and fingers, and two
 * flat wings. The legs are separate roots, so body bobbing does not move them. The pose method
 * sets leg swing, bobbing and wing flapping first, then an attack or walk pose when the throw
 * timer is zero or less. When the timer is positive that pose is skipped and func_212843_a_ drives
 * the upper arms; both methods share a triangle-wave helper.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.bosses.RedstoneGargoyleEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class RedstoneGargoyleModel<T extends RedstoneGargoyleEntity> extends SegmentedModel<T>
{
    private final ModelRenderer hips;
    private final ModelRenderer body;

    private final ModelRenderer redstoneBlock;
    
    private final ModelRenderer head;
    private final ModelRenderer upperLeftArm, upperRightArm;
    private final ModelRenderer lowerLeftArm, lowerRightArm;
    private final ModelRenderer rightLeg;
    private final ModelRenderer leftLeg;
    private final ModelRenderer leftFinger1, leftFinger2;
    private final ModelRenderer rightFinger1,rightFinger2;
    private final ModelRenderer leftWing, rightWing;

    public RedstoneGargoyleModel(float modelSize)
    {
        // The texture size is set before any part is built, because each ModelRenderer created
        // from this model copies the model's texture size when it is constructed.
        this.field_78090_t = 168;
        this.field_78089_u = 180;

        /* HIPS */
        this.hips = new ModelRenderer(this);
        this.hips.func_78793_a(0.0F, 4.5F, 0.0F);
        this.hips.func_78784_a(42, 7).func_228301_a_(-11.0F, -7.0F, -8.0F, 22.0F, 7.0F, 16.0F, 0.0F + modelSize);

        /* BODY */
        this.body = new ModelRenderer(this);
        // The hips box spans y -7 to 0 from its pivot at 4.5. A body pivot at -7 places the body
        // on top of the hips.
        this.body.func_78793_a(0.0F, -7.0F, 0.0F);
        this.body.func_78784_a(0, 31).func_228301_a_(-20.0F, -32.0F, -10.0F, 40.0F, 32.0F, 20.0F, 0.0F + modelSize);
        this.hips.func_78792_a(this.body);
        
        this.redstoneBlock = new ModelRenderer(this);
        // Centred 7 units back, the 16-unit block spans z -1 to 15 while the body spans -10 to 10,
        // so it sticks out 5 units behind.
        this.redstoneBlock.func_78793_a(0.0F, -18.0F, 7.0F);
        this.redstoneBlock.func_78784_a(104, 18).func_228301_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F + modelSize);
        this.body.func_78792_a(this.redstoneBlock);

        /* HEAD */
        this.head = new ModelRenderer(this);
        // The head pivot sits on the body's front face at z -10. Its box spans y -32 to -16, flush
        // with the top of the body, and projects 12 units forward.
        this.head.func_78793_a(0.0F, -24.0F, -10.0F);
        this.head.func_78784_a(0, 0).func_228301_a_(-8.0F, -8.0F, -12.0F, 16.0F, 16.0F, 12.0F, 0.0F + modelSize);
        this.body.func_78792_a(this.head);

        /* ARMS */
        this.upperRightArm = new ModelRenderer(this);
        // The arm pivots sit 34 units out. The right box spans x -14 to 0 from there, which is 20
        // to 34, so it starts at the body's side face at 20. The left arm mirrors this with its
        // box on the positive side.
        this.upperRightArm.func_78793_a(34.0F, -30.0F, 0.0F);
        this.upperRightArm.func_78784_a(0, 83).func_228301_a_(-14.0F, 0.0F, -6.0F, 14.0F, 25.0F, 12.0F, 0.0F + modelSize);
        this.body.func_78792_a(this.upperRightArm);

        this.upperLeftArm = new ModelRenderer(this);
        this.upperLeftArm.field_78809_i = true;
        this.upperLeftArm.func_78793_a(-34.0F, -30.0F, 0.0F);
        this.upperLeftArm.func_78784_a(0, 83).func_228301_a_(0.0F, 0.0F, -6.0F, 14.0F, 25.0F, 12.0F, 0.0F + modelSize);
        this.body.func_78792_a(this.upperLeftArm);

        /* HAND */
        this.lowerRightArm = new ModelRenderer(this);
        // A forearm pivot at y 25 matches the upper arm's length, which makes the elbow the joint.
        // The fingers hang from y 22, the forearm's length, 3 units to either side on z.
        this.lowerRightArm.func_78793_a(2.0F, 25.0F, 0.0F);
        this.lowerRightArm.func_78784_a(57, 86).func_228301_a_(-11.0F, 0.0F, -6.0F, 11.0F, 22.0F, 12.0F, 0.0F + modelSize);
        this.upperRightArm.func_78792_a(this.lowerRightArm);

        this.rightFinger1 = new ModelRenderer(this);
        this.rightFinger1.func_78793_a(-2.25F, 22.0F, 3.0F);
        this.rightFinger1.func_78784_a(122, 74).func_228301_a_(-1.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F + modelSize);
        this.lowerRightArm.func_78792_a(this.rightFinger1);

        this.rightFinger2 = new ModelRenderer(this);
        this.rightFinger2.func_78793_a(-2.25F, 22.0F, -3.0F);
        this.rightFinger2.func_78784_a(122, 74).func_228301_a_(-1.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F + modelSize);
        this.lowerRightArm.func_78792_a(this.rightFinger2);

        this.lowerLeftArm = new ModelRenderer(this);
        this.lowerLeftArm.field_78809_i = true;
        this.lowerLeftArm.func_78793_a(-2.0F, 25.0F, 0.0F);
        this.lowerLeftArm.func_78784_a(57, 86).func_228301_a_(0.0F, 0.0F, -6.0F, 11.0F, 22.0F, 12.0F, 0.0F + modelSize);
        this.upperLeftArm.func_78792_a(this.lowerLeftArm);

        this.leftFinger1 = new ModelRenderer(this);
        this.leftFinger1.field_78809_i = true;
        this.leftFinger1.func_78793_a(2.25F, 22.0F, 3.0F);
        this.leftFinger1.func_78784_a(122, 74).func_228301_a_(-1.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F + modelSize);
        this.lowerLeftArm.func_78792_a(this.leftFinger1);

        this.leftFinger2 = new ModelRenderer(this);
        this.leftFinger2.field_78809_i = true;
        this.leftFinger2.func_78793_a(2.25F, 22.0F, -3.0F);
        this.leftFinger2.func_78784_a(122, 74).func_228301_a_(-1.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F + modelSize);
        this.lowerLeftArm.func_78792_a(this.leftFinger2);

        /* LEGS */
        this.rightLeg = new ModelRenderer(this);
        this.rightLeg.field_78809_i = true;
        // The legs are never added as children. They pivot at the hip height 4.5, 20 units out,
        // and render only because the part list returns them as roots.
        this.rightLeg.func_78793_a(20.0F, 4.5F, 0.0F);
        this.rightLeg.func_78784_a(118, 88).func_228301_a_(-12.0F, 0.0F, -6.0F, 12.0F, 20.0F, 12.0F, 0.0F + modelSize);

        this.leftLeg = new ModelRenderer(this);
        this.leftLeg.func_78793_a(-20.0F, 4.5F, 0.0F);
        this.leftLeg.func_78784_a(118, 88).func_228301_a_(0.0F, 0.0F, -6.0F, 12.0F, 20.0F, 12.0F, 0.0F + modelSize);

        this.rightWing = new ModelRenderer(this);
        // The wings are zero-depth 69x38 planes added without the size delta, so modelSize does
        // not thicken them. A pivot at z 10 is the body's back face.
        this.rightWing.func_78784_a(0, 141).func_228300_a_(-69.0F, -40.0F, 0.0F, 69.0F, 38.0F, 0.0F);
        this.rightWing.func_78793_a(0.0f, 0.0f, 10.0f);
        this.body.func_78792_a(this.rightWing);

        this.leftWing = new ModelRenderer(this);
        this.leftWing.field_78809_i = true;
        this.leftWing.func_78784_a(0, 141).func_228300_a_(0.0F, -40.0F, 0.0F, 69.0F, 38.0F, 0.0F);
        this.leftWing.func_78793_a(0.0f, 0.0f, 10.0f);
        this.body.func_78792_a(this.leftWing);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_()
    {
        // Three roots: the hips carry every other part, and the two legs are listed on their own.
        return ImmutableList.of(this.hips, this.leftLeg, this.rightLeg);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // The legs swing opposite each other because the π offset flips the cosine. The factor
        // 1.4*0.5 gives a peak of 0.7 radians times limbSwingAmount.
        this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.4f * limbSwingAmount * 0.5f;
        this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * 1.4f * limbSwingAmount * 0.5f;

        // The arms and body bob on the same sine, with a period of 2π/0.0662, about 95 ticks. The
        // arms are children of the body, so their 2.2 offset adds to the body's 1.2 and they move
        // by up to 3.4 in total. The body rests at -6 here, one unit lower than the -7 set in the
        // constructor.
        this.upperLeftArm.field_78797_d = -30.0f + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float) Math.PI) * 2.2F;
        this.upperRightArm.field_78797_d = -30.0f + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float) Math.PI) * 2.2F;

        this.body.field_78797_d = -6.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float) Math.PI) * 1.2F;

        // 0.47123894 is 0.15π. The right wing's yaw swings 0.1π to either side of it on
        // cos(ageInTicks), a period of about 6.3 ticks, and the left wing takes the negated yaw so
        // the wings flap symmetrically. Their pitch and roll are fixed.
        this.rightWing.field_78796_g = 0.47123894f + ((MathHelper.func_76134_b(ageInTicks * 1.0f)) * (float) Math.PI * 0.1f);
        this.leftWing.field_78796_g = -this.rightWing.field_78796_g;
        this.leftWing.field_78808_h = -0.47123894f;
        this.leftWing.field_78795_f = 0.47123894f;
        this.rightWing.field_78795_f = 0.47123894f;
        this.rightWing.field_78808_h = 0.47123894f;

        // This method sets arm pitch, body lean and leg pivots only while the timer is zero or
        // less. Otherwise those keep their last values, and func_212843_a_ sets the upper-arm
        // pitch.
        int throwTimer = entityIn.getThrowTimer();

        if (throwTimer <= 0)
        {
            // The attack pose clears body yaw, roll and side offset and straightens the forearms.
            // Both upper arms swing together between 0 and -5 radians on a 15-tick triangle wave:
            // 0 at ageInTicks 0 and -5 at 7.5.
            if (entityIn.getAnimationPhase() == RedstoneGargoyleEntity.AnimationPhase.ATTACK)
            {
                this.body.field_78796_g = 0.0F;
                this.body.field_78808_h = 0.0F;
                this.body.field_78800_c = 0.0F;
                this.upperRightArm.field_78795_f = -2.5f + 2.5f * this.triangleWave(ageInTicks, 15.0f);
                this.upperLeftArm.field_78795_f = -2.5f + 2.5f * this.triangleWave(ageInTicks, 15.0f);
                this.lowerLeftArm.field_78795_f = 0.0f;
                this.upperRightArm.field_78796_g = 0.0F;
                this.lowerRightArm.field_78808_h = 0.0F;
                this.upperLeftArm.field_78796_g = 0.0F;
                this.lowerLeftArm.field_78808_h = 0.0F;
                // The leg pivots are reset to their constructor values because the walk branch
                // moves them.
                this.leftLeg.field_78797_d = 4.5f;
                this.leftLeg.field_78798_e = 0.0f;
                this.rightLeg.field_78797_d = 4.5f;
                this.rightLeg.field_78798_e = 0.0F;
                this.body.field_78795_f = 0.0f;
                this.head.field_78795_f = 0.0f;
                this.lowerLeftArm.field_78795_f = 0.0F;
                this.lowerRightArm.field_78795_f = 0.0F;
            }
            else
            {
                // In the walk pose each arm swings in phase with the leg on its own side. The body
                // leans 0.25 and the head pitches -0.25, which cancels the lean because the head
                // is a child of the body. The forearms stay bent at -0.7.
                this.body.field_78796_g = 0.0F;
                this.body.field_78808_h = 0.0F;
                this.body.field_78800_c = 0.0F;
                this.upperRightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * 1.4f * limbSwingAmount * 0.5f;
                this.upperLeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.4f * limbSwingAmount * 0.5f;
                this.upperRightArm.field_78796_g = 0.0F;
                this.lowerRightArm.field_78808_h = 0.0F;
                this.upperLeftArm.field_78796_g = 0.0F;
                this.lowerLeftArm.field_78808_h = 0.0F;
                this.body.field_78795_f = 0.25f;
                this.head.field_78795_f = -0.25f;
                this.lowerLeftArm.field_78795_f = -0.7f;
                this.lowerRightArm.field_78795_f = -0.7f;

                // The leg pivots move as well: y bobs ±2.2 around 4.4 at the slower rate 0.4662,
                // and z shifts ±5.4 at the stride rate 0.6662. The left leg runs half a cycle
                // behind the right.
                this.leftLeg.field_78797_d = 4.4f + MathHelper.func_76126_a(limbSwing * 0.4662F + (float) Math.PI) * 2.2F;
                this.leftLeg.field_78798_e = 0.0f + MathHelper.func_76126_a(limbSwing * 0.6662F + (float) Math.PI) * 5.4F;

                this.rightLeg.field_78797_d = 4.4f + MathHelper.func_76126_a(limbSwing * 0.4662F) * 2.2F;
                this.rightLeg.field_78798_e = 0.0f + MathHelper.func_76126_a(limbSwing * 0.6662F) * 5.4F;
            }
        }
    }

    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick)
    {
        // Handles the case the pose method skips, a positive throw timer.
        int throwTimer = entityIn.getThrowTimer();

        if (throwTimer > 0)
        {
            // Subtracting the body's pitch cancels the lean the arm inherits from its parent.
            // While the timer runs, that lean stays at the pose method's last value, 0 or 0.25.
            // With a lean of 0.25, throwTimer - partialTick = 10 gives a wave of 1 and an arm
            // angle of -0.75; at 5 the wave is -1 and the angle is -3.75.
            this.upperRightArm.field_78795_f = -this.body.field_78795_f + -2.0f + 1.5f * this.triangleWave(throwTimer - partialTick, 10.0f);
            this.upperLeftArm.field_78795_f = -this.body.field_78795_f + -2.0f + 1.5f * this.triangleWave(throwTimer - partialTick, 10.0f);
        }
    }
    
    /**
     * Maps value to a triangle wave from -1 to 1: 1 at multiples of period, -1 at half periods,
     * and linear between. With period 10 and value 2.5 the result is (|2.5-5|-2.5)/2.5 = 0. Java's
     * % keeps the sign of value, so negative input gives results above 1; for example, -2.5 gives
     * 2.
     */
    private float triangleWave(float value, float period)
    {
        return (Math.abs(value % period - 0.5f * period) - 0.25f * period) / (0.25f * period);
    }
}
