/*
 * Builds and animates a client-side model for WretchedWraithEntity out of a head, a body, two arms
 * with frost parts attached, a cloak and twelve shards. The constructor creates every part once.
 * It collects the head, body, arms and shards into an immutable list that the renderer walks. The
 * frost parts and cloak are reached only as children of the arms and body. Each frame the angle
 * method reads field_70725_aQ and the entity's arm pose to choose between a slumped pose and live
 * motion, and it places the shards on three rings that circle the model.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.bosses.WretchedWraithEntity;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WretchedWraithModel<T extends WretchedWraithEntity> extends SegmentedModel<T> {
    private ModelRenderer body;
    private ModelRenderer head;
    private ModelRenderer leftArm;
    private ModelRenderer leftArmFrost;
    private ModelRenderer rightArm;
    private ModelRenderer rightArmFrost;
    private ModelRenderer cloak;
    /**
     * Twelve shards, split by index into three groups of four; each group orbits at its own radius
     * and height.
     */
    private final ModelRenderer[] iceShards;
    /**
     * Top-level parts handed to the renderer; the frost parts and cloak are drawn through their
     * parents, so they are not listed here.
     */
    private final ImmutableList<ModelRenderer> parts;

    /**
     * deltaIn inflates every box, and several boxes add a negative offset so they end up smaller
     * than the rest; with deltaIn 0 the largest head box is inflated by -2.5.
     */
    public WretchedWraithModel(float deltaIn) {
        // Every part shares the 164 by 100 texture sheet, and each func_78784_a call picks where
        // the next box's texture starts on that sheet.
        head = new ModelRenderer(this, 0, 0).func_78787_b(164, 100);
        head.func_78784_a(0, 0).func_228301_a_(-6.0F, -6.5F, -3.0F, 12, 6, 6, deltaIn + -0.75F);
        head.func_78784_a(0, 12).func_228301_a_(-4.0F, -2.0F, -3.0F, 8, 7, 6, deltaIn + -0.75F);
        head.func_78784_a(0, 25).func_228301_a_(-7.0F, -10.0F, -7.0F, 14, 17, 14, deltaIn + -1.5F);
        head.func_78784_a(0, 69).func_228301_a_(-9.0F, -19.0F, -9.0F, 18, 13, 18, deltaIn + -2.5F);
        // Four one-unit boxes share texture spot 10,66 and cluster near the top of the head.
        head.func_78784_a(10, 66).func_228301_a_(-0.5F, -18.0F, -0.5F, 1, 1, 1, deltaIn);
        head.func_78784_a(10, 66).func_228301_a_(-0.5F, -19.0F, -0.5F, 1, 1, 1, deltaIn);
        head.func_78784_a(10, 66).func_228301_a_(-1.5F, -18.0F, -0.5F, 1, 1, 1, deltaIn);
        head.func_78784_a(10, 66).func_228301_a_(-0.5F, -18.0F, -1.5F, 1, 1, 1, deltaIn);
        head.func_78793_a(0.0F, -5.0F, 0.0F);

        body = new ModelRenderer(this, 0, 13).func_78787_b(164, 100);
        body.func_78784_a(44, 5).func_228301_a_(-6.0F, 0.0F, -3.0F, 12, 28, 6, deltaIn);
        body.func_78784_a(118, 36).func_228301_a_(-7.0F, 0.0F, -4.5F, 14, 29, 9, deltaIn + 0.01F);
        body.func_78793_a(0.0F, 0.0F, 0.0F);

        rightArm = new ModelRenderer(this, 0, 36).func_78787_b(164, 100);
        rightArm.func_78784_a(36, 0).func_228301_a_(0.5F, -2.0F, -0.5F, 2, 24, 2, deltaIn);
        rightArm.func_78784_a(92, 25).func_228301_a_(-2.5F, -3.0F, -3.5F, 6, 13, 7, deltaIn + -0.3F);
        rightArm.func_78784_a(118, 18).func_228301_a_(-2.5F, -9.45F, -3.5F, 6, 7, 7, deltaIn + -0.3F);
        rightArm.func_78793_a(-10.5F, 0.0F, 0.0F);

        // Positioned at 2, 30, -5 relative to rightArm and made its child, so it follows the arm's
        // rotation and is drawn along with it.
        rightArmFrost = new ModelRenderer(this, 0, 36).func_78787_b(164, 100);
        rightArmFrost.func_78784_a(88, 45).func_228301_a_(-2.5F, 1.0F, 7.0F, 5, 7, 5, deltaIn);
        rightArmFrost.func_78784_a(56, 42).func_228301_a_(-3.5F, 0.0F, 0.0F, 7, 11, 7, deltaIn);
        rightArmFrost.func_78793_a(2.0F, 30.0F, -5.0F);
        rightArm.func_78792_a(rightArmFrost);

        leftArm = new ModelRenderer(this, 0, 36).func_78787_b(164, 100);
        // The left arm mirrors its texture, and its boxes are offset to the other side to match
        // the right arm.
        leftArm.field_78809_i = true;
        leftArm.func_78784_a(36, 0).func_228301_a_(-0.5F, -2.0F, -0.5F, 2, 24, 2, deltaIn);
        leftArm.func_78784_a(92, 25).func_228301_a_(-0.5F, -3.0F, -3.5F, 6, 13, 7, deltaIn + -0.3F);
        leftArm.func_78784_a(118, 18).func_228301_a_(-0.5F, -9.45F, -3.5F, 6, 7, 7, deltaIn + -0.3F);
        leftArm.func_78793_a(7.5F, 0.0F, 0.0F);

        leftArmFrost = new ModelRenderer(this, 0, 36).func_78787_b(164, 100);
        leftArmFrost.func_78784_a(88, 45).func_228301_a_(-2.5F, 1.0F, 7.0F, 5, 7, 5, deltaIn);
        leftArmFrost.func_78784_a(56, 42).func_228301_a_(-3.5F, 0.0F, 0.0F, 7, 11, 7, deltaIn);
        leftArmFrost.func_78793_a(2.0F, 30.0F, -5.0F);
        leftArm.func_78792_a(leftArmFrost);

        // Attached as a child of the body, so the body's sway also carries the cloak; the cloak's
        // own pitch is set 0.2 higher in the angle method.
        cloak = new ModelRenderer(this, 84, 58).func_78787_b(164, 100);
        cloak.func_228301_a_(-7.0F, 0.0F, 3.0F, 14, 40, 1, deltaIn);
        cloak.func_78793_a(0.0F, -2.0F, -1.0F);
        body.func_78792_a(cloak);

        iceShards = new ModelRenderer[12];

        for(int i = 0; i < this.iceShards.length; ++i) {
            this.iceShards[i] = new ModelRenderer(this, 87, 0).func_78787_b(164, 100);
            // Shards use a fixed -2.5 inflation instead of deltaIn, so their size ignores the
            // constructor argument.
            this.iceShards[i].func_228301_a_(-5.5F, -5.5F, -0.5F, 11, 11, 1, -2.5F);
        }

        ImmutableList.Builder<ModelRenderer> builder = ImmutableList.builder();
        builder.add(head);
        builder.add(body);
        builder.add(leftArm);
        builder.add(rightArm);
        // List order is head, body, leftArm, rightArm, then shards 0 to 11.
        builder.addAll(Arrays.asList(iceShards));
        parts = builder.build();
    }

    /**
     * Returns the parts that make up the model
     * @return the parts
     */
    public Iterable<ModelRenderer> func_225601_a_() {
        return parts;
    }

    /**
     * Sets the model's various rotation angles.
     * @param entityIn     the entity to set the angles of the model from
     * @param limbSwing    how much the arms and legs are swinging
     * @param limbSwingAmount how much to swing arms and legs
     * @param ageInTicks      the entity's age in ticks, drives the idle animations
     * @param netHeadYaw        the yaw of the head
     * @param headPitch     the pitch of the head
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // While field_70725_aQ is positive the head stops following the yaw and tips to a fixed
        // 0.4 pitch; otherwise the yaw, given in degrees, is turned into radians by 0.017453292
        // and the pitch is held at 0.1.
        if (entityIn.field_70725_aQ > 0) {
            this.head.field_78796_g = 0.0F;
            this.head.field_78795_f = 0.4F;
        } else {
            this.head.field_78796_g = netHeadYaw * 0.017453292F;
            this.head.field_78795_f = 0.1F;
        }

        // Both frost parts are reset to the same fixed pitch of 1.5 every frame.
        this.rightArmFrost.field_78795_f = 1.5F;
        this.leftArmFrost.field_78795_f = 1.5F;

        // Body and cloak share one sine of ageInTicks * 0.067, so they bob together by ±0.05
        // around 0.25 and 0.45; one cycle takes about 94 ticks (2π / 0.067 ≈ 93.8).
        this.body.field_78795_f = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        this.cloak.field_78795_f = 0.45F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

        // f2 is the first ring's starting angle, and its negative factor makes this ring turn
        // opposite to the second; each later shard sits 1 radian further round.
        float f2 =  ageInTicks * (float) Math.PI * -0.03F;

        for(int k = 0; k < 4; ++k) {
            // Height bobs ±1 around -2, phased by k*2; x and z put the shard on a circle of radius
            // 20, so at ageInTicks 0 shard 0 is at x 20, z 0 and shard 1 at about x 10.8, z 16.8.
            this.iceShards[k].field_78797_d = -2.0F + MathHelper.func_76134_b(((float)(k * 2) + ageInTicks) * 0.15F);
            this.iceShards[k].field_78800_c = MathHelper.func_76134_b(f2) * 20.0F;
            this.iceShards[k].field_78798_e = MathHelper.func_76126_a(f2) * 20.0F;
            f2 += 1.0F;
        }

        // The second ring starts π/4 ahead, turns the positive way and sits lower at height 2 with
        // radius 18.
        f2 = ((float)Math.PI / 4F) + ageInTicks * (float)Math.PI * 0.03F;

        for(int l = 4; l < 8; ++l) {
            this.iceShards[l].field_78797_d = 2.0F + MathHelper.func_76134_b(((float)(l * 2) + ageInTicks) * 0.15F);
            this.iceShards[l].field_78800_c = MathHelper.func_76134_b(f2) * 18.0F;
            this.iceShards[l].field_78798_e = MathHelper.func_76126_a(f2) * 18.0F;
            f2 += 1.0F;
        }

        // The third ring turns with the first, at radius 16 and height 11, and its bob uses 0.5
        // instead of 0.15, so it moves faster.
        f2 = 0.47123894F + ageInTicks * (float) Math.PI * -0.03F;

        for(int i1 = 8; i1 < 12; ++i1) {
            this.iceShards[i1].field_78797_d = 11.0F + MathHelper.func_76134_b(((float)i1 * 1.5F + ageInTicks) * 0.5F);
            this.iceShards[i1].field_78800_c = MathHelper.func_76134_b(f2) * 16.0F;
            this.iceShards[i1].field_78798_e = MathHelper.func_76126_a(f2) * 16.0F;
            f2 += 1.0F;
        }

        // The same field_70725_aQ check as for the head drops both arms to zero pitch.
        if (entityIn.field_70725_aQ > 0) {
            this.rightArm.field_78795_f = 0.0F;
            this.leftArm.field_78795_f = 0.0F;
        } else {
            // For SPELLCASTING only rightArm's pitch is written, raised to about -1.885 and
            // wavering by ±0.15; any other pose sets both arms to pitch -0.35 and roll 0.
            WretchedWraithEntity.ArmPose armpose = entityIn.getArmPose();
            if (armpose == WretchedWraithEntity.ArmPose.SPELLCASTING) {
                this.rightArm.field_78795_f = -1.8849558F + MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.15F;
            } else {
                this.rightArm.field_78795_f = -0.35F;
                this.leftArm.field_78795_f = -0.35F;
                this.rightArm.field_78808_h = -0.0F;
                this.leftArm.field_78808_h = -0.0F;
            }
        }
    }

    private float triangleWave(float waveIn, float maxIn) {
        return (Math.abs(waveIn % maxIn - maxIn * 0.5F) - maxIn * 0.25F) / (maxIn * 0.25F);
    }
}
