/*
 * Builds and animates the client-side model of an iron gargoyle entity on a 128x128 texture. The
 * constructor makes the boxed parts and hangs the head and both arms off the body, so they move
 * with it. func_225601_a_ hands the body, hips, legs and wings to the renderer. func_212843_a_
 * sets the arms' field_78795_f from the attack timer or the walk cycle, and func_225597_a_ then
 * poses every part, with one branch for standing still and not attacking and another for moving or
 * attacking. Both methods share the private triangleWave helper.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.golems.IronGargoyleEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Only loaded on the client; the type parameter lets the animation methods call isFlying and
 * getAttackTimer on the entity.
 */
@OnlyIn(Dist.CLIENT)
public class IronGargoyleModel<T extends IronGargoyleEntity> extends SegmentedModel<T>
{
    //fields
    private final ModelRenderer ironGolemHead;
    private final ModelRenderer ironGolemBody;
    private final ModelRenderer ironGolemHips;
    private final ModelRenderer ironGolemRightArm;
    private final ModelRenderer ironGolemLeftArm;
    private final ModelRenderer ironGolemLeftLeg;
    private final ModelRenderer ironGolemRightLeg;
    private final ModelRenderer leftWing;
    private final ModelRenderer rightWing;

    /**
     * Every part uses the same texture size, so the texture offsets passed to func_78784_a are
     * read against a 128x128 sheet.
     */
    public IronGargoyleModel()
    {
        // 128x128 texture
        int textureWidth = 128;
        int textureHeight = 128;

        this.ironGolemHead = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.ironGolemHead.func_78793_a(0.0F, -10.0F, -4.0F);
        this.ironGolemHead.func_78784_a(0, 0).func_228301_a_(-4.0F, -12.0F, -5.5F, 8.0F, 10.0F, 8.0F, 0.0F);
        this.ironGolemHead.func_78784_a(24, 0).func_228301_a_(-1.0F, -5.0F, -7.5F, 2.0F, 4.0F, 2.0F, 0.0F);

        this.ironGolemBody = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.ironGolemBody.func_78793_a(0.0F, 2.0F, 0.0F);
        this.ironGolemBody.func_78784_a(0, 40).func_228301_a_(-9.0F, -12.0F, -6.0F, 18.0F, 12.0F, 11.0F, 0.0F);
        // Same size and position as the box above but shifted back 4 units and given -1.0 instead
        // of 0.0 as the last argument, so it overlaps the first box rather than sitting beside it.
        this.ironGolemBody.func_78784_a(0, 81).func_228301_a_(-9.0F, -12.0F, -2.0F, 18.0F, 12.0F, 11.0F, -1.0F);
        // The head is attached to the body here, which is why func_225601_a_ does not list it
        // separately.
        this.ironGolemBody.func_78792_a(this.ironGolemHead);

        // The hips are not attached to the body, so body turns and bobbing leave them in place.
        this.ironGolemHips = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.ironGolemHips.func_78793_a(0.0F, -7.0F, 0.0F);
        this.ironGolemHips.func_78784_a(0, 70).func_228301_a_(-4.5F, 10.0F, -3.0F, 9.0F, 5.0F, 6.0F, 0.5F);

        this.ironGolemRightArm = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.ironGolemRightArm.func_78793_a(0.0F, -12.0F, 0.0F);
        this.ironGolemRightArm.func_78784_a(60, 21).func_228301_a_(-13.0F, -2.5F, -3.0F, 4.0F, 30.0F, 6.0F, 0.0F);
        this.ironGolemBody.func_78792_a(this.ironGolemRightArm);

        this.ironGolemLeftArm = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.ironGolemLeftArm.func_78793_a(0.0F, -12.0F, 0.0F);
        this.ironGolemLeftArm.func_78784_a(60, 58).func_228301_a_(9.0F, -2.5F, -3.0F, 4.0F, 30.0F, 6.0F, 0.0F);
        this.ironGolemBody.func_78792_a(this.ironGolemLeftArm);

        this.ironGolemLeftLeg = (new ModelRenderer(this, 0, 22)).func_78787_b(textureWidth, textureHeight);
        this.ironGolemLeftLeg.func_78793_a(-4.0F, 11.0F, 0.0F);
        this.ironGolemLeftLeg.func_78784_a(37, 0).func_228301_a_(-3.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, 0.0F);

        this.ironGolemRightLeg = (new ModelRenderer(this, 0, 22)).func_78787_b(textureWidth, textureHeight);
        // Only the right leg sets field_78809_i, so it and the left leg share one box shape but
        // differ in this flag and texture offset.
        this.ironGolemRightLeg.field_78809_i = true;
        this.ironGolemRightLeg.func_78784_a(60, 0).func_78793_a(5.0F, 11.0F, 0.0F);
        this.ironGolemRightLeg.func_228301_a_(-3.5F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, 0.0F);

        this.rightWing = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.rightWing.func_78784_a(0, 107).func_228300_a_(-38F, -10F, 0.0F, 38F, 20F, 1.0F);
        this.rightWing.func_78793_a(0.0F, 0.0F, 5.5F);

        this.leftWing = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        // The left wing is a copy of the right one, flipped through field_78809_i, with its box
        // extending to +x instead of -x.
        this.leftWing.field_78809_i = true;
        this.leftWing.func_78784_a(0, 107).func_228300_a_(0.0F, -10F, 0.0F, 38F, 20F, 1.0F);
        this.leftWing.func_78793_a(0.0F, 0.0F, 5.5F);
    }

