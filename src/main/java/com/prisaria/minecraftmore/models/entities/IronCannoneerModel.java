/*
 * Builds a golem-shaped ModelRenderer hierarchy for an IronCannoneerEntity and poses it from the
 * entity's state. The constructor attaches the head, both arms and the cannons to ironGolemBody
 * with func_78792_a, so func_225601_a_ lists only the body, hips and two legs, and the rest are
 * reached through the body. func_225597_a_ chooses an idle pose or a walking/attack pose from
 * field_70721_aZ and getAttackTimer(). func_212843_a_ sets only the arms' field_78795_f, from the
 * attack timer, getHoldRoseTick() or limbSwing. In the idle case both methods write the arms'
 * field_78795_f, so whichever of them runs last decides that value.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.golems.IronCannoneerEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IronCannoneerModel<T extends IronCannoneerEntity> extends SegmentedModel<T> {

    /**
     * The iron golem's head model.
     */
    private final ModelRenderer ironGolemHead;

    /**
     * The iron golem's body model.
     */
    private final ModelRenderer ironGolemBody;

    /**
     * The iron golem's hips model.
     */
    private final ModelRenderer ironGolemHips;

    /**
     * The iron golem's right arm model.
     */
    private final ModelRenderer ironGolemRightArm;

    /**
     * The iron golem's left arm model.
     */
    private final ModelRenderer ironGolemLeftArm;


    /**
     * The iron golem's left leg model.
     */
    private final ModelRenderer ironGolemLeftLeg;

    /**
     * The iron golem's right leg model.
     */
    private final ModelRenderer ironGolemRightLeg;

    /**
     * Neither func_225597_a_ nor func_212843_a_ assigns any field of this part. Its only link to
     * the animation is being attached to ironGolemBody with func_78792_a.
     */
    private final ModelRenderer ironGolemCannons;

    public IronCannoneerModel()
    {
        // Both values are passed to func_78787_b on every part, so the whole model shares one 128
        // by 128 pair; change them here rather than part by part.
        int textureWidth = 128;
        int textureHeight = 128;

        // Creates the iron golem's head model.
        this.ironGolemHead = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.ironGolemHead.func_78793_a(0.0F, -10.0F, -4.0F);
        this.ironGolemHead.func_78784_a(0, 0).func_228301_a_(-4.0F, -12.0F, -5.5F, 8.0F, 10.0F, 8.0F, 0.0F); // head
        this.ironGolemHead.func_78784_a(24, 0).func_228301_a_(-1.0F, -5.0F, -7.5F, 2.0F, 4.0F, 2.0F, 0.0F); //  nose

        // Creates the iron golem's body model.
        this.ironGolemBody = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.ironGolemBody.func_78793_a(0.0F, 2.0F, 0.0F);
        this.ironGolemBody.func_78784_a(0, 40).func_228301_a_(-9.0F, -12.0F, -6.0F, 18.0F, 12.0F, 11.0F, 0.0F); // body
        this.ironGolemBody.func_78784_a(0, 81).func_228301_a_(-9.0F, -12.0F, -2.0F, 18.0F, 12.0F, 11.0F, -1.0F); // breast

        // Adds the iron golem's head model as a child of the iron golem's body model.
        this.ironGolemBody.func_78792_a(this.ironGolemHead);

        // Creates the iron golem's hips model.
        this.ironGolemHips = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.ironGolemHips.func_78793_a(0.0F, -7.0F, 0.0F);
        this.ironGolemHips.func_78784_a(0, 70).func_228301_a_(-4.5F, 10.0F, -3.0F, 9.0F, 5.0F, 6.0F, 0.5F); // hips

        // Creates the iron golem's right arm model.
        this.ironGolemRightArm = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.ironGolemRightArm.func_78793_a(0.0F, -12.0F, 0.0F);
        this.ironGolemRightArm.func_78784_a(60, 21).func_228301_a_(-13.0F, -2.5F, -3.0F, 4.0F, 30.0F, 6.0F, 0.0F); // right arm
        this.ironGolemBody.func_78792_a(this.ironGolemRightArm);

        // Creates the iron golem's left arm model.
        this.ironGolemLeftArm = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.ironGolemLeftArm.func_78793_a(0.0F, -12.0F, 0.0F);
        this.ironGolemLeftArm.func_78784_a(60, 58).func_228301_a_(9.0F, -2.5F, -3.0F, 4.0F, 30.0F, 6.0F, 0.0F); // left arm
        this.ironGolemBody.func_78792_a(this.ironGolemLeftArm);

        // Neither leg is attached to the body, and the hips aren't either, so func_225601_a_ must
        // list all three itself.
        this.ironGolemLeftLeg = (new ModelRenderer(this, 0, 22)).func_78787_b(textureWidth, textureHeight);
        this.ironGolemLeftLeg.func_78793_a(-4.0F, 11.0F, 0.0F);
        this.ironGolemLeftLeg.func_78784_a(37, 0).func_228301_a_(-3.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, 0.0F); // left leg

        this.ironGolemRightLeg = (new ModelRenderer(this, 0, 22)).func_78787_b(textureWidth, textureHeight);
        // Only this part sets field_78809_i. Its box takes the same arguments as the left leg's,
        // so this flag and the func_78784_a and func_78793_a values are what set the two legs
        // apart.
        this.ironGolemRightLeg.field_78809_i = true;
        this.ironGolemRightLeg.func_78784_a(60, 0).func_78793_a(5.0F, 11.0F, 0.0F);
        this.ironGolemRightLeg.func_228301_a_(-3.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, 0.0F); // right leg

        // The two boxes differ only in their first argument, 6.0F against -12.0F, and both have a
        // first size of 6.0F, so the pair sits symmetric about x = 0.
        this.ironGolemCannons = (new ModelRenderer(this, 0, 18)).func_78787_b(textureWidth, textureHeight);
        this.ironGolemCannons.func_78784_a(0, 18).func_228301_a_(6.0F, -6.0F, -4.0F, 6.0F, 6.0F, 8.0F, 0.0F);
        this.ironGolemCannons.func_78784_a(0, 18).func_228301_a_(-12.0F, -6.0F, -4.0F, 6.0F, 6.0F, 8.0F, 0.0F);
        this.ironGolemCannons.func_78793_a(0.0F, -12.0F, 0.0F);
        this.ironGolemBody.func_78792_a(this.ironGolemCannons);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        // The head, arms and cannons are left out because the constructor attached them to
        // ironGolemBody.
        return ImmutableList.of(this.ironGolemBody, this.ironGolemHips, this.ironGolemLeftLeg, this.ironGolemRightLeg);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Both conditions must hold. A positive getAttackTimer() while standing still still takes
        // the else branch, so the attack arm values from func_212843_a_ pair with the walking body
        // pose.
        if (entityIn.field_70721_aZ < 0.01 && entityIn.getAttackTimer() <= 0) // Idle animation for when the iron golem is not doing anything.
        {
            this.ironGolemHead.field_78795_f = headPitch * ((float)Math.PI / 180F);
            // This is the body's idle expression negated, plus netHeadYaw converted from degrees
            // by π/180 (90 gives about 1.571). The head therefore carries the opposite of the
            // body's sway term plus the look yaw.
            this.ironGolemHead.field_78796_g = - (0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(0.4662F) * 1.8F * limbSwingAmount * 0.4F) + netHeadYaw * ((float)Math.PI / 180F);

            // The shared idle term is func_76126_a(ageInTicks × 0.067) × 0.03 plus a constant
            // factor times 0.72 × limbSwingAmount (1.8 × 0.4). That factor is constant because
            // func_76134_b is always given 0.4662F. Each part adds the term to its own base value,
            // such as 0.25F or -0.15F.
            this.ironGolemBody.field_78796_g = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(0.4662F) * 1.8F * limbSwingAmount * 0.4F;
            this.ironGolemBody.field_78795_f = 0.0F;
            this.ironGolemBody.field_78797_d = 3.5F;

            this.ironGolemRightArm.field_78795_f = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(0.4662F) * 1.8F * limbSwingAmount * 0.4F;
            this.ironGolemRightArm.field_78796_g = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(0.4662F) * 1.8F * limbSwingAmount * 0.4F;
            this.ironGolemRightArm.field_78808_h = 0.05F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(0.4662F) * 1.8F * limbSwingAmount * 0.4F;

            this.ironGolemLeftArm.field_78795_f = -0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(0.4662F) * 1.8F * limbSwingAmount * 0.4F;
            this.ironGolemLeftArm.field_78796_g = -0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(0.4662F) * 1.8F * limbSwingAmount * 0.4F;
            this.ironGolemLeftArm.field_78808_h = -0.1F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(0.4662F) * 1.8F * limbSwingAmount * 0.4F;
            // Both arms use the same ageInTicks rate, but the right arm adds π and is scaled by
            // 2.2 around -2, while the left is scaled by 1.2 around -4.
            this.ironGolemRightArm.field_78798_e = -2.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float)Math.PI) * 2.2F;
            this.ironGolemLeftArm.field_78798_e = -4.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F) * 1.2F;

            this.ironGolemLeftLeg.field_78797_d = 8.0F;
            this.ironGolemLeftLeg.field_78798_e = -4.0F;

            this.ironGolemRightLeg.field_78797_d = 11.0F;
            this.ironGolemRightLeg.field_78798_e = -2.0F;

            this.ironGolemLeftLeg.field_78795_f = 0.0F;
            // 0.872665 is 50 degrees in radians (50 × π / 180). The idle right leg holds this
            // fixed value while the left stays at 0.
            this.ironGolemRightLeg.field_78795_f = 0.872665F;
        }
        else // Walking and attack animations.
        {
            // In this branch the sway comes from triangleWave(limbSwing, 13) × limbSwingAmount
            // rather than ageInTicks, so that term vanishes when limbSwingAmount is 0. The head's
            // values are again the body's negated, plus the look angles.
            this.ironGolemHead.field_78795_f = -(0.25F + 0.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount) + headPitch * ((float)Math.PI / 180F);
            this.ironGolemHead.field_78796_g = -(0.75F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount) + netHeadYaw * ((float)Math.PI / 180F);

            this.ironGolemBody.field_78796_g = 0.75F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            this.ironGolemBody.field_78795_f = 0.25F + 0.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            // The argument here uses limbSwing × 0.8662 plus π, a faster rate than the legs'
            // 0.6662.
            this.ironGolemBody.field_78797_d = 3.5F + MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F;

            this.ironGolemRightArm.field_78796_g = 0.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            this.ironGolemRightArm.field_78808_h = 0.0F;

            this.ironGolemLeftArm.field_78796_g = 0.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            this.ironGolemLeftArm.field_78808_h = 0.0F;
            this.ironGolemRightArm.field_78798_e = -2.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float)Math.PI) * 2.2F;
            this.ironGolemLeftArm.field_78798_e = -2.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F) * 2.2F;

            this.ironGolemRightLeg.field_78798_e = 0.0F;
            // The left leg adds π to its argument. Below, field_78795_f uses -1.5 and 1.5 on the
            // same triangleWave value, so the two legs' values there are exact opposites.
            this.ironGolemLeftLeg.field_78797_d = 11.0F + MathHelper.func_76126_a(limbSwing * 0.6662F + (float)Math.PI) * 1.8F;
            this.ironGolemLeftLeg.field_78798_e = 0.0F + MathHelper.func_76126_a(limbSwing * 0.6662F + (float)Math.PI) * 3.2F;
            this.ironGolemRightLeg.field_78797_d = 11.0F + MathHelper.func_76126_a(limbSwing * 0.6662F) * 1.8F;
            this.ironGolemRightLeg.field_78798_e = 0.0F + MathHelper.func_76126_a(limbSwing * 0.6662F) * 3.2F;
            this.ironGolemLeftLeg.field_78795_f = -1.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            this.ironGolemRightLeg.field_78795_f = 1.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
        }
    }

    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        // Every branch starts from the negated current ironGolemBody.field_78795_f. The arms'
        // result therefore depends on what func_225597_a_ last wrote there: 0 in the idle pose, or
        // 0.25 plus the swing term when walking.
        int attackTimer = entityIn.getAttackTimer();

        if (attackTimer > 0) // Attack animation.
        {
            // attackTimer minus partialTick feeds a triangleWave of length 10. At 10 with
            // partialTick 0 the wave is 1, giving -body - 0.5; at 5 it is -1, giving -body - 3.5.
            // Both arms get the same value.
            this.ironGolemRightArm.field_78795_f = -this.ironGolemBody.field_78795_f + -2.0F + 1.5F * this.triangleWave((float)attackTimer - partialTick, 10.0F);
            this.ironGolemLeftArm.field_78795_f = -this.ironGolemBody.field_78795_f + -2.0F + 1.5F * this.triangleWave((float)attackTimer - partialTick, 10.0F);
        }
        else
        {
            int holdRoseTick = entityIn.getHoldRoseTick();
            if (holdRoseTick > 0) // Offer flower animation
            {
                // Only the right arm is raised, to about -0.8 with a ±0.025 ripple over a 70-tick
                // period of holdRoseTick. This matches getArmHoldingRose returning the right arm;
                // the left arm gets just the negated body value.
                this.ironGolemRightArm.field_78795_f = -this.ironGolemBody.field_78795_f + -0.8F + 0.025F * this.triangleWave((float)holdRoseTick, 70.0F);
                this.ironGolemLeftArm.field_78795_f = -this.ironGolemBody.field_78795_f + 0.0F;
            }
            else
            {
                // limbSwingAmount scales the whole bracket, so at 0 both arms reduce to the
                // negated body value. With limbSwingAmount 1 and the wave at 1, the right arm gets
                // -body + 1.3 and the left gets -body - 1.7.
                this.ironGolemRightArm.field_78795_f = -this.ironGolemBody.field_78795_f + (-0.2F + 1.5F * this.triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
                this.ironGolemLeftArm.field_78795_f = -this.ironGolemBody.field_78795_f + (-0.2F - 1.5F * this.triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
            }
        }
    }

    /**
     * Maps position onto a wave of period length between -1 and 1. With length 13, position 0
     * gives (6.5 - 3.25) / 3.25 = 1, position 3.25 gives 0 and position 6.5 gives -1. That range
     * holds only for non-negative positions, because Java's % keeps the dividend's sign, so -3.25
     * gives 2. A length of 0 yields NaN.
     */
    private float triangleWave(float position, float length)
    {
        return (Math.abs(position % length - length * 0.5F) - length * 0.25F) / (length * 0.25F);
    }

    /**
     * Returns the same part that func_212843_a_ raises in the hold-rose branch.
     */
    public ModelRenderer getArmHoldingRose()
    {
        return this.ironGolemRightArm;
    }
}
