/*
 * Builds a golem with a head, body, two arms and two legs, where the head is a child of the body.
 * func_225597_a_ turns the head, sways the body and poses the legs for sitting or walking.
 * func_212843_a_ poses the arms from the attack timer, sitting or the walk cycle. Both use
 * triangleWave for their swings. func_225601_a_ returns the body, arms and legs; the head is drawn
 * through the body.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.golems.LapisGolemEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LapisGolemModel<T extends LapisGolemEntity> extends SegmentedModel<T> {

    private final ModelRenderer lapisGolemHead;
    private final ModelRenderer lapisGolemBody;
    private final ModelRenderer lapisGolemRightArm;
    private final ModelRenderer lapisGolemLeftArm;
    private final ModelRenderer lapisGolemRightLeg;
    private final ModelRenderer lapisGolemLeftLeg;

    public LapisGolemModel() {
        // Every texture offset below must fit within this 64 by 64 sheet.
        int textureWidth = 64;
        int textureHeight = 64;

        this.lapisGolemHead = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.lapisGolemHead.func_78793_a(0.0F, 0.0F, 0.0F);
        this.lapisGolemHead.func_78784_a(0, 0).func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F); // head
        this.lapisGolemHead.func_78784_a(24, 0).func_228301_a_(-1.0F, -3.0F, -6.0F, 2.0F, 3.0F, 2.0F, 0.0F); // nose

        this.lapisGolemBody = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.lapisGolemBody.func_78793_a(0.0F, -2.0F, 0.0F);
        this.lapisGolemBody.func_78784_a(0, 16).func_228301_a_(-5.0F, 0.0F, -3.0F, 10.0F, 14.0F, 6.0F, 0.0F);
        // Making the head a child of the body makes it move with the body's sway and keeps it out
        // of func_225601_a_.
        this.lapisGolemBody.func_78792_a(this.lapisGolemHead);

        this.lapisGolemRightArm = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.lapisGolemRightArm.func_78793_a(-5.0F, 0.0F, 0.0F);
        this.lapisGolemRightArm.func_78784_a(32, 16).func_228301_a_(-4.0F, -1.0F, -2.0F, 4.0F, 18.0F, 4.0F, 0.0F);

        this.lapisGolemLeftArm = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        // The left limbs set field_78809_i and reuse the right limbs' texture offsets.
        this.lapisGolemLeftArm.field_78809_i = true;
        this.lapisGolemLeftArm.func_78793_a(5.0F, 0.0F, 0.0F);
        this.lapisGolemLeftArm.func_78784_a(32, 16).func_228301_a_(0.0F, -1.0F, -2.0F, 4.0F, 18.0F, 4.0F, 0.0F);

        this.lapisGolemRightLeg = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.lapisGolemRightLeg.func_78793_a(-2.5F, 12.0F, 0.0F);
        this.lapisGolemRightLeg.func_78784_a(0, 36).func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F);

        this.lapisGolemLeftLeg = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.lapisGolemLeftLeg.field_78809_i = true;
        this.lapisGolemLeftLeg.func_78793_a(2.5F, 12.0F, 0.0F);
        this.lapisGolemLeftLeg.func_78784_a(0, 36).func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F);
    }

    /**
     * Sets this entity's model rotation angles
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // 0.017453292 equals π/180, which turns the degree inputs into radians.
        this.lapisGolemHead.field_78796_g = netHeadYaw * 0.017453292F;
        this.lapisGolemHead.field_78795_f = headPitch * 0.017453292F;
        // A slow idle sway driven by ageInTicks, never larger than 0.03.
        this.lapisGolemBody.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F;

        if (entityIn.isSitting()) {
            // Sitting: the legs point forward and the arms rest on them
            this.lapisGolemRightLeg.field_78795_f = -1.5707964F;
            // Both legs get -1.5707964, which is -π/2, and are then splayed apart by ±0.2.
            this.lapisGolemLeftLeg.field_78795_f = -1.5707964F;
            this.lapisGolemRightLeg.field_78796_g = 0.2F;
            this.lapisGolemLeftLeg.field_78796_g = -0.2F;
        } else {
            // The legs use opposite signs of the same wave, so at limbSwing 0 and limbSwingAmount
            // 1 the right leg is 1.4 and the left -1.4.
            this.lapisGolemRightLeg.field_78795_f = 1.4F * triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            this.lapisGolemLeftLeg.field_78795_f = -1.4F * triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            this.lapisGolemRightLeg.field_78796_g = 0.0F;
            this.lapisGolemLeftLeg.field_78796_g = 0.0F;
        }
    }

    /**
     * Sets the arm pitch from the attack timer, sitting or the walk cycle.
     */
    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        // The attack timer takes priority over sitting and walking.
        int i = entityIn.getAttackTimer();
        if (i > 0) {
            // The wave runs over a 10-tick period on the timer minus partialTick: at timer 10 the
            // arm is at -0.5, and at timer 5 it is at -3.5.
            this.lapisGolemRightArm.field_78795_f = -2.0F + 1.5F * triangleWave((float) i - partialTick, 10.0F);
            this.lapisGolemLeftArm.field_78795_f = -2.0F + 1.5F * triangleWave((float) i - partialTick, 10.0F);
        } else if (entityIn.isSitting()) {
            this.lapisGolemRightArm.field_78795_f = -0.6F;
            this.lapisGolemLeftArm.field_78795_f = -0.6F;
        } else {
            // The arms swing opposite each other with the same 13-unit period as the legs, and the
            // whole value is scaled by limbSwingAmount, so a standing golem's arms are at 0.
            this.lapisGolemRightArm.field_78795_f = (-0.2F + 1.5F * triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
            this.lapisGolemLeftArm.field_78795_f = (-0.2F - 1.5F * triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
        }
    }

    /**
     * Gives a wave with period factor that runs from 1 down to -1 and back: with factor 13, input
     * 0 gives 1, 3.25 gives 0 and 6.5 gives -1. Java's % keeps the sign of a negative input, so
     * -3.25 gives 2, which is outside that range.
     */
    private float triangleWave(float limbSwing, float factor) {
        return (Math.abs(limbSwing % factor - factor * 0.5F) - factor * 0.25F) / (factor * 0.25F);
    }

    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.lapisGolemBody, this.lapisGolemRightArm, this.lapisGolemLeftArm, this.lapisGolemRightLeg, this.lapisGolemLeftLeg);
    }
}