    /**
     * Returns an iterable of all of this model's boxes.
     */
    public Iterable<ModelRenderer> func_225601_a_()
    {
        // The head and both arms are absent on purpose: they were attached to the body in the
        // constructor and are drawn through it.
        return ImmutableList.of(this.ironGolemBody, this.ironGolemHips, this.ironGolemLeftLeg, this.ironGolemRightLeg, this.rightWing, this.leftWing);
    }

    /**
     * Sets this entity's model rotation angles
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        //legs are held forward while flying, otherwise they swing with the walk
        if (entityIn.isFlying())
        {
            this.ironGolemLeftLeg.field_78795_f = 1.0F;
            this.ironGolemRightLeg.field_78795_f = 1.0F;
        }
        else
        {
            this.ironGolemLeftLeg.field_78795_f = -1.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            this.ironGolemRightLeg.field_78795_f = 1.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
        }

        // The test uses the entity's own field_70721_aZ, not the limbSwingAmount parameter,
        // together with the attack timer; only an entity that is nearly still and not attacking
        // gets the idle pose.
        if (entityIn.field_70721_aZ < 0.01 && entityIn.getAttackTimer() <= 0)
        {
            //basic 'looking around' head animations
            this.ironGolemHead.field_78795_f = headPitch * ((float) Math.PI / 180F);
            // The head takes the negated body turn, so it faces forward while the body twists.
            // With ageInTicks 0 the sine term is 0 and the added term is about 0.72 * cos(0.4662)
            // * limbSwingAmount, roughly 0.64 * limbSwingAmount.
            this.ironGolemHead.field_78796_g = -(0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(0.4662F) * 1.8f * limbSwingAmount * 0.4f) + netHeadYaw * ((float) Math.PI / 180F);
            //the body turns slightly, opposite to the head
            this.ironGolemBody.field_78796_g = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(0.4662F) * 1.8f * limbSwingAmount * 0.4f;
            this.ironGolemBody.field_78795_f = 0.0f;
            this.ironGolemBody.field_78797_d = 3.5F;
            // In this branch the arms' field_78795_f is written here, replacing what
            // func_212843_a_ set for them.
            this.ironGolemRightArm.field_78795_f = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(0.4662F) * 1.8f * limbSwingAmount * 0.4f;
            this.ironGolemRightArm.field_78796_g = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(0.4662F) * 1.8f * limbSwingAmount * 0.4f;
            this.ironGolemRightArm.field_78808_h = 0.05F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(0.4662F) * 1.8f * limbSwingAmount * 0.4f;
            this.ironGolemLeftArm.field_78795_f = -0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(0.4662F) * 1.8f * limbSwingAmount * 0.4f;
            this.ironGolemLeftArm.field_78796_g = -0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(0.4662F) * 1.8f * limbSwingAmount * 0.4f;
            this.ironGolemLeftArm.field_78808_h = -0.1F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(0.4662F) * 1.8f * limbSwingAmount * 0.4f;
            //arms sway back and forth out of phase with each other
            this.ironGolemRightArm.field_78798_e = -2.0F + MathHelper.func_76126_a(ageInTicks * 0.0662f + (float) Math.PI) * 2.2F;
            this.ironGolemLeftArm.field_78798_e = -4.0F + MathHelper.func_76126_a(ageInTicks * 0.0662f) * 1.2F;
            //hardcode the legs into a resting position
            this.ironGolemRightLeg.field_78796_g = -0.35F;
            this.ironGolemLeftLeg.field_78796_g = 0.45F;
            this.ironGolemLeftLeg.field_78797_d = 11.0F;
            this.ironGolemLeftLeg.field_78798_e = 0.0F;
            this.ironGolemRightLeg.field_78797_d = 11.0F;
            this.ironGolemRightLeg.field_78798_e = -2.0F;
        }
        else
        {
            // While moving or attacking, the head takes the opposite of the body's forward lean
            // and twist, so it stays level while the body rocks.
            this.ironGolemHead.field_78795_f = -(0.25F + 0.5f * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount) + headPitch * ((float) Math.PI / 180F);
            this.ironGolemHead.field_78796_g = -(0.75f * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount) + netHeadYaw * ((float) Math.PI / 180F);
            this.ironGolemBody.field_78796_g = 0.75f * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            this.ironGolemBody.field_78795_f = 0.25F + 0.5f * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            // The body bobs between 2.7 and 4.3 around its idle value of 3.5. Its rate, 0.8662 per
            // unit of limbSwing, differs from the legs' 0.6662.
            this.ironGolemBody.field_78797_d = 3.5F + MathHelper.func_76126_a(limbSwing * 0.8662F + (float) Math.PI) * 0.8F;
            this.ironGolemRightArm.field_78796_g = 0.5f * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            // field_78808_h is reset to 0 here because the idle branch leaves it non-zero.
            this.ironGolemRightArm.field_78808_h = 0.0f;
            this.ironGolemLeftArm.field_78796_g = 0.5f * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
            this.ironGolemLeftArm.field_78808_h = 0.0f;
            this.ironGolemRightArm.field_78798_e = -2.0F + MathHelper.func_76126_a(ageInTicks * 0.0662f + (float) Math.PI) * 2.2F;
            this.ironGolemLeftArm.field_78798_e = -2.0F + MathHelper.func_76126_a(ageInTicks * 0.0662f) * 2.2F;
            this.ironGolemRightLeg.field_78796_g = 0.0f;
            this.ironGolemRightLeg.field_78798_e = 0.0f;
            this.ironGolemLeftLeg.field_78796_g = 0.0f;
            // The left leg's phase is offset by PI from the right leg below, so one rises as the
            // other drops. Each moves 11 plus or minus 1.8 in one direction and 0 plus or minus
            // 3.2 in the other.
            this.ironGolemLeftLeg.field_78797_d = 11.0f + MathHelper.func_76126_a(limbSwing * 0.6662F + (float) Math.PI) * 1.8f;
            this.ironGolemLeftLeg.field_78798_e = 0.0f + MathHelper.func_76126_a(limbSwing * 0.6662F + (float) Math.PI) * 3.2F;
            this.ironGolemRightLeg.field_78797_d = 11.0f + MathHelper.func_76126_a(limbSwing * 0.6662F) * 1.8f;
            this.ironGolemRightLeg.field_78798_e = 0.0f + MathHelper.func_76126_a(limbSwing * 0.6662F) * 3.2F;
        }

        // The wings flap on the tick count alone, so they keep moving whatever the entity is
        // doing. The cosine swings the right wing by up to 0.1 * PI either side of 0.47123894.
        this.rightWing.field_78796_g = 0.47123894F + MathHelper.func_76134_b(ageInTicks * 1.0F) * (float) Math.PI * 0.1F;
        // Negating the right wing's value keeps both wings moving as mirror images on every frame.
        this.leftWing.field_78796_g = -this.rightWing.field_78796_g;
        this.leftWing.field_78808_h = -0.47123894F;
        this.leftWing.field_78795_f = 0.47123894F;
        this.rightWing.field_78795_f = 0.47123894F;
        this.rightWing.field_78808_h = 0.47123894F;
    }

    /**
     * Sets the arm swing for the attack animation or for walking, before the rotation angles are applied.
     */
    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick)
    {
        //animate the arms together while playing an attack animation
        int i = entityIn.getAttackTimer();
        // While the timer is positive, both arms get the same value, so they swing together.
        if (i > 0)
        {
            // Subtracting the body's field_78795_f, which is whatever func_225597_a_ last stored,
            // offsets the body's forward lean. With i = 10 and partialTick 0, triangleWave(10, 10)
            // is 1, giving -0.5; at i = 5 it is -1, giving -3.5.
            this.ironGolemRightArm.field_78795_f = -this.ironGolemBody.field_78795_f + -2.0F + 1.5F * this.triangleWave(i - partialTick, 10.0F);
            this.ironGolemLeftArm.field_78795_f = -this.ironGolemBody.field_78795_f + -2.0F + 1.5F * this.triangleWave(i - partialTick, 10.0F);
        }
        else
        {
            //default animations, including walking movements
            this.ironGolemRightArm.field_78795_f = -this.ironGolemBody.field_78795_f + (-0.2F + 1.5F * this.triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
            // This uses the opposite sign to the right arm, so the arms swing against each other
            // while walking, and the swing grows with limbSwingAmount.
            this.ironGolemLeftArm.field_78795_f = -this.ironGolemBody.field_78795_f + (-0.2F - 1.5F * this.triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
        }
    }

    /**
     * Returns a value in the range [-1.0, 1.0] that varies triangularly as a function of the given distance.
     * The distance between adjacent peaks or troughs is given by period.
     */
    private float triangleWave(float position, float period)
    {
        // With period 13: position 0 gives (6.5 - 3.25) / 3.25 = 1, position 3.25 gives 0, and
        // position 6.5 gives -1. The wave then climbs back to 1 at position 13.
        return (Math.abs(position % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }

    /**
     * This returns the right arm, the same part posed above, so whatever is drawn with it follows
     * the arm's animation.
     */
    public ModelRenderer getArmHoldingRose()
    {
        return this.ironGolemRightArm;
    }
}
