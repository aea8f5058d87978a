/*
 * Client-side model for a golem with three poses: a still idle pose with a slow breathing sway, a
 * walking pose driven by a triangle wave, and a sitting pose with the legs pointing forward. The
 * constructor builds seven parts on a 128x128 texture and makes the head and both arms children of
 * the body. func_225597_a_ sets the head, body and leg angles and the arms' side and depth angles,
 * and func_212843_a_ sets the arms' forward swing from the attack timer, sitting or walking.
 * func_225601_a_ lists only the body, hips and legs, so the head and arms are drawn through the
 * body.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.golems.KitIronGolemEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class KitIronGolemModel<T extends KitIronGolemEntity> extends SegmentedModel<T> {

    /**
     * Head and both arms become children of the body, so they follow its rotation and position.
     */
    private final ModelRenderer ironGolemHead;
    private final ModelRenderer ironGolemBody;
    private final ModelRenderer ironGolemHips;
    private final ModelRenderer ironGolemRightArm;
    private final ModelRenderer ironGolemLeftArm;
    private final ModelRenderer ironGolemLeftLeg;
    private final ModelRenderer ironGolemRightLeg;

    public KitIronGolemModel() {
        int textureWidth = 128;
        int textureHeight = 128;


        // The head's pivot is relative to the body, since the head is added as the body's child.
        ironGolemHead = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        ironGolemHead.func_78793_a(0.0F, -10.0F, -4.0F);
        ironGolemHead.func_78784_a(0, 0).func_228301_a_(-4.0F, -12.0F, -5.5F, 8.0F, 10.0F, 8.0F, 0.0F);
        ironGolemHead.func_78784_a(24, 0).func_228301_a_(-1.0F, -5.0F, -7.5F, 2.0F, 4.0F, 2.0F, 0.0F);

        ironGolemBody = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        ironGolemBody.func_78793_a(0.0F, 3.5F, 0.0F);
        ironGolemBody.func_78784_a(0, 40).func_228301_a_(-9.0F, -12.0F, -6.0F, 18.0F, 12.0F, 11.0F, 0.0F);
        // Same size as the box above but 4 further back, and it passes -1 where the first box
        // passes 0.
        ironGolemBody.func_78784_a(0, 81).func_228301_a_(-9.0F, -12.0F, -2.0F, 18.0F, 12.0F, 11.0F, -1.0F);
        ironGolemBody.func_78792_a(ironGolemHead);

        ironGolemHips = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        ironGolemHips.func_78793_a(0.0F, -6.0F, 0.0F);
        // The hips are a root part rather than a child of the body, so body sway does not move
        // them.
        ironGolemHips.func_78784_a(0, 70).func_228301_a_(-4.5F, 10.0F, -3.0F, 9.0F, 5.0F, 6.0F, 0.5F);

        ironGolemRightArm = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        ironGolemRightArm.func_78793_a(0.0F, -12.0F, 0.0F);
        ironGolemRightArm.func_78784_a(60, 21).func_228301_a_(-13.0F, 0.0F, -3.0F, 4.0F, 30.0F, 6.0F, 0.0F);
        ironGolemBody.func_78792_a(ironGolemRightArm);

        ironGolemLeftArm = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        ironGolemLeftArm.func_78793_a(0.0F, -12.0F, 0.0F);
        ironGolemLeftArm.func_78784_a(60, 58).func_228301_a_(9.0F, 0.0F, -3.0F, 4.0F, 30.0F, 6.0F, 0.0F);
        ironGolemBody.func_78792_a(ironGolemLeftArm);

        // The texture offset given to the constructor is replaced by the func_78784_a call below
        // before the box is added.
        ironGolemLeftLeg = (new ModelRenderer(this, 0, 22)).func_78787_b(textureWidth, textureHeight);
        ironGolemLeftLeg.func_78793_a(-4.0F, 11.0F, 0.0F);
        ironGolemLeftLeg.func_78784_a(37, 0).func_228301_a_(-3.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, 0.0F);

        ironGolemRightLeg = (new ModelRenderer(this, 0, 22)).func_78787_b(textureWidth, textureHeight);
        ironGolemRightLeg.field_78809_i = true;
        // Here the texture offset and pivot are set before the box is added, because a box takes
        // the texture offset current when it is added.
        ironGolemRightLeg.func_78784_a(60, 0).func_78793_a(5.0F, 11.0F, 0.0F);
        ironGolemRightLeg.func_228301_a_(-3.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, 0.0F);
    }

    /**
     * Sets this entity's model rotation angles
     */
    @SuppressWarnings("DuplicatedCode")
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The idle pose is used only when field_70721_aZ is below 0.01 and the attack timer is not
        // positive; otherwise the walking pose below applies.
        if (entityIn.field_70721_aZ < 0.01 && entityIn.getAttackTimer() <= 0) {
            // 0.017453292 is pi/180, which turns degrees into radians.
            this.ironGolemHead.field_78795_f = headPitch * 0.017453292F;

            // The head turns by the negative of the body's sway term plus the look angle, so it
            // keeps facing the look direction. At ageInTicks 0 with limbSwingAmount 0, the body
            // turns by 0.25 and the head by -0.25 plus netHeadYaw.
            this.ironGolemHead.field_78796_g = -(0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + 1.8F * MathHelper.func_76134_b(0.4662F) * limbSwingAmount * 0.4F) + netHeadYaw * 0.017453292F;

            // sin(ageInTicks * 0.067) * 0.03 is a small sway with a period of about 94 ticks.
            this.ironGolemBody.field_78796_g = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + 1.8F * MathHelper.func_76134_b(0.4662F) * limbSwingAmount * 0.4F;
            this.ironGolemBody.field_78795_f = 0.0F;
            // Resets values the walking branch changes, so returning to idle leaves no stride pose
            // behind.
            this.ironGolemBody.field_78797_d = 3.5F;

            this.ironGolemRightArm.field_78795_f = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + 1.8F * MathHelper.func_76134_b(0.4662F) * limbSwingAmount * 0.4F;
            this.ironGolemRightArm.field_78796_g = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + 1.8F * MathHelper.func_76134_b(0.4662F) * limbSwingAmount * 0.4F;
            this.ironGolemRightArm.field_78808_h = 0.05F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + 1.8F * MathHelper.func_76134_b(0.4662F) * limbSwingAmount * 0.4F;

            this.ironGolemLeftArm.field_78795_f = -0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + 1.8F * MathHelper.func_76134_b(0.4662F) * limbSwingAmount * 0.4F;
            this.ironGolemLeftArm.field_78796_g = -0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + 1.8F * MathHelper.func_76134_b(0.4662F) * limbSwingAmount * 0.4F;
            this.ironGolemLeftArm.field_78808_h = -0.1F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + 1.8F * MathHelper.func_76134_b(0.4662F) * limbSwingAmount * 0.4F;
            // The arms drift back and forth out of step because the right arm adds pi; at
            // ageInTicks 0, the right arm sits at -2 and the left at -4, and they move in opposite
            // directions.
            this.ironGolemRightArm.field_78798_e = -2.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float) Math.PI) * 2.2F;
            this.ironGolemLeftArm.field_78798_e = -4.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F) * 1.2F;

            // Idle legs are turned slightly apart, by -0.35 on the right and 0.45 on the left.
            this.ironGolemRightLeg.field_78796_g = -0.35F;

            this.ironGolemLeftLeg.field_78796_g = 0.45F;

            this.ironGolemLeftLeg.field_78797_d = 11.0F;
            this.ironGolemLeftLeg.field_78798_e = 0.0F;

            this.ironGolemRightLeg.field_78797_d = 11.0F;
            this.ironGolemRightLeg.field_78798_e = -2.0F;
        }
        else {
            // triangleWave(limbSwing, 13) moves between -1 and 1 over every 13 units of limbSwing;
            // scaling by limbSwingAmount leaves only the constant offsets when the limbs are
            // still.
            this.ironGolemHead.field_78795_f = -(0.25F + 0.5F * triangleWave(limbSwing, 13.0F) * limbSwingAmount) + headPitch * 0.017453292F;
            // As in the idle pose, the head cancels the body's turn so it keeps the look
            // direction.
            this.ironGolemHead.field_78796_g = -(0.75F * triangleWave(limbSwing, 13.0F) * limbSwingAmount) + netHeadYaw * 0.017453292F;
            this.ironGolemBody.field_78796_g = 0.75F * triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            this.ironGolemBody.field_78795_f = 0.25F + 0.5F * triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            // The body bobs by up to 0.8 around 3.5 as the stride goes on.
            this.ironGolemBody.field_78797_d = 3.5F + 0.8F * MathHelper.func_76126_a(limbSwing * 0.8662F + (float) Math.PI);

            this.ironGolemRightArm.field_78796_g = 0.5F * triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            this.ironGolemRightArm.field_78808_h = 0.0F;

            this.ironGolemLeftArm.field_78796_g = 0.5F * triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            this.ironGolemLeftArm.field_78808_h = 0.0F;
            this.ironGolemRightArm.field_78798_e = -2.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float) Math.PI) * 2.2F;
            this.ironGolemLeftArm.field_78798_e = -2.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F) * 2.2F;

            this.ironGolemRightLeg.field_78796_g = 0.0F;
            this.ironGolemRightLeg.field_78798_e = 0.0F;

            this.ironGolemLeftLeg.field_78796_g = 0.0F;
            // The legs step out of phase because the left adds pi, so when the right foot moves
            // 3.2 one way, the left moves 3.2 the other way.
            this.ironGolemLeftLeg.field_78797_d = 11.0F + 1.8F * MathHelper.func_76126_a(limbSwing * 0.6662F + (float) Math.PI);
            this.ironGolemLeftLeg.field_78798_e = 0.0F + 3.2F * MathHelper.func_76126_a(limbSwing * 0.6662F + (float) Math.PI);

            this.ironGolemRightLeg.field_78797_d = 11.0F + 1.8F * MathHelper.func_76126_a(limbSwing * 0.6662F);
            this.ironGolemRightLeg.field_78798_e = 0.0F + 3.2F * MathHelper.func_76126_a(limbSwing * 0.6662F);
        }
        // Set after both branches so both poses get the opposing leg swing; the sitting check
        // below then overrides it.
        this.ironGolemLeftLeg.field_78795_f = -1.5F * triangleWave(limbSwing, 13.0F) * limbSwingAmount;
        this.ironGolemRightLeg.field_78795_f = 1.5F * triangleWave(limbSwing, 13.0F) * limbSwingAmount;

        // Sitting: the legs point forward
        if (entityIn.isSitting()) {
            // -1.5707964 is -pi/2, a quarter turn that points the legs forward.
            this.ironGolemLeftLeg.field_78795_f = -1.5707964F;
            this.ironGolemRightLeg.field_78795_f = -1.5707964F;
        }
    }

    /**
     * Sets the arm pitch from the attack timer, sitting or the walk cycle.
     */
    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        int i = entityIn.getAttackTimer();
        // Both arms get the same swing from a period-10 triangle wave of the timer, with
        // partialTick smoothing between frames. Example: i = 10 with partialTick 0 and
        // limbSwingAmount 0 gives -0.25 - 2 + 1.5 = -0.75.
        if (i > 0) {
            this.ironGolemRightArm.field_78795_f = -(0.25F + 0.5F * triangleWave(limbSwing, 13.0F) * limbSwingAmount) + -2.0F + 1.5F * triangleWave((float) i - partialTick, 10.0F);
            this.ironGolemLeftArm.field_78795_f = -(0.25F + 0.5F * triangleWave(limbSwing, 13.0F) * limbSwingAmount) + -2.0F + 1.5F * triangleWave((float) i - partialTick, 10.0F);
        }
        else {
            // Sitting: the arms rest on the knees
            if (entityIn.isSitting()) {
                this.ironGolemRightArm.field_78795_f = -0.6F;
                this.ironGolemLeftArm.field_78795_f = -0.6F;
            }
            else {
                this.ironGolemRightArm.field_78795_f = -(0.25F + 0.5F * triangleWave(limbSwing, 13.0F) * limbSwingAmount) + (-0.2F + 1.5F * triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
                // The opposite sign on the 1.5 term makes the arms swing against each other while
                // walking.
                this.ironGolemLeftArm.field_78795_f = -(0.25F + 0.5F * triangleWave(limbSwing, 13.0F) * limbSwingAmount) + (-0.2F - 1.5F * triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
            }
        }
    }

    private float triangleWave(float limbSwing, float factor) {
        // For non-negative limbSwing with factor 13: 0 gives (6.5 - 3.25) / 3.25 = 1, 3.25 gives 0
        // and 6.5 gives -1, then the wave climbs back to 1 at 13.
        return (Math.abs(limbSwing % factor - factor * 0.5F) - factor * 0.25F) / (factor * 0.25F);
    }

    public Iterable<ModelRenderer> func_225601_a_() {
        // Head and arms are left out because they are drawn as children of the body.
        return ImmutableList.of(this.ironGolemBody, this.ironGolemHips, this.ironGolemLeftLeg, this.ironGolemRightLeg);
    }
}
