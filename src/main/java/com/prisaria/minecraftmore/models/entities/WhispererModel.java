/*
 * Client-side humanoid model for WhispererEntity, built from a head, a body carrying a collar and
 * both legs as children, and two separate long arms. With newModel true, the head and collar get
 * no boxes but still exist, so the part list and child wiring keep the same shape. Each frame,
 * func_225597_a_ aims the head from yaw and pitch, then poses the limbs from the entity's ArmPose
 * and, while spellcasting, its SpellCastingType. triangleWave drives the POISON_QUILL arm motion.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.mobs.hostile.WhispererEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WhispererModel<T extends WhispererEntity> extends SegmentedModel<T>
{
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer collar;
    private final ModelRenderer rightLeg;
    private final ModelRenderer leftLeg;
    private final ModelRenderer rightArm;
    private final ModelRenderer leftArm;

    /**
     * Every part uses the given texture width and height, and scaleFactorIn inflates every box.
     */
    public WhispererModel(float scaleFactorIn, int textureWidthIn, int textureHeightIn, boolean newModel)
    {
        this.head = (new ModelRenderer(this)).func_78787_b(textureWidthIn, textureHeightIn);
        if (!newModel)
        {
            this.head.func_78793_a(0.0F, -0.02F, 0.0F);
            this.head.func_78784_a(0, 0).func_228301_a_(-5.5F, -9.0F, -5.0F, 11.0F, 9.0F, 10.0F, scaleFactorIn);
            this.head.func_78784_a(32, 0).func_228301_a_(-2.5F, -13.0F, -2.0F, 5.0F, 4.0F, 4.0F, scaleFactorIn);
        }
        this.body = (new ModelRenderer(this)).func_78787_b(textureWidthIn, textureHeightIn);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78784_a(0, 19).func_228301_a_(-4.5F, -0.01F, -3.0F, 9.0F, 12.0F, 6.0F, scaleFactorIn);
        this.collar = (new ModelRenderer(this)).func_78787_b(textureWidthIn, textureHeightIn);
        if (!newModel)
        {
            this.collar.func_78784_a(0, 44).func_228301_a_(-9.5F, -9.5F, 0.0F, 19.0F, 19.0F, 1.0F, scaleFactorIn);
            this.collar.func_78793_a(0.0F, 0.0F, 0.0F);
            this.collar.field_78795_f = -((float) Math.PI / 2F);
        }
        // The collar and legs hang on body, so they turn with it, including the walking body swing
        // below.
        this.body.func_78792_a(this.collar);
        this.rightLeg = (new ModelRenderer(this, 31, 20)).func_78787_b(textureWidthIn, textureHeightIn);
        this.rightLeg.func_78793_a(-1.5F, 12.0F, 0.0F);
        this.rightLeg.func_228301_a_(-1.5F, 0.0F, -3.0F, 3.0F, 12.0F, 6.0F, scaleFactorIn);
        this.body.func_78792_a(this.rightLeg);
        this.leftLeg = (new ModelRenderer(this, 31, 20)).func_78787_b(textureWidthIn, textureHeightIn);
        this.leftLeg.field_78809_i = true;
        this.leftLeg.func_78793_a(2.5F, 12.0F, 0.0F);
        this.leftLeg.func_228301_a_(-1.5F, 0.0F, -3.0F, 3.0F, 12.0F, 6.0F, scaleFactorIn);
        this.body.func_78792_a(this.leftLeg);
        this.rightArm = (new ModelRenderer(this, 51, 8)).func_78787_b(textureWidthIn, textureHeightIn);
        this.rightArm.func_228301_a_(-1.5F, -3.0F, -2.0F, 4.0F, 23.0F, 4.0F, scaleFactorIn);
        this.rightArm.func_78793_a(-6.5F, 2.0F, 0.0F);
        this.leftArm = (new ModelRenderer(this, 51, 8)).func_78787_b(textureWidthIn, textureHeightIn);
        this.leftArm.field_78809_i = true;
        this.leftArm.func_228301_a_(-1.5F, -3.0F, -2.0F, 4.0F, 23.0F, 4.0F, scaleFactorIn);
        this.leftArm.func_78793_a(6.5F, 2.0F, 0.0F);
    }

    /**
     * Returns a list of ModelRenderers that make up this model.
     */
    public Iterable<ModelRenderer> func_225601_a_()
    {
        // The legs and collar are left out because body carries them.
        return ImmutableList.of(this.head, this.body, this.rightArm, this.leftArm);
    }

    /**
     * Sets this entity's model rotation angles
     */
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // Degrees are converted to radians; a netHeadYaw of 180 gives PI.
        this.head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        this.head.field_78795_f = headPitch * ((float) Math.PI / 180F);

        WhispererEntity.ArmPose armPose = entityIn.getArmPose();

        if (armPose == WhispererEntity.ArmPose.NEUTRAL)
        {
            // When field_217113_d is set, the limbs take fixed angles independent of limbSwing;
            // the right and left legs get yaw and roll of opposite sign.
            if (this.field_217113_d)
            {
                this.rightArm.field_78795_f = -0.62831855F;
                this.rightArm.field_78796_g = 0.0F;
                this.rightArm.field_78808_h = 0.0F;
                this.leftArm.field_78795_f = -0.62831855F;
                this.leftArm.field_78796_g = 0.0F;
                this.leftArm.field_78808_h = 0.0F;
                this.rightLeg.field_78795_f = -1.4137167F;
                this.rightLeg.field_78796_g = 0.31415927F;
                this.rightLeg.field_78808_h = 0.07853982F;
                this.leftLeg.field_78795_f = -1.4137167F;
                this.leftLeg.field_78796_g = -0.31415927F;
                this.leftLeg.field_78808_h = -0.07853982F;
                this.body.field_78795_f = 0.0F;
            }
            else
            {
                // Walking: both arms share one phase and both legs share another, while the body
                // uses the opposite phase via +PI. For limbSwing 0 and limbSwingAmount 1, this
                // gives arms 0.7, legs 1.35 and body -1.35. Because the legs are children of the
                // body, their swing is applied on top of the body's.
                this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
                this.rightArm.field_78796_g = 0.0F;
                this.rightArm.field_78808_h = 0.0F;
                this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
                this.leftArm.field_78796_g = 0.0F;
                this.leftArm.field_78808_h = 0.0F;
                this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.8F * limbSwingAmount * 0.75F;
                this.rightLeg.field_78796_g = 0.0F;
                this.rightLeg.field_78808_h = 0.0F;
                this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.8F * limbSwingAmount * 0.75F;
                this.leftLeg.field_78796_g = 0.0F;
                this.leftLeg.field_78808_h = 0.0F;
                this.body.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.8F * limbSwingAmount * 0.75F;
            }
        }
        else if (armPose == WhispererEntity.ArmPose.SPELLCASTING)
        {
            if (entityIn.getCastingType() == WhispererEntity.SpellCastingType.QUICK_GROWING)
            {
                // The arms bob with ageInTicks: pitch stays within ±0.25, and roll sits near
                // ±3PI/4 with a ±0.25 sine offset. At ageInTicks 0, pitch is 0.25 and roll is
                // about ±2.356. The legs and body are zeroed so walking angles don't linger.
                this.rightArm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 1.1662F) * 0.25F;
                this.leftArm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 1.1662F) * 0.25F;
                this.rightArm.field_78796_g = 0.0F;
                this.leftArm.field_78796_g = 0.0F;
                this.rightArm.field_78808_h = ((float) Math.PI * 3F / 4F) - MathHelper.func_76126_a(ageInTicks * 1.1662F) * 0.25F;
                this.leftArm.field_78808_h = (-(float) Math.PI * 3F / 4F) + MathHelper.func_76126_a(ageInTicks * 1.1662F) * 0.25F;
                this.rightLeg.field_78795_f = 0.0F;
                this.rightLeg.field_78796_g = 0.0F;
                this.rightLeg.field_78808_h = 0.0F;
                this.leftLeg.field_78795_f = 0.0F;
                this.leftLeg.field_78796_g = 0.0F;
                this.leftLeg.field_78808_h = 0.0F;
                this.body.field_78795_f = 0.0F;
            }
            else if (entityIn.getCastingType() == WhispererEntity.SpellCastingType.POISON_QUILL)
            {
                // The arms move between -3.5 and -0.5: at ageInTicks 0 the wave is 1, giving -3.5;
                // at 5 it is -1, giving -0.5; the cycle repeats every 10 ticks.
                this.rightArm.field_78795_f = -2.0F + 1.5F * -this.triangleWave(ageInTicks, 10.0F);
                this.leftArm.field_78795_f = -2.0F + 1.5F * -this.triangleWave(ageInTicks, 10.0F);
                this.rightArm.field_78796_g = 0.0F;
                this.leftArm.field_78796_g = 0.0F;
                this.rightArm.field_78808_h = 0.0F;
                this.leftArm.field_78808_h = 0.0F;
                this.rightLeg.field_78795_f = 0.0F;
                this.rightLeg.field_78796_g = 0.0F;
                this.rightLeg.field_78808_h = 0.0F;
                this.leftLeg.field_78795_f = 0.0F;
                this.leftLeg.field_78796_g = 0.0F;
                this.leftLeg.field_78808_h = 0.0F;
                this.body.field_78795_f = 0.0F;
            }
        }
    }

    /**
     * For value >= 0, maps value to a wave between -1 and 1 with the given period. With period 10,
     * value 0 gives (5 - 2.5) / 2.5 = 1, 2.5 gives 0 and 5 gives -1. Java's % keeps the sign of a
     * negative value, so negative inputs fall outside that range (for example, -2 gives 1.8), and
     * a period of 0 divides by zero.
     */
    private float triangleWave(float value, float period)
    {
        return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
