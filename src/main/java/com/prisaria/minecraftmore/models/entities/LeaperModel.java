/*
 * Builds a jointed model for LeaperEntity from thirteen parts and poses them each frame from the
 * entity's state. The constructor chains main under hip, each arm under main and each hand under
 * its arm. Unless swampy is set, it also chains a head with four petals under main; the two legs
 * stand alone. The pose override picks one of four branches in priority order: leaping, then
 * attackTicks, then chestPoundingTicks, then walking. Each branch writes the same set of angles
 * and leg offsets, so nothing from the previous frame carries over. Only hip and the two legs are
 * returned as roots.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.mobs.hostile.LeaperEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LeaperModel<T extends LeaperEntity> extends SegmentedModel<T> {

    private final ModelRenderer main;
    private final ModelRenderer hip;
    private final ModelRenderer head;
    private final ModelRenderer rightArm;
    private final ModelRenderer leftArm;
    private final ModelRenderer rightHand;
    private final ModelRenderer leftHand;
    private final ModelRenderer topPetal;
    private final ModelRenderer bottomPetal;
    private final ModelRenderer leftPetal;
    private final ModelRenderer rightPetal;
    private final ModelRenderer rightLeg;
    private final ModelRenderer leftLeg;

    public LeaperModel() {
        this(0.0f, false);
    }

    /**
     * size is passed to every torso, limb and hand box, but the head and petal boxes are built
     * without it, so it never changes them. When swampy is true the head and petals are still
     * created but get no box and are never chained to any part, so they are not drawn.
     */
    public LeaperModel(float size, boolean swampy) {

        this.main = new ModelRenderer(this).func_78787_b(128, 128);

        this.hip = new ModelRenderer(this).func_78787_b(128, 128);

        this.head = new ModelRenderer(this).func_78787_b(128, 128);

        this.topPetal = new ModelRenderer(this).func_78787_b(128, 128);

        this.bottomPetal = new ModelRenderer(this).func_78787_b(128, 128);

        this.leftPetal = new ModelRenderer(this).func_78787_b(128, 128);

        this.rightPetal = new ModelRenderer(this).func_78787_b(128, 128);

        this.rightArm = new ModelRenderer(this).func_78787_b(128, 128);

        this.leftArm = new ModelRenderer(this).func_78787_b(128, 128);

        this.rightHand = new ModelRenderer(this).func_78787_b(128, 128);

        this.leftHand = new ModelRenderer(this).func_78787_b(128, 128);

        this.rightLeg = new ModelRenderer(this).func_78787_b(128, 128);

        this.leftLeg = new ModelRenderer(this).func_78787_b(128, 128);

        // The two legs share one texture offset and box; the left differs only by the true flag at
        // field_78809_i and a pivot at x 8 instead of -8.
        this.rightLeg.func_78784_a(88, 57).func_228301_a_(-5.0F, 0.0F, -5.0F, 10, 9, 10, size);
        this.rightLeg.func_78793_a(-8.0F, 0.01F, 0.0F);

        this.leftLeg.field_78809_i = true;
        this.leftLeg.func_78784_a(88, 57).func_228301_a_(-5.0F, 0.0F, -5.0F, 10, 9, 10, size);
        this.leftLeg.func_78793_a(8.0F, 0.01F, 0.0F);

        this.hip.func_78784_a(65, 77).func_228301_a_(-6.5F, -10.0F, -5.5F, 13, 10, 11, size);
        this.hip.func_78793_a(0.0F, 5.0F, 0.0F);

        // main's box rises 15 units above its own pivot, which sits 10.01 above hip's pivot, so
        // the torso stacks on the 10-unit-tall hip box.
        this.main.func_78784_a(0, 70).func_228301_a_(-9.5F, -15.0F, -6.5F, 19, 15, 13, size);
        this.main.func_78793_a(0.0F, -10.01F, 0.0F);
        this.hip.func_78792_a(this.main);

        this.rightArm.func_78784_a(0, 99).func_228301_a_(-11.0F, 0.0F, -5.5F, 11, 15, 11, size);
        this.rightArm.func_78793_a(-9.5F, -15.0F, 7.0F);
        this.main.func_78792_a(this.rightArm);

        this.rightHand.func_78784_a(54, 98).func_228301_a_(-6.0F, 0.0F, -6.0F, 12, 12, 12, size);
        this.rightHand.func_78793_a(-10.0F, 15.0F, 0.0F);
        this.rightArm.func_78792_a(this.rightHand);

        this.leftArm.field_78809_i = true;
        // The right arm's box spans x -11 to 0 and the left one spans 0 to 11, so each arm extends
        // outward from its pivot at x -9.5 or 9.5.
        this.leftArm.func_78784_a(0, 99).func_228301_a_(0.0F, 0.0F, -5.5F, 11, 15, 11, size);
        this.leftArm.func_78793_a(9.5F, -15.0F, 7.0F);
        this.main.func_78792_a(this.leftArm);

        this.leftHand.field_78809_i = true;
        this.leftHand.func_78784_a(54, 98).func_228301_a_(-6.0F, 0.0F, -6.0F, 12, 12, 12, size);
        this.leftHand.func_78793_a(10.0F, 15.0F, 0.0F);
        this.leftArm.func_78792_a(this.leftHand);

        if (!swampy) {

            // The head is a flat 29 by 27 by 1 plate pivoted 15.01 above main's pivot, level with
            // the top of main's box.
            this.head.func_78784_a(0, 0).func_228300_a_(-14.5F, -13.5F, 0.0F, 29, 27, 1);
            this.head.func_78793_a(0.0F, -15.01F, 0.0F);
            this.main.func_78792_a(this.head);

            // All four petals share one 13 by 22 by 1 box and texture offset. They differ only by
            // a pivot 5 units from the head centre and a field_78808_h of 0, π, π/2 or -π/2, which
            // puts one on each side.
            this.topPetal.func_78784_a(100, 6).func_228300_a_(-6.5F, -22.0F, 0.0F, 13, 22, 1);
            this.topPetal.func_78793_a(0.0F, -5.0F, 0.0F);
            this.head.func_78792_a(this.topPetal);

            this.bottomPetal.func_78784_a(100, 6).func_228300_a_(-6.5F, -22.0F, 0.0F, 13, 22, 1);
            this.bottomPetal.func_78793_a(0.0F, 5.0F, 0.0F);
            this.bottomPetal.field_78808_h = 3.14159265F;
            this.head.func_78792_a(this.bottomPetal);

            this.rightPetal.func_78784_a(100, 6).func_228300_a_(-6.5F, -22.0F, 0.0F, 13, 22, 1);
            this.rightPetal.func_78793_a(5.0F, 0.0F, 0.0F);
            this.rightPetal.field_78808_h = 1.57079632F;
            this.head.func_78792_a(this.rightPetal);

            this.leftPetal.func_78784_a(100, 6).func_228300_a_(-6.5F, -22.0F, 0.0F, 13, 22, 1);
            this.leftPetal.func_78793_a(-5.0F, 0.0F, 0.0F);
            this.leftPetal.field_78808_h = -1.57079632F;
            this.head.func_78792_a(this.leftPetal);
        }

    }

    /**
     * Head and petal angles are the same in every state and are written even in swampy mode, where
     * those parts are not drawn.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        // Set the head rotation
        this.head.field_78795_f = -1.57079632F;

        // Set the petals rotations
        this.topPetal.field_78795_f = 1.74532925F;
        this.bottomPetal.field_78795_f = 1.74532925F;
        this.leftPetal.field_78795_f = 1.74532925F;
        this.rightPetal.field_78795_f = 1.74532925F;

        // leaping takes priority over any running attack or chest-pounding counter. This pose
        // ignores time and movement, with both arms at one fixed angle and legs reset to a 4.4
        // offset.
        if (entityIn.leaping) {

            this.rightArm.field_78795_f = -3.6906586F;
            this.leftArm.field_78795_f = -3.6906586F;

            this.rightArm.field_78808_h = 0.0F;
            this.leftArm.field_78808_h = 0.0F;

            this.rightLeg.field_78795_f = 0.0F;
            this.leftLeg.field_78795_f = 0.0F;

            // Set chest rotations
            this.hip.field_78795_f = 0.1F;
            this.main.field_78795_f = 0.1F;

            // Set arms rotations
            this.rightArm.field_78796_g = 0.0f;
            this.rightHand.field_78808_h = -0.0f;
            this.leftArm.field_78796_g = -0.0f;
            this.leftHand.field_78808_h = 0.0f;

            // Set legs rotations
            this.leftLeg.field_78797_d = 4.4F;
            this.leftLeg.field_78798_e = 0.0F;

            this.rightLeg.field_78797_d = 4.4F;
            this.rightLeg.field_78798_e = 0.0F;

        }
        else if (entityIn.attackTicks > 0) {

            // With period 15 the arm angle sweeps between -3.24 and -0.44. attackTicks 15 gives a
            // wave of 1 and an angle of -0.44, 7.5 gives -1 and -3.24, and 10 gives about -0.33
            // and -2.31.
            this.rightArm.field_78795_f = -1.83972430F + 1.4F * this.triangleWave(entityIn.attackTicks, 15);
            this.leftArm.field_78795_f = -1.83972430F + 1.4F * this.triangleWave(entityIn.attackTicks, 15);

            this.rightArm.field_78808_h = 0.0F;
            this.leftArm.field_78808_h = 0.0F;

            this.rightLeg.field_78795_f = 0.0F;
            this.leftLeg.field_78795_f = 0.0F;

            // Set chest rotations
            this.hip.field_78795_f = 0.0F;
            // main leans between -0.5 and 0.1 in step with the arms, since both use the same wave.
            this.main.field_78795_f = -0.2F + 0.3F * this.triangleWave(entityIn.attackTicks, 15);

            // Set arms rotations
            this.rightArm.field_78796_g = 0.0f;
            this.rightHand.field_78808_h = -0.0f;
            this.leftArm.field_78796_g = -0.0f;
            this.leftHand.field_78808_h = 0.0f;

            // Set legs rotations
            this.leftLeg.field_78797_d = 4.4F + MathHelper.func_76126_a((limbSwing * 0.4662F) + ((float) Math.PI)) * 2.2F;
            this.leftLeg.field_78798_e = 0.0F + MathHelper.func_76126_a((limbSwing * 0.6662F) + ((float) Math.PI)) * 5.4F;

            this.rightLeg.field_78797_d = 4.4F + MathHelper.func_76126_a(limbSwing * 0.4662F) * 2.2F;
            this.rightLeg.field_78798_e = 0.0F + MathHelper.func_76126_a(limbSwing * 0.6662F) * 5.4F;

        }
        else if (entityIn.chestPoundingTicks > 0) {

            this.rightArm.field_78795_f = -1.57079632F;
            this.leftArm.field_78795_f = -1.57079632F;

            this.rightArm.field_78808_h = 0.0F;
            this.leftArm.field_78808_h = 0.0F;

            this.rightLeg.field_78795_f = 0.0F;
            this.leftLeg.field_78795_f = 0.0F;

            // Set chest rotations
            this.hip.field_78795_f = 0.0F;
            this.main.field_78795_f = -0.1F;

            // Set arms rotations
            this.rightArm.field_78796_g = -0.25F + MathHelper.func_76126_a(ageInTicks * 0.6F) * -0.5F;
            this.rightHand.field_78808_h = -0.25F + MathHelper.func_76126_a(ageInTicks * 0.6F) * -0.5F;
            this.leftArm.field_78796_g = 0.25F - MathHelper.func_76126_a((ageInTicks * 0.6F) + (float) Math.PI) * -0.5F;
            this.leftHand.field_78808_h = 0.25F - MathHelper.func_76126_a((ageInTicks * 0.6F) + (float) Math.PI) * -0.5F;

            // Set legs rotations
            this.leftLeg.field_78797_d = 4.4F;
            this.leftLeg.field_78798_e = 0.0F;

            this.rightLeg.field_78797_d = 4.4F;
            this.rightLeg.field_78798_e = 0.0F;

        }
        else {

            //Set the arm
            this.rightArm.field_78795_f = -1.65F + MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
            this.leftArm.field_78795_f = -1.65F + MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;

            // Both arms take the π-shifted cosine here, so they always share one field_78808_h
            // value.
            this.rightArm.field_78808_h = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;
            this.leftArm.field_78808_h = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;

            //Set the legs
            this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
            this.leftLeg.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;

            // Set chest rotations
            this.hip.field_78795_f = 0.4F;
            this.main.field_78795_f = 1.25F;

            // Set arms rotations
            this.rightArm.field_78796_g = 0.5F;
            this.rightHand.field_78808_h = -0.5F;
            this.leftArm.field_78796_g = -0.5F;
            this.leftHand.field_78808_h = 0.5F;

            // Set legs rotations
            this.leftLeg.field_78797_d = 4.4F + MathHelper.func_76126_a((limbSwing * 0.4662F) + ((float) Math.PI)) * 2.2F;
            this.leftLeg.field_78798_e = 0.0F + MathHelper.func_76126_a((limbSwing * 0.6662F) + ((float) Math.PI)) * 5.4F;

            this.rightLeg.field_78797_d = 4.4F + MathHelper.func_76126_a(limbSwing * 0.4662F) * 2.2F;
            this.rightLeg.field_78798_e = 0.0F + MathHelper.func_76126_a(limbSwing * 0.6662F) * 5.4F;
        }

    }

    /**
     * Returns a value in [-1, 1] that ramps linearly and repeats every period. The distance from
     * mid-period runs 0 to period/2, and shifting and dividing by period/4 rescale that range. For
     * period 15, input 0 or 15 gives 1 and 7.5 gives -1. Java's % keeps the sign of a negative
     * input; the attack branch passes attackTicks only when it is above 0.
     */
    private float triangleWave(float input, float period) {
        return (float) (Math.abs(input % period - (period * 0.5F)) - (period * 0.25F)) / (period * 0.25F);
    }

    /**
     * main, the arms, hands, head and petals are left out here because they are reached through
     * the children chained under hip.
     */
    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.hip, this.leftLeg, this.rightLeg);
    }
}
