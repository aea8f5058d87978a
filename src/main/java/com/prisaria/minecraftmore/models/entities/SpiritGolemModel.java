/*
 * Builds a client-only model of the spirit golem from a head, body, two arms and two legs, with
 * two horns attached to the head. Every part uses an 86 by 86 texture size (128 minus 42). The
 * constructor fixes all geometry once. The per-frame pose method turns the head to the look angles
 * and swings arms and legs from one triangle wave driven by walk progress.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.golems.SpiritGolemEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SpiritGolemModel<T extends SpiritGolemEntity> extends SegmentedModel<T> {
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer rightArm;
    private final ModelRenderer leftArm;
    private final ModelRenderer leftLeg;
    private final ModelRenderer rightLeg;
    private ModelRenderer rightHorn, leftHorn;

    public SpiritGolemModel() {
        int textureWidth = 128;
        int textureHeight = 128;

        this.head = (new ModelRenderer(this)).func_78787_b(textureWidth - 42, textureHeight - 42);
        this.head.func_78793_a(0.0F, -2.0F, -2.5F);
        this.head.func_78784_a(0, 0).func_228301_a_(-6.0F, -12.0F, -5.5F, 12.0F, 9.0F, 6.0F, 0.0F);

        // The horns are not listed as parts; they are drawn as children of the head, so they
        // follow its yaw and pitch.
        this.rightHorn = (new ModelRenderer(this)).func_78787_b(textureWidth - 42, textureHeight - 42);
        this.rightHorn.func_78784_a(30, 0).func_228300_a_(-3.0F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F);
        this.rightHorn.func_78784_a(40, 0).func_228300_a_(-5.0F, -1.0F, -1.0F, 2.0F, 4.0F, 2.0F);
        this.rightHorn.func_78793_a(-6.0F, -8.0F, -3.0F);
        this.head.func_78792_a(this.rightHorn);

        this.leftHorn = (new ModelRenderer(this)).func_78787_b(textureWidth - 42, textureHeight - 42);
        this.leftHorn.field_78809_i = true;
        this.leftHorn.func_78784_a(30, 0).func_228300_a_(0.0F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F);
        this.leftHorn.func_78784_a(40, 0).func_228300_a_(3.0F, -1.0F, -1.0F, 2.0F, 4.0F, 2.0F);
        this.leftHorn.func_78793_a(6.0F, -8.0F, -3.0F);
        this.head.func_78792_a(this.leftHorn);

        this.body = (new ModelRenderer(this)).func_78787_b(textureWidth - 42, textureHeight - 42);
        this.body.func_78793_a(0.0F, -7.0F, 0.0F);
        this.body.func_78784_a(0, 15).func_228301_a_(-9.0F, -2.0F, -4.5F, 18.0F, 20.0F, 9.0F, 0.0F);

        this.rightArm = (new ModelRenderer(this)).func_78787_b(textureWidth - 42, textureHeight - 42);
        this.rightArm.func_78793_a(-13.0F, -7.0F, 0.0F);
        this.rightArm.func_78784_a(32, 50).func_228301_a_(-1.5F, -2.5F, -3.0F, 6.0F, 30.0F, 6.0F, 0.0F);
        this.rightArm.func_78784_a(52, 0).func_228301_a_(-4.0F, -6.0F, -4.5F, 8.0F, 8.0F, 9.0F, 0.0F);

        this.leftArm = (new ModelRenderer(this)).func_78787_b(textureWidth - 42, textureHeight - 42);
        this.leftArm.field_78809_i = true;
        this.leftArm.func_78793_a(10.0F, -7.0F, 0.0F);
        this.leftArm.func_78784_a(32, 50).func_228301_a_(-1.5F, -2.5F, -3.0F, 6.0F, 30.0F, 6.0F, 0.0F);
        this.leftArm.func_78784_a(52, 0).func_228301_a_(-1.0F, -6.0F, -4.5F, 8.0F, 8.0F, 9.0F, 0.0F);

        this.leftLeg = (new ModelRenderer(this, 0, 22)).func_78787_b(textureWidth - 42, textureHeight - 42);
        this.leftLeg.func_78793_a(-4.0F, 11.0F, 0.0F);
        this.leftLeg.func_78784_a(0, 44).func_228301_a_(-4.0F, -3.0F, -4.0F, 8.0F, 16.0F, 8.0F, 0.0F);

        this.rightLeg = (new ModelRenderer(this, 0, 22)).func_78787_b(textureWidth - 42, textureHeight - 42);
        this.rightLeg.field_78809_i = true;
        // The texture offset set here still applies to the box added on the next line, because
        // both calls act on the same part.
        this.rightLeg.func_78784_a(0, 44).func_78793_a(5.0F, 11.0F, 0.0F);
        this.rightLeg.func_228301_a_(-3.5F, -3.0F, -4.0F, 8.0F, 16.0F, 8.0F, 0.0F);
    }

    // returns the parts to render
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(head, body, leftLeg, rightLeg, rightArm, leftArm);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // 0.017453292 is pi/180, turning degrees into radians, so a 90 degree head turn becomes
        // about 1.571.
        this.head.field_78796_g = netHeadYaw * 0.017453292F;
        this.head.field_78795_f = headPitch * 0.017453292F;

        // Arms swing in opposite directions around a -0.2 rest tilt, all scaled by walk amount: at
        // amount 1 and a wave value of 1 the right arm reaches 1.3 and the left -1.7 radians,
        // while amount 0 leaves both at 0.
        this.rightArm.field_78795_f = (-0.2F + 1.5F * this.triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
        this.leftArm.field_78795_f = (-0.2F - 1.5F * this.triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
        // Each leg moves in phase with the arm on its own side.
        this.leftLeg.field_78795_f = -1.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
        this.rightLeg.field_78795_f = 1.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
        this.leftLeg.field_78796_g = 0.0F;
        this.rightLeg.field_78796_g = 0.0F;
    }

    /**
     * The wave repeats every period, starting at 1, falling linearly to -1 at half the period and
     * climbing back: with period 13, value 0 gives 1, 3.25 gives 0 and 6.5 gives -1. It stays
     * within -1 to 1 only for non-negative value, since Java's % keeps the sign of value.
     */
    private float triangleWave(float value, float period) {
        return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }

    public ModelRenderer getArmHoldingRose() {
        return this.rightArm;
    }
}
