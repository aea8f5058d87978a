/*
 * Builds the squall golem model as a tree rooted at the hips, which carry the body. The head, the
 * arms and two turbines hang from the body, and each turbine holds two fan blades; the legs are
 * separate roots. Every box is inflated by modelSize, and the arms by one more unit. Each frame
 * the pose method swings legs and arms with walk progress and spins the turbines with entity age.
 * The entity's attack pose then overrides the arm and body angles.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.golems.SquallGolemEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class SquallGolemModel<T extends SquallGolemEntity> extends SegmentedModel<T> {
    private final ModelRenderer hips, body, head, leftArm, rightArm, rightLeg, leftLeg, rightTurbine, rightTurbineFan1, rightTurbineFan2, leftTurbine, leftTurbineFan1, leftTurbineFan2;

    public SquallGolemModel(float modelSize) {
        // The texture is 120 by 92, and every texture offset below must fall inside that area.
        this.field_78090_t = 120;
        this.field_78089_u = 92;

        //The hips are the root of the body, head, arms and turbines; the legs are rendered separately.
        //(0.0,11.0,0.0)
        this.hips = new ModelRenderer(this);
        this.hips.func_78793_a(0.0F, 11.0F, 0.0F);
        this.hips.func_78784_a(0,75).func_228301_a_(-8.0F, -5.0F, -6.0F, 16.0F, 5.0F, 12.0F, 0.0F + modelSize);

        //The body sits on top of the hips
        //(0.0,-5.0,0.0)
        this.body = new ModelRenderer(this);
        this.body.func_78793_a(0.0F, -5.0F, 0.0F);
        this.body.func_78784_a(0,34).func_228301_a_(-15.0F, -25.0F, -8.0F, 30.0F, 25.0F, 16.0F, 0.0F + modelSize);
        this.body.func_78784_a(78,  0).func_228301_a_(-14.0F, -27.0F, -7.0F,  5.0F, 2.0F, 5.0F, 0.0F + modelSize);
        this.body.func_78784_a(78,  0).func_228301_a_(  9.0F, -27.0F, -7.0F,  5.0F, 2.0F, 5.0F, 0.0F + modelSize);
        this.hips.func_78792_a(this.body);

        //Right turbine
        //(-11.5,-27.0,-4.5)
        this.rightTurbine = new ModelRenderer(this);
        this.rightTurbine.func_78793_a(-11.5F, -27.0F, -4.5F);
        this.rightTurbine.func_78784_a(66, 0).func_228301_a_(-1.5F, -10.0F, -1.5F, 3.0F, 10.0F, 3.0F, 0.0F + modelSize);
        this.body.func_78792_a(this.rightTurbine);

        //Right turbine fan blade
        //(0.0,-1.0,0.0) offset from parent
        this.rightTurbineFan1 = new ModelRenderer(this);
        this.rightTurbineFan1.func_78793_a(0.0F, -1.0F, 0.0F);
        this.rightTurbineFan1.func_78784_a(0, 24).func_228301_a_(-6.5F, -9.0F, -0.5F, 13.0F, 9.0F, 1.0F, 0.0F + modelSize);
        this.rightTurbine.func_78792_a(this.rightTurbineFan1);

        //Turbine fan blade 2 for spin pattern
        //(0, -1, 0) offset from parent
        this.rightTurbineFan2 = new ModelRenderer(this);
        // Same box and texture offset as the first blade; the pose method later gives this one a
        // fixed yaw so the two blades cross instead of overlapping.
        this.rightTurbineFan2.func_78793_a(0.0F, -1.0F, 0.0F);
        this.rightTurbineFan2.func_78784_a(0, 24).func_228301_a_(-6.5F, -9.0F, -0.5F, 13.0F, 9.0F, 1.0F, 0.0F + modelSize);
        this.rightTurbine.func_78792_a(this.rightTurbineFan2);

        //Left turbine
        //(11.5,-27.0,-4.5)
        this.leftTurbine = new ModelRenderer(this);
        this.leftTurbine.func_78793_a(11.5F, -27.0F, -4.5F);
        this.leftTurbine.func_78784_a(66, 0).func_228301_a_(-1.5F, -10.0F, -1.5F, 3.0F, 10.0F, 3.0F, 0.0F + modelSize);
        this.body.func_78792_a(this.leftTurbine);

        //Left turbine fan blade
        //(0.0,-1.0,0.0) offset from parent
        this.leftTurbineFan1 = new ModelRenderer(this);
        this.leftTurbineFan1.func_78793_a(0.0F, -1.0F, 0.0F);
        this.leftTurbineFan1.func_78784_a(0, 24).func_228301_a_(-6.5F, -9.0F, -0.5F, 13.0F, 9.0F, 1.0F, 0.0F + modelSize);
        this.leftTurbine.func_78792_a(this.leftTurbineFan1);

        //Turbine fan blade 2 for spin pattern
        //(0, -1, 0) offset from parent
        this.leftTurbineFan2 = new ModelRenderer(this);
        this.leftTurbineFan2.func_78793_a(0.0F, -1.0F, 0.0F);
        this.leftTurbineFan2.func_78784_a(0, 24).func_228301_a_(-6.5F, -9.0F, -0.5F, 13.0F, 9.0F, 1.0F, 0.0F + modelSize);
        this.leftTurbine.func_78792_a(this.leftTurbineFan2);

        //The head sits at the front of the body
        //(0.0,-18.0,-8.0)
        this.head = new ModelRenderer(this);
        this.head.func_78793_a(0.0F, -18.0F, -8.0F);
        this.head.func_78784_a( 0,  0).func_228301_a_(-8.0F, -7.0F, -10.0F, 16.0F, 14.0F, 10.0F, 0.0F + modelSize);
        this.head.func_78784_a(52,  0).func_228301_a_(-2.0F,  2.0F, -13.0F,  4.0F,  8.0F,  3.0F, 0.0F + modelSize);
        this.head.func_78784_a(42,  0).func_228301_a_(-1.0F, -7.0F, -12.0F,  2.0F,  5.0F,  2.0F, 0.0F + modelSize); //horn
        this.body.func_78792_a(this.head);

        //The right arm hangs from the right side of the body
        //(-22.0,-23.0,0.0)
        this.rightArm = new ModelRenderer(this);
        this.rightArm.func_78793_a(-22.0F, -23.0F, 0.0F);
        // Arm boxes inflate by 1.0 plus modelSize, one unit more than the rest, so at modelSize 0
        // this 6 by 34 by 8 box grows to 8 by 36 by 10.
        this.rightArm.func_78784_a(92, 29).func_228301_a_(0.0F,  0.0F, -4.0F,  6.0F, 34.0F,  8.0F, 1.0F + modelSize);
        this.rightArm.func_78784_a(44, 75).func_228301_a_(0.0F, 29.0F,  6.0F,  6.0F,  5.0F,  6.0F, 1.0F + modelSize);
        this.body.func_78792_a(this.rightArm);

        //The left arm mirrors the right arm on the other side of the body
        //(22.0,-23.0,0.0)
        this.leftArm  = new ModelRenderer(this);
        this.leftArm.field_78809_i = true;
        this.leftArm.func_78793_a(22.0F, -23.0F, 0.0F);
        this.leftArm.func_78784_a(92, 29).func_228301_a_(-6.0F,  0.0F, -4.0F,  6.0F, 34.0F,  8.0F, 1.0F + modelSize);
        this.leftArm.func_78784_a(44, 75).func_228301_a_(-6.0F, 29.0F,  6.0F,  6.0F,  5.0F,  6.0F, 1.0F + modelSize);
        this.body.func_78792_a(this.leftArm);

        //The right leg
        //(-8.0,9.0,0.0)
        this.rightLeg = new ModelRenderer(this);
        this.rightLeg.func_78793_a(-8.0F, 9.0F, 0.0F);
        this.rightLeg.func_78784_a(70, 7).func_228301_a_(-4.0F, 0.0F, -4.0F, 8.0F, 14.0F, 8.0F, 0.0F + modelSize);

        //The left leg mirrors the position of the right leg.
        //(8.0, 9.0, 0.0)
        this.leftLeg = new ModelRenderer(this);
        this.leftLeg.field_78809_i = true;
        this.leftLeg.func_78793_a(8.0F, 9.0F, 0.0F);
        this.leftLeg.func_78784_a(70, 7).func_228301_a_(-4.0F, 0.0F, -4.0F, 8.0F, 14.0F, 8.0F, 0.0F + modelSize);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        // Only three roots are drawn; everything else is reached through the hips. The legs are
        // not attached to the hips, so body tilt during attacks leaves them in place, and they
        // must be listed here to be drawn at all.
        return ImmutableList.of(hips, leftLeg, rightLeg);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Leg and arm animations
        this.leftLeg.field_78795_f  = MathHelper.func_76134_b(limbSwing  * 0.6662F)                        * 1.4F * limbSwingAmount * 0.5F;
        // Limbs swing as cosines of walk progress with amplitude 1.4 × 0.5 = 0.7 times
        // limbSwingAmount. Adding pi puts the right leg in opposite phase to the left, and each
        // arm moves with the leg on the opposite side.
        this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing  * 0.6662F + (float)Math.PI)       * 1.4F * limbSwingAmount * 0.5F;
        this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing  * 0.6662F)                        * 1.4F * limbSwingAmount * 0.5F;
        this.leftArm.field_78795_f  = MathHelper.func_76134_b(limbSwing  * 0.6662F + (float)Math.PI)       * 1.4F * limbSwingAmount * 0.5F;

        // The second blades keep a constant 1.6 radian yaw (about 92 degrees) relative to their
        // turbine, so each fan reads as a cross while the turbine turns it.
        this.rightTurbineFan2.field_78796_g = 1.6F;
        this.leftTurbineFan2.field_78796_g = 1.6F;

        // Turbines turn by one radian per tick of entity age, and % 500 bounds the angle: 20 ticks
        // and 520 ticks both give 20 radians. Both fan blades are children, so they spin with it.
        this.rightTurbine.field_78796_g = ageInTicks % 500;
        this.leftTurbine.field_78796_g = ageInTicks % 500;

        // These pose checks run after the walk swing, so raising or attacking replaces the arm
        // angles just set.
        if (entityIn.getWitchPose() == SquallGolemEntity.AttackAnimation.RAISING_ARMS) {
            // The tilt carries the head, arms and turbines with it, since they hang from the body.
            this.body.field_78795_f = -0.25F;
            this.rightArm.field_78795_f = -2F;
            this.leftArm.field_78795_f = -2F;
        }
        else if (entityIn.getWitchPose() == SquallGolemEntity.AttackAnimation.ATTACKING) {
            this.body.field_78795_f = 0.0F;
            // Attacking sweeps both arms from 0 to -7 and back every 20 ticks: ageInTicks 0 gives
            // -3.5 + 3.5 × 1 = 0, and ageInTicks 10 gives -3.5 - 3.5 = -7.
            this.rightArm.field_78795_f = -3.5F + 3.5F * triangleWave(ageInTicks, 20.0F);
            this.leftArm.field_78795_f = -3.5F + 3.5F * triangleWave(ageInTicks, 20.0F);
        }
        else {
            // The body tilt is reset here because a rotation set in the raising pose would
            // otherwise stay on the part in later frames.
            this.body.field_78795_f = 0.0F;
        }
    }

    /**
     * Same triangle wave as in the spirit golem model: 1 at the start of each period, -1 at its
     * middle and linear between, staying within -1 to 1 only for non-negative value.
     */
    private float triangleWave(float value, float period) {
        return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
