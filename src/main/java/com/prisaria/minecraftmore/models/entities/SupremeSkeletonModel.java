/*
 * Client-side biped model for caster skeletons that also implement IRangedAttackMob. The
 * constructor adds extra torso boxes, two shoulder pads and two staffs hung on the arm parts, and
 * can replace the inherited limbs with thin ones. Each frame, func_212843_a_ picks the inherited
 * bow pose from the main-hand item before handing off to the superclass. func_225597_a_ then runs
 * the superclass posing and overrides the legs and left arm, plus the right arm and staff
 * visibility depending on entity type and the entity's own ArmPose. func_225600_b_ lists the
 * top-level parts, and func_225599_a_ passes a matrix stack to one arm part while that part is
 * nudged sideways.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.AbstractCasterSkeletonEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.IncineratorEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.SummonerEntity;
import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SupremeSkeletonModel<T extends AbstractCasterSkeletonEntity & IRangedAttackMob> extends BipedModel<T>
{
    /**
     * Clamped to 0..25 and used as the progress of the CROSSBOW_CHARGE pose in func_225597_a_.
     */
    private float field_217145_m;
    private ModelRenderer leftShoulderPad;
    private ModelRenderer rightShoulderPad;
    private ModelRenderer summonerStaff;
    private ModelRenderer namelessOneStaff;

    /**
     * Four small pieces hung on summonerStaff; bits 3 and 4 repeat the boxes of bits 1 and 2 and
     * differ only by the turn set on them.
     */
    private final ModelRenderer summonerStaffTopBit1;
    private final ModelRenderer summonerStaffTopBit2;
    private final ModelRenderer summonerStaffTopBit3;
    private final ModelRenderer summonerStaffTopBit4;

    /**
     * When hasLittleArms is true, the limb parts built by the superclass constructor are kept;
     * when false, all four are replaced with 2 by 12 by 2 boxes. The arm parts exist either way,
     * which the staff attachment below relies on.
     */
    public SupremeSkeletonModel(boolean hasSummonerStaff, boolean hasNamelessOneStaff, float modelSizeIn, boolean hasLittleArms)
    {
        super(0.0F, 2.0F, 86, 64);
        this.field_78090_t = 86;
        this.field_78089_u = 64;
        // Two extra boxes are added onto the inherited body part, inflated by modelSizeIn + 0.5
        // and + 0.6; the second spans x -8..8, around the first's -4..4.
        this.field_78115_e.func_78784_a(62, 34).func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 22.0F, 4.0F, modelSizeIn + 0.5F);
        this.field_78115_e.func_78784_a(22, 39).func_228301_a_(-8.0F, 0.0F, -2.0F, 16.0F, 21.0F, 4.0F, modelSizeIn + 0.6F);

        // Both pads share texture offset 60,12 with mirrored extents: the right box spans x -5..0
        // placed at -4, the left spans 0..5 placed at 4.
        this.rightShoulderPad = new ModelRenderer(this, 60, 12);
        this.rightShoulderPad.field_78809_i = true;
        this.rightShoulderPad.func_228301_a_(-5.0F, -4.0F, -3.0F, 5.0F, 5.0F, 6.0F, modelSizeIn);
        this.rightShoulderPad.func_78793_a(-4.0F, 2.0F, 0.0F);

        this.leftShoulderPad = new ModelRenderer(this, 60, 12);
        this.leftShoulderPad.func_228301_a_(0.0F, -4.0F, -3.0F, 5.0F, 5.0F, 6.0F, modelSizeIn);
        this.leftShoulderPad.func_78793_a(4.0F, 2.0F, 0.0F);

        if (!hasLittleArms)
        {
            this.field_178723_h = new ModelRenderer(this, 40, 16);
            this.field_178723_h.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, modelSizeIn);
            this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);

            this.field_178724_i = new ModelRenderer(this, 40, 16);
            this.field_178724_i.field_78809_i = true;
            this.field_178724_i.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, modelSizeIn);
            this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);

            this.field_178721_j = new ModelRenderer(this, 0, 16);
            this.field_178721_j.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, modelSizeIn);
            this.field_178721_j.func_78793_a(-2.0F, 12.0F, 0.0F);

            this.field_178722_k = new ModelRenderer(this, 0, 16);
            this.field_178722_k.field_78809_i = true;
            this.field_178722_k.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, modelSizeIn);
            this.field_178722_k.func_78793_a(2.0F, 12.0F, 0.0F);
        }

        // A 1 by 30 by 1 shaft with a 3-unit cube at one end, both inflated by an extra 0.01 over
        // modelSizeIn.
        this.summonerStaff = new ModelRenderer(this, 82, 0);
        this.summonerStaff.func_78793_a(-0.5F, 8.0F, -6.0F);
        this.summonerStaff.func_228301_a_(0.0F, 0.0F, -0.5F, 1.0F, 30.0F, 1.0F, 0.01F + modelSizeIn);
        this.summonerStaff.func_78784_a(70, 0).func_228301_a_(-1.5F, -3.0F, -1.5F, 3.0F, 3.0F, 3.0F, 0.01F + modelSizeIn);
        this.summonerStaff.field_78795_f = 1.5849558F;
        // Hung on field_178723_h rather than listed in func_225600_b_, so it follows that part's
        // angles.
        this.field_178723_h.func_78792_a(this.summonerStaff);

        // Same shaft as summonerStaff, but with a flat 3 by 1 by 3 cap and a 6-unit cube shrunk by
        // 0.75, hung on the other arm part.
        this.namelessOneStaff = new ModelRenderer(this, 82, 0);
        this.namelessOneStaff.func_78793_a(-0.5F, 8.0F, -6.0F);
        this.namelessOneStaff.func_228301_a_(0.0F, 0.0F, -0.5F, 1.0F, 30.0F, 1.0F, 0.01F + modelSizeIn);
        this.namelessOneStaff.func_78784_a(70, 0).func_228301_a_(-2.0F, -1.0F, -1.5F, 3.0F, 1.0F, 3.0F, modelSizeIn);
        // right , up-down, forward-backward
        this.namelessOneStaff.func_78784_a(42, 24).func_228301_a_(-2.5F, -6.5F, -3.0F, 6.0F, 6.0F, 6.0F, modelSizeIn - 0.75F);
        this.namelessOneStaff.field_78795_f = 1.5849558F;
        this.field_178724_i.func_78792_a(this.namelessOneStaff);

        this.summonerStaffTopBit1 = new ModelRenderer(this, 76, 6);
        this.summonerStaffTopBit1.func_228301_a_(-0.5F, -2.0F, -2.5F, 1.0F, 3.0F, 2.0F, modelSizeIn);
        this.summonerStaff.func_78792_a(summonerStaffTopBit1);

        this.summonerStaffTopBit2 = new ModelRenderer(this, 76, 6);
        this.summonerStaffTopBit2.func_228301_a_(-0.5F, -2.0F, 0.5F, 1.0F, 3.0F, 2.0F, modelSizeIn);
        this.summonerStaff.func_78792_a(summonerStaffTopBit2);

        this.summonerStaffTopBit3 = new ModelRenderer(this, 76, 6);
        this.summonerStaffTopBit3.func_228301_a_(-0.5F, -2.0F, -2.5F, 1.0F, 3.0F, 2.0F, modelSizeIn);
        // Bits 3 and 4 get on field_78796_g the same value the staffs get on field_78795_f, so the
        // top carries the first pair again at a turned angle.
        this.summonerStaffTopBit3.field_78796_g = 1.5849558F;
        this.summonerStaff.func_78792_a(summonerStaffTopBit3);

        this.summonerStaffTopBit4 = new ModelRenderer(this, 76, 6);
        this.summonerStaffTopBit4.func_228301_a_(-0.5F, -2.0F, 0.5F, 1.0F, 3.0F, 2.0F, modelSizeIn);
        this.summonerStaffTopBit4.field_78796_g = 1.5849558F;
        this.summonerStaff.func_78792_a(summonerStaffTopBit4);
    }

    protected Iterable<ModelRenderer> func_225600_b_()
    {
        // The staffs and top bits are omitted because they are reached through the arm parts they
        // hang on.
        return ImmutableList.of(this.leftShoulderPad, this.rightShoulderPad, this.field_78115_e, this.field_178723_h, this.field_178724_i, this.field_178721_j, this.field_178722_k, this.field_178720_f);
    }

    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick)
    {
        // Both inherited poses are reset on every call, so a bow pose from an earlier entity or
        // frame does not stick once the condition below fails.
        this.field_187076_m = BipedModel.ArmPose.EMPTY;
        this.field_187075_l = BipedModel.ArmPose.EMPTY;

        ItemStack itemstack = entityIn.func_184586_b(Hand.MAIN_HAND);

        // BOW_AND_ARROW is chosen only for a BowItem in the main hand together with
        // func_213398_dR() returning true; which field gets it depends on func_184591_cq().
        if (itemstack.func_77973_b() instanceof BowItem && entityIn.func_213398_dR())
        {
            if (entityIn.func_184591_cq() == HandSide.RIGHT)
            {
                this.field_187076_m = BipedModel.ArmPose.BOW_AND_ARROW;
            }
            else
            {
                this.field_187075_l = BipedModel.ArmPose.BOW_AND_ARROW;
            }
        }

        // Called last so the superclass sees the poses just chosen.
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
    }

    /**
     * Sets this entity's model rotation angles
     */
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // Superclass posing runs first; the assignments below overwrite the leg and left-arm
        // angles it set.
        super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        AbstractCasterSkeletonEntity.ArmPose armPose = entityIn.getArmPose();

        entityIn.func_184614_ca();

        // The legs swing in opposite phase through the +PI term, and the left arm matches the left
        // leg; amplitude is 0.6 times limbSwingAmount. For limbSwing 0 and limbSwingAmount 1, this
        // gives right leg -0.6, left leg 0.6 and left arm 0.6.
        this.field_178721_j.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.2F * limbSwingAmount * 0.5F;
        this.field_178722_k.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount * 0.5F;
        this.field_178724_i.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount * 0.5F;

        // Both branches assign the same fields, so values left by one entity type never carry over
        // to the next entity drawn with this model; namelessOneStaff is hidden in both.
        if (entityIn instanceof SummonerEntity || entityIn instanceof IncineratorEntity)
        {
            this.field_178720_f.field_78797_d = -1.0F;
            this.summonerStaff.field_78806_j = true;
            this.namelessOneStaff.field_78806_j = false;
            this.field_178722_k.field_78806_j = true;
            this.field_178721_j.field_78806_j = true;
        }
        else
        {
            this.field_178720_f.field_78797_d = 0.0F;
            this.summonerStaff.field_78806_j = false;
            this.namelessOneStaff.field_78806_j = false;
            this.field_178722_k.field_78806_j = true;
            this.field_178721_j.field_78806_j = true;
        }

        // The branches are checked in order. The last two only touch the right arm, and only for
        // SummonerEntity or IncineratorEntity, so other entities outside the crossbow poses keep
        // the superclass right-arm angles.
        if (armPose == AbstractCasterSkeletonEntity.ArmPose.CROSSBOW_HOLD)
        {

            // The arms follow the head: yaw offsets of -0.3 and 0.6, and pitch offsets added to
            // the head's own angles.
            this.field_178723_h.field_78796_g = -0.3F + this.field_78116_c.field_78796_g;
            this.field_178724_i.field_78796_g = 0.6F + this.field_78116_c.field_78796_g;

            this.field_178723_h.field_78795_f = (-(float) Math.PI / 2F) + this.field_78116_c.field_78795_f + 0.1F;
            this.field_178724_i.field_78795_f = -1.5F + this.field_78116_c.field_78795_f;
        }
        else if (armPose == AbstractCasterSkeletonEntity.ArmPose.CROSSBOW_CHARGE)
        {
            this.field_178723_h.field_78796_g = -0.8F;
            this.field_178723_h.field_78795_f = -0.97079635F;
            // This value is also the start point of the pitch blend below, so it must be set
            // first.
            this.field_178724_i.field_78795_f = -0.97079635F;
            // Progress is clamped to 0..25 and divided by 25, giving a fraction from 0 to 1. As it
            // rises, the left arm's yaw goes from 0.4 toward 0.85 and its pitch from -0.97079635
            // toward -PI/2.
            float chargeTicks = MathHelper.func_76131_a(this.field_217145_m, 0.0F, 25.0F);

            this.field_178724_i.field_78796_g = MathHelper.func_219799_g(chargeTicks / 25.0F, 0.4F, 0.85F);
            this.field_178724_i.field_78795_f = MathHelper.func_219799_g(chargeTicks / 25.0F, this.field_178724_i.field_78795_f, (-(float) Math.PI / 2F));

        }
        else if (armPose == AbstractCasterSkeletonEntity.ArmPose.SPELLCASTING && (entityIn instanceof SummonerEntity || entityIn instanceof IncineratorEntity))
        {
            // A fixed raised staff arm while spellcasting.
            this.field_178723_h.field_78795_f = -2.1849558F;
        }
        else if ((entityIn instanceof SummonerEntity || entityIn instanceof IncineratorEntity) && (armPose != AbstractCasterSkeletonEntity.ArmPose.SPELLCASTING))
        {
            // Outside spellcasting, the staff arm is held at -1.5849558 and swings with the right
            // leg. For limbSwing 0 and limbSwingAmount 1, that is -1.5849558 - 0.6 = -2.1849558.
            this.field_178723_h.field_78795_f = -1.5849558F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.2F * limbSwingAmount * 0.5F;
        }
    }

    public void func_225599_a_(HandSide sideIn, MatrixStack matrixStackIn)
    {
        // The part is shifted +1 for RIGHT and -1 otherwise only while func_228307_a_ runs;
        // subtracting the same f afterwards restores it, so repeated calls don't drift.
        float f = sideIn == HandSide.RIGHT ? 1.0F : -1.0F;
        ModelRenderer modelrenderer = this.func_187074_a(sideIn);
        modelrenderer.field_78800_c += f;
        modelrenderer.func_228307_a_(matrixStackIn);
        modelrenderer.field_78800_c -= f;
    }
}
