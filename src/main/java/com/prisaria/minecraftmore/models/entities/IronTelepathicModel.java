/*
 * Builds and animates a client-side golem model on a 128x128 texture: the constructor creates the
 * body, hips, legs, arms, head and six nose parts once and freezes the top-level ones into a fixed
 * render list. func_225597_a_ picks an idle or a moving pose from the entity's field_70721_aZ and
 * attack timer, then sets both legs' field_78795_f and moves the six noses along paths driven by
 * ageInTicks. func_212843_a_ overrides the arm angles while the attack timer or hold-rose tick is
 * positive, reading whichever body angle func_225597_a_ last wrote.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.golems.IronTelepathicEntity;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IronTelepathicModel<T extends IronTelepathicEntity> extends SegmentedModel<T> {
    private final ModelRenderer ironGolemHead;
    private final ModelRenderer ironGolemBody;
    private final ModelRenderer ironGolemHips;
    private final ModelRenderer ironGolemRightArm;
    private final ModelRenderer ironGolemLeftArm;
    private final ModelRenderer ironGolemLeftLeg;
    private final ModelRenderer ironGolemRightLeg;
    /**
     * Six identical small boxes kept as separate entries in parts, each positioned independently
     * in func_225597_a_.
     */
    private final ModelRenderer[] psyNoses;
    /**
     * Render list built once in the constructor and returned by func_225601_a_; the head and arms
     * are not in it.
     */
    private final ImmutableList<ModelRenderer> parts;

    public IronTelepathicModel() {
        int textureWidth = 128;
        int textureHeight = 128;

        this.ironGolemHead = new ModelRenderer(this).func_78787_b(textureWidth, textureHeight);
        this.ironGolemHead.func_78793_a(0.0F, -10.0F, -4.0F);
        this.ironGolemHead.func_78784_a(0, 0).func_228301_a_(- 4.0F, - 12.0F, - 5.5F, 8f, 10f, 8f, 0.0F);
        this.ironGolemHead.func_78784_a(24, 0).func_228301_a_(- 1.0F, - 5.0F, - 7.5F, 2f, 4f, 2f, 0.0F);

        this.ironGolemBody = new ModelRenderer(this).func_78787_b(textureWidth, textureHeight);
        this.ironGolemBody.func_78793_a(0.0F, 2.0F, 0.0F);
        this.ironGolemBody.func_78784_a(0, 40).func_228301_a_(- 9.0F, - 12.0F, - 6.0F, 18.0F, 12.0F, 11.0F, 0.0F);
        this.ironGolemBody.func_78784_a(0, 81).func_228301_a_(- 9.0F, - 12.0F, - 2.0f, 18.0F, 12.0F, 11.0F, - 1.0F);
        // The head is passed to the body's func_78792_a instead of being added to parts, and the
        // arms are handled the same way below.
        this.ironGolemBody.func_78792_a(this.ironGolemHead);

        this.ironGolemHips = new ModelRenderer(this).func_78787_b(textureWidth, textureHeight);
        this.ironGolemHips.func_78793_a(0.0F, - 7.0F, 0.0F);
        this.ironGolemHips.func_78784_a(0, 70).func_228301_a_(- 4.5F, 10.0F, - 3.0F, 9.0F, 5.0F, 6.0F, 0.5F);

        this.ironGolemRightArm = new ModelRenderer(this).func_78787_b(textureWidth, textureHeight);
        this.ironGolemRightArm.func_78793_a(0.0F, - 12.0F, 0.0F);
        this.ironGolemRightArm.func_78784_a(60, 21).func_228301_a_(- 13.0F, - 2.5F, - 3.0F, 4.0F, 30.0F, 6.0F, 0.0F);
        this.ironGolemBody.func_78792_a(this.ironGolemRightArm);

        this.ironGolemLeftArm = new ModelRenderer(this).func_78787_b(textureWidth, textureHeight);
        this.ironGolemLeftArm.func_78793_a(0.0F, - 12.0F, 0.0F);
        this.ironGolemLeftArm.func_78784_a(60, 58).func_228301_a_(9.0F, - 2.5F, - 3.0F, 4.0F, 30.0F, 6.0F, 0.0F);
        this.ironGolemBody.func_78792_a(this.ironGolemLeftArm);

        this.ironGolemLeftLeg = new ModelRenderer(this, 0, 22).func_78787_b(textureWidth, textureHeight);
        this.ironGolemLeftLeg.func_78793_a(- 4.0F, 11.0F, 0.0F);
        this.ironGolemLeftLeg.func_78784_a(37, 0).func_228301_a_(- 3.5F, - 3.0F, - 3.0F, 6.0F, 16.0F, 5.0F, 0.0F);

        this.ironGolemRightLeg = new ModelRenderer(this, 0, 22).func_78787_b(textureWidth, textureHeight);
        // The right leg sets field_78809_i and uses uv 60,0, while the left leg uses uv 37,0 with
        // the same box size, so the legs share geometry but not texture area.
        this.ironGolemRightLeg.field_78809_i = true;
        this.ironGolemRightLeg.func_78784_a(60, 0).func_78793_a(5.0F, 11.0F, 0.0F);
        this.ironGolemRightLeg.func_228301_a_(- 3.5F, - 3.0F, - 3.0F, 6.0F, 16.0F, 5.0F, 0.0F);

        this.psyNoses = new ModelRenderer[6];
        // Every nose gets the same box at uv 0,18; they differ only by the offsets set each frame.
        for (int s = 0; s < psyNoses.length; ++s) {
            this.psyNoses[s] = new ModelRenderer(this).func_78787_b(textureWidth, textureHeight);
            this.psyNoses[s].func_78784_a(0, 18).func_228300_a_(0.0F, 0.0F, 0.0F, 2.0f, 4.0f, 2.0f);
        }

        ImmutableList.Builder<ModelRenderer> builder = ImmutableList.builder();
        builder.add(this.ironGolemBody);
        builder.add(this.ironGolemHips);
        builder.add(this.ironGolemLeftLeg);
        builder.add(this.ironGolemRightLeg);
        // List order is body, hips, left leg, right leg, then noses 0 to 5.
        builder.addAll(Arrays.asList(this.psyNoses));
        this.parts = builder.build();
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return this.parts;
    }

    /**
     * Sets this entity's model rotation angles
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The idle branch runs only when field_70721_aZ is below 0.01 and the attack timer is zero
        // or negative, so any positive attack timer selects the moving branch even when standing.
        if (entityIn.field_70721_aZ < 0.01D && !(entityIn.getAttackTimer() > 0)) {
            this.ironGolemHead.field_78795_f = headPitch * 0.017453292F;
            // Head yaw subtracts exactly the sway term the body adds on the next line, then adds
            // the look yaw converted to radians by 0.017453292 (pi/180); netHeadYaw 30 adds about
            // 0.524.
            this.ironGolemHead.field_78796_g = (- (0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + 1.8F * MathHelper.func_76134_b(0.4662F) * limbSwingAmount * 0.4F)) + netHeadYaw * 0.017453292F;
            this.ironGolemBody.field_78796_g = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + 1.8F * MathHelper.func_76134_b(0.4662F) * limbSwingAmount * 0.4F;
            this.ironGolemBody.field_78795_f = 0.0F;
            this.ironGolemBody.field_78797_d = 3.5F;
            // Both arms reuse the body's ageInTicks and limbSwingAmount term on all three angles;
            // only the base constants differ (right -0.15, 0.25, 0.05; left -0.25, -0.25, -0.1).
            this.ironGolemRightArm.field_78795_f = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + 1.8F * MathHelper.func_76134_b(0.4662F) * limbSwingAmount * 0.4F;
            this.ironGolemRightArm.field_78796_g = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + 1.8F * MathHelper.func_76134_b(0.4662F) * limbSwingAmount * 0.4F;
            this.ironGolemRightArm.field_78808_h = 0.05F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + 1.8F * MathHelper.func_76134_b(0.4662F) * limbSwingAmount * 0.4F;
            this.ironGolemLeftArm.field_78795_f = -0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + 1.8F * MathHelper.func_76134_b(0.4662F) * limbSwingAmount * 0.4F;
            this.ironGolemLeftArm.field_78796_g = -0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + 1.8F * MathHelper.func_76134_b(0.4662F) * limbSwingAmount * 0.4F;
            this.ironGolemLeftArm.field_78808_h = -0.1F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + 1.8F * MathHelper.func_76134_b(0.4662F) * limbSwingAmount * 0.4F;
            // The right arm's input is offset by Math.PI from the left's; the right centres on -2
            // with amplitude 2.2, the left on -4 with 1.2.
            this.ironGolemRightArm.field_78798_e = - 2.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float)Math.PI) * 2.2F;
            this.ironGolemLeftArm.field_78798_e = - 4.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F) * 1.2F;
            this.ironGolemRightLeg.field_78796_g = -0.35F;
            this.ironGolemLeftLeg.field_78796_g = 0.45F;
        } else {
            // Head and body share the triangleWave(limbSwing, 13) term with opposite signs: with
            // limbSwing 0 (wave 1) and limbSwingAmount 1, body yaw is 0.75 and the head's yaw
            // before look yaw is -0.75.
            this.ironGolemHead.field_78795_f = -(0.25F + 0.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount) + headPitch * 0.017453292F;
            this.ironGolemHead.field_78796_g = -(0.75F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount) + netHeadYaw * 0.017453292F;
            this.ironGolemBody.field_78796_g = 0.75F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            this.ironGolemBody.field_78795_f = 0.25F + 0.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            this.ironGolemBody.field_78797_d = 3.5F + MathHelper.func_76126_a(limbSwing * 0.8662F + (float) Math.PI) * 0.8F;
            // Arm field_78795_f is not written in this branch, so it keeps the last value set by
            // the idle branch or by func_212843_a_.
            this.ironGolemRightArm.field_78796_g = 0.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            this.ironGolemRightArm.field_78808_h = 0.0F;
            this.ironGolemLeftArm.field_78796_g = 0.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            this.ironGolemLeftArm.field_78808_h = 0.0F;
            this.ironGolemRightArm.field_78798_e = - 2.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float)Math.PI) * 2.2F;
            this.ironGolemLeftArm.field_78798_e = - 2.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F) * 2.2F;
            // Leg yaw is cleared here, undoing the idle values -0.35 and 0.45.
            this.ironGolemRightLeg.field_78796_g = 0.0F;
            this.ironGolemRightLeg.field_78798_e = 0.0F;
            this.ironGolemLeftLeg.field_78796_g = 0.0F;
        }
        // Set after both branches, so both legs end every call with field_78795_f at 1.0.
        this.ironGolemLeftLeg.field_78795_f = 1.0F;
        this.ironGolemRightLeg.field_78795_f = 1.0F;

        // Nose 0 starts at ageInTicks * pi * -0.01 and each following nose adds 1.0, so at
        // ageInTicks 0 the angles are 0 to 5; x and z apply func_76134_b and func_76126_a to that
        // angle, scaled by 14, with z shifted by -8.
        float psyRotationAmount = ageInTicks * (float)Math.PI * -0.01F;
        for (int noseIndex = 0; noseIndex < 6; ++noseIndex) {
            // Each nose's input here is 0.5 ahead of the previous one, since (2 * index) * 0.25
            // grows by 0.5 per index.
            this.psyNoses[noseIndex].field_78797_d = -18F + MathHelper.func_76134_b(((float)(noseIndex * 2) + ageInTicks) * 0.25F);
            this.psyNoses[noseIndex].field_78800_c = MathHelper.func_76134_b(psyRotationAmount) * 14F;
            this.psyNoses[noseIndex].field_78798_e = -8f + MathHelper.func_76126_a(psyRotationAmount) * 14F;
            psyRotationAmount += 1.0F;
        }
    }

    /**
     * The attack pose takes priority over the hold-rose pose; when neither counter is positive the
     * arm angles stay as func_225597_a_ left them.
     */
    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        int attackTimer = entityIn.getAttackTimer();
        if (attackTimer > 0) {
            // With attackTimer 5 and partialTick 0, triangleWave(5, 10) is -1 and the arm value is
            // -3.5 minus the body's; at attackTimer 10 the wave is 1, giving -0.5 minus the
            // body's.
            this.ironGolemRightArm.field_78795_f = -this.ironGolemBody.field_78795_f + -2F + 1.5F * this.triangleWave((float) attackTimer - partialTick, 10.0F);
            this.ironGolemLeftArm.field_78795_f = -this.ironGolemBody.field_78795_f + -2F + 1.5F * this.triangleWave((float)attackTimer - partialTick, 10.0F);
        } else {
            int holdRoseTick = entityIn.getHoldRoseTick();
            if (holdRoseTick > 0) {
                // Only the right arm moves, staying within -0.8 plus or minus 0.025 before the
                // body term; the left arm is just the negated body value.
                this.ironGolemRightArm.field_78795_f = -this.ironGolemBody.field_78795_f + -0.8F + 0.025F * this.triangleWave((float) holdRoseTick, 70.0F);
                this.ironGolemLeftArm.field_78795_f = -this.ironGolemBody.field_78795_f + 0.0F;
            }
        }
    }

    /**
     * Gives a wave of period amount between -1 and 1 for non-negative input: with amount 13, value
     * 0 yields (6.5 - 3.25) / 3.25 = 1, value 3.25 yields 0, and 6.5 yields -1.
     */
    private float triangleWave(float value, float amount) {
        return (Math.abs(value % amount - amount * 0.5F) - amount * 0.25F) / (amount * 0.25F);
    }

    /**
     * Returns the right arm, the part func_212843_a_ animates while the hold-rose tick is
     * positive.
     */
    public ModelRenderer getArmHoldingRose() {
        return this.ironGolemRightArm;
    }
}
