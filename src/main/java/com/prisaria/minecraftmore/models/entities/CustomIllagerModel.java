/*
 * Builds an illager-shaped model whose constructor flags each add extra boxes to the head, body or
 * arms, and poses it each frame from the entity's arm pose. func_225597_a_ first applies the head
 * turn and a walk cycle, then lets the arm-pose branch overwrite the arms, and last shows either
 * the joined arms part or the two single arms. The hat part hangs under the head and starts with
 * field_78806_j false. func_205062_a and func_205072_a hand out the hat and head, and
 * func_225599_a_ applies one single arm's func_228307_a_ to a matrix stack.
 */
package com.prisaria.minecraftmore.models.entities;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.IHasArm;
import net.minecraft.client.renderer.entity.model.IHasHead;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.monster.AbstractIllagerEntity;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The illager model shared by the mod's illagers; each flag adds the gear of one illager to the vanilla illager shape.
 */
@OnlyIn(Dist.CLIENT)
public class CustomIllagerModel<T extends AbstractIllagerEntity> extends SegmentedModel<T> implements IHasArm, IHasHead {

    /**
     * Carries the head box, the nose, an optional chef hat or ice crown, and the hat as a child.
     */
    private final ModelRenderer head;
    private final ModelRenderer hat;
    private final ModelRenderer body;
    /**
     * Joined arms part, shown only in the CROSSED pose; rightArm and leftArm are shown in every
     * other pose.
     */
    private final ModelRenderer arms;
    private final ModelRenderer leftLeg;
    private final ModelRenderer rightLeg;
    private final ModelRenderer rightArm;
    private final ModelRenderer leftArm;

    /**
     * Every part is placed at yOffset plus its own offset, and every box is inflated by
     * scaleFactor, with robe, chef hat and pillager armour inflated further. Texture offsets index
     * into a sheet of textureWidthIn by textureHeightIn.
     */
    public CustomIllagerModel(boolean robe, boolean backpack, boolean chefHat, boolean iceCrown, boolean book, boolean vindicatorArmour, boolean pillagerArmour, boolean cape, float scaleFactor, float yOffset, int textureWidthIn, int textureHeightIn) {
        this.head = (new ModelRenderer(this)).func_78787_b(textureWidthIn, textureHeightIn);
        this.head.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
        this.head.func_78784_a(0, 0).func_228301_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, scaleFactor);
        this.head.func_78784_a(24, 0).func_228301_a_(-1.0F, -3.0F, -6.0F, 2.0F, 4.0F, 2.0F, scaleFactor); // nose
        if (chefHat) {
            // The chef hat reads texture offset (28, 48), the same offset the backpack reads
            // below.
            this.head.func_78784_a(28, 48).func_228301_a_(-4.0F, -16.0F, -4.0F, 8.0F, 6.0F, 8.0F, scaleFactor + 0.5F);
        }
        if (iceCrown) {
            // Ice crown, book, pillager armour and vindicator armour all read texture offset (64,
            // 0).
            this.head.func_78784_a(64, 0).func_228301_a_(-4.0F, -14.0F, -4.0F, 8.0F, 4.0F, 8.0F, scaleFactor);
        }
        this.hat = (new ModelRenderer(this, 32, 0)).func_78787_b(textureWidthIn, textureHeightIn);
        this.hat.func_228301_a_(-4.0F, -10.0F, -4.0F, 8.0F, 12.0F, 8.0F, scaleFactor + 0.45F);
        // Nothing in this class sets the hat's field_78806_j back to true.
        this.hat.field_78806_j = false;
        // Attached under the head rather than returned by func_225601_a_, so the hat follows the
        // head's rotation.
        this.head.func_78792_a(this.hat);

        this.body = (new ModelRenderer(this)).func_78787_b(textureWidthIn, textureHeightIn);
        this.body.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
        this.body.func_78784_a(16, 20).func_228301_a_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, scaleFactor);
        if (robe) {
            this.body.func_78784_a(0, 38).func_228301_a_(-4.0F, 0.0F, -3.0F, 8.0F, 18.0F, 6.0F, scaleFactor + 0.5F);
        }
        if (backpack) {
            this.body.func_78784_a(28, 48).func_228301_a_(-4.0F, 1.0F, 3.0F, 8.0F, 10.0F, 3.0F, scaleFactor);
        }
        if (book) {
            this.body.func_78784_a(64, 0).func_228301_a_(4.0F, 8.0F, -4.0F, 2.0F, 10.0F, 8.0F, scaleFactor);
        }
        if (pillagerArmour) {
            this.body.func_78784_a(64, 0).func_228301_a_(-4.0F, 0.0F, -3.5F, 8.0F, 8.0F, 1.0F, scaleFactor + 0.25F);
        }
        if (cape) {
            this.body.func_78784_a(28, 46).func_228301_a_(-4.0F, 0.0F, 3.0F, 8.0F, 16.0F, 1.0F, scaleFactor);
        }

        this.arms = (new ModelRenderer(this)).func_78787_b(textureWidthIn, textureHeightIn);
        this.arms.func_78793_a(0.0F, 0.0F + yOffset + 2.0F, 0.0F);
        this.arms.func_78784_a(44, 22).func_228301_a_(-8.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F, scaleFactor);
        this.arms.func_78784_a(44, 22).func_228301_a_(4.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F, scaleFactor);
        // The joined arms are three boxes: two sides at x -8 and 4, and an 8-wide bar between
        // them.
        this.arms.func_78784_a(40, 38).func_228301_a_(-4.0F, 2.0F, -2.0F, 8.0F, 4.0F, 4.0F, scaleFactor);

        this.rightLeg = (new ModelRenderer(this, 0, 22)).func_78787_b(textureWidthIn, textureHeightIn);
        this.rightLeg.func_78793_a(-2.0F, 12.0F + yOffset, 0.0F);
        this.rightLeg.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, scaleFactor);
        this.leftLeg = (new ModelRenderer(this, 0, 22)).func_78787_b(textureWidthIn, textureHeightIn);
        // The left leg and left arm set field_78809_i and reuse the right side's texture offset,
        // (0, 22) or (40, 46).
        this.leftLeg.field_78809_i = true;
        this.leftLeg.func_78793_a(2.0F, 12.0F + yOffset, 0.0F);
        this.leftLeg.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, scaleFactor);

        this.rightArm = (new ModelRenderer(this, 40, 46)).func_78787_b(textureWidthIn, textureHeightIn);
        this.rightArm.func_228301_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, scaleFactor);
        this.rightArm.func_78793_a(-5.0F, 2.0F + yOffset, 0.0F);
        this.leftArm = (new ModelRenderer(this, 40, 46)).func_78787_b(textureWidthIn, textureHeightIn);
        this.leftArm.field_78809_i = true;
        this.leftArm.func_228301_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, scaleFactor);
        this.leftArm.func_78793_a(5.0F, 2.0F + yOffset, 0.0F);
        if (vindicatorArmour) {
            this.rightArm.func_78784_a(64, 0).func_228301_a_(-4.0F, -3.0F, -2.5F, 5.0F, 4.0F, 5.0F, scaleFactor);
            this.leftArm.func_78784_a(64, 0).func_228301_a_(-1.0F, -3.0F, -2.5F, 5.0F, 4.0F, 5.0F, scaleFactor);
        }
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        // The hat is reached through the head, so it is not listed here.
        return ImmutableList.of(this.head, this.body, this.leftLeg, this.rightLeg, this.arms, this.rightArm, this.leftArm);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Converts degrees to radians with π/180; for example, 90 degrees gives about 1.5708.
        this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        this.head.field_78795_f = headPitch * ((float)Math.PI / 180F);
        this.arms.field_78797_d = 3.0F;
        this.arms.field_78798_e = -1.0F;
        this.arms.field_78795_f = -0.75F;
        // Walk cycle: with limbSwing 0 and limbSwingAmount 1, the right leg gets 0.7 and the left
        // -0.7 (the cosine is shifted by π), while each arm swings 1.0 in step with the opposite
        // leg.
        this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount * 0.5F;
        this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        // These are reset every frame because the pose branches below write field_78796_g and
        // field_78808_h, and otherwise those values would carry over into frames with other poses.
        this.rightArm.field_78796_g = 0.0F;
        this.leftArm.field_78796_g = 0.0F;
        this.rightArm.field_78808_h = 0.0F;
        this.leftArm.field_78808_h = 0.0F;

        // Each branch below overwrites the walk-cycle arm values just set; CROSSED and any
        // unlisted pose keep them.
        AbstractIllagerEntity.ArmPose armPose = entityIn.func_193077_p();
        if (armPose == AbstractIllagerEntity.ArmPose.ATTACKING) {
            // Weapon raised in front
            this.rightArm.field_78795_f = -1.8F + MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.15F;
            // In ATTACKING the right arm is held near -1.8 and bobs by 0.15 with ageInTicks, while
            // the left stays fixed.
            this.leftArm.field_78795_f = -0.4F;
        } else if (armPose == AbstractIllagerEntity.ArmPose.SPELLCASTING) {
            // Both arms raised and waving
            this.rightArm.field_78798_e = 0.0F;
            // Spellcasting resets the arms' field_78798_e and field_78800_c to these values before
            // raising them.
            this.rightArm.field_78800_c = -5.0F;
            this.leftArm.field_78798_e = 0.0F;
            this.leftArm.field_78800_c = 5.0F;
            // Both arms sway by 0.25·cos(ageInTicks·0.6662), while field_78808_h holds them at
            // ±2.3561945, mirrored between the sides.
            this.rightArm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.6662F) * 0.25F;
            this.leftArm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.6662F) * 0.25F;
            this.rightArm.field_78808_h = 2.3561945F;
            this.leftArm.field_78808_h = -2.3561945F;
        } else if (armPose == AbstractIllagerEntity.ArmPose.BOW_AND_ARROW) {
            // Aiming along the head
            this.rightArm.field_78796_g = -0.1F + this.head.field_78796_g;
            // Reads the head values set at the start of this method, so the head assignments must
            // stay above this branch.
            this.rightArm.field_78795_f = -((float)Math.PI / 2F) + this.head.field_78795_f;
            this.leftArm.field_78795_f = -0.9424779F + this.head.field_78795_f;
            this.leftArm.field_78796_g = this.head.field_78796_g - 0.4F;
            this.leftArm.field_78808_h = ((float)Math.PI / 2F);
        } else if (armPose == AbstractIllagerEntity.ArmPose.CELEBRATING) {
            // Arms up, shaking
            this.rightArm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.6662F) * 0.05F;
            // Celebrating uses a smaller 0.05 shake, and the right arm's field_78808_h is not the
            // mirror of the left's.
            this.rightArm.field_78808_h = 2.670354F;
            this.leftArm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.6662F) * 0.05F;
            this.leftArm.field_78808_h = -2.3561945F;
        }

        // CROSSED hides the single arms and shows the joined part; any other pose does the
        // reverse.
        boolean crossed = armPose == AbstractIllagerEntity.ArmPose.CROSSED;
        this.arms.field_78806_j = crossed;
        this.leftArm.field_78806_j = !crossed;
        this.rightArm.field_78806_j = !crossed;
    }

    private ModelRenderer getArm(HandSide side) {
        // Any side other than LEFT, null included, yields the right arm.
        return side == HandSide.LEFT ? this.leftArm : this.rightArm;
    }

    public ModelRenderer func_205062_a() {
        return this.hat;
    }

    @Override
    public ModelRenderer func_205072_a() {
        return this.head;
    }

    @Override
    public void func_225599_a_(HandSide sideIn, MatrixStack matrixStackIn) {
        this.getArm(sideIn).func_228307_a_(matrixStackIn);
    }
}
