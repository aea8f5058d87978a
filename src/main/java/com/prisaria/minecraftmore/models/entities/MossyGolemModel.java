/*
 * Builds and animates the block model for the mossy golem boss: a hips root carrying the body,
 * head, a block on the back and two jointed arms with two fingers each, plus two free legs, and a
 * small reeler figure on the back trailing a 20-segment tail. The constructor wires the parts into
 * a parent-child tree once, so each child's pivot and rotation are measured from its parent. Each
 * frame the renderer calls the living-animation hook before the pose hook. The first sets arm
 * pitch while the throw timer is positive, and the pose hook skips its arm and body pose in that
 * case so those values survive. Tail motion switches on whether the entity's target is alive, and
 * the energy flag only decides whether the reeler's head is attached.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.bosses.MossyGolemEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

/**
 * The type bound lets the pose hooks read the throw timer and the targeted entity straight from
 * the entity without a cast.
 */
public class MossyGolemModel<T extends MossyGolemEntity> extends SegmentedModel<T>
{
    /**
     * Golem parts. Only hips and the two legs are render roots, and the rest hang under hips
     * through body.
     */
    private final ModelRenderer hips;
    private final ModelRenderer body;
    private final ModelRenderer redstoneBlock;
    private final ModelRenderer head;
    private final ModelRenderer upperLeftArm;
    private final ModelRenderer upperRightArm;
    private final ModelRenderer lowerLeftArm;
    private final ModelRenderer lowerRightArm;
    private final ModelRenderer rightLeg;
    private final ModelRenderer leftLeg;
    private final ModelRenderer leftFinger1;
    private final ModelRenderer leftFinger2;
    private final ModelRenderer rightFinger1;
    private final ModelRenderer rightFinger2;

    /**
     * Reeler parts hang under the golem body, so they follow its bob and tilt and also carry the
     * tail chain.
     */
    private final ModelRenderer reelerBody;
    private final ModelRenderer reelerHead;
    private final ModelRenderer reelerRightArm;
    private final ModelRenderer reelerLeftArm;
    private final ModelRenderer reelerRightLeg;
    private final ModelRenderer reelerLeftLeg;

    /**
     * Twenty tail segments, each the child of the one before, so every segment's pitch adds to all
     * the pitches above it in the chain.
     */
    private final ModelRenderer tail1, tail2, tail3, tail4, tail5, tail6, tail7, tail8, tail9, tail10;
    private final ModelRenderer tail11, tail12, tail13, tail14, tail15, tail16, tail17, tail18, tail19, tail20;

    /**
     * modelSize is passed as the box inflation for every box except the reeler head, so a positive
     * value grows each part outward without moving its pivot.
     */
    public MossyGolemModel(float modelSize, boolean energy)
    {
        // These parts are built before the model's texture size is set just below, so each needs
        // the 168 by 120 size set explicitly; otherwise it would keep the renderer's default size
        // and its texture offsets would map wrongly.
        this.reelerBody = new ModelRenderer(this).func_78787_b(168, 120);
        this.reelerHead = new ModelRenderer(this).func_78787_b(168, 120);
        this.reelerRightArm = new ModelRenderer(this).func_78787_b(168, 120);
        this.reelerLeftArm = new ModelRenderer(this).func_78787_b(168, 120);
        this.reelerRightLeg = new ModelRenderer(this).func_78787_b(168, 120);
        this.reelerLeftLeg = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail1 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail2 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail3 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail4 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail5 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail6 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail7 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail8 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail9 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail10 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail11 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail12 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail13 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail14 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail15 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail16 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail17 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail18 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail19 = new ModelRenderer(this).func_78787_b(168, 120);
        this.tail20 = new ModelRenderer(this).func_78787_b(168, 120);

        // Parts created after this point take the 168 by 120 texture size from the model itself,
        // which is why body, head, arms and legs need no explicit size call.
        this.field_78090_t = 168;
        this.field_78089_u = 120;

        this.hips = new ModelRenderer(this).func_78787_b(168, 120);
        // The hips box runs from 7 units above this pivot down to the pivot, so the hips sit
        // entirely above y 4.5.
        this.hips.func_78793_a(0.0F, 4.5F, 0.0F);
        this.hips.func_78784_a(42, 7).func_228301_a_(-11.0F, -7.0F, -8.0F, 22.0F, 7.0F, 16.0F, 0.0F + modelSize);

        this.body = new ModelRenderer(this);
        // The body's pivot sits on top of the hips box. The pose hook overwrites this y every
        // frame with -6 plus a small bob, so 7 here only lasts until the first pose.
        this.body.func_78793_a(0.0F, -7.0F, 0.0F);
        this.body.func_78784_a(0, 31).func_228301_a_(-20.0F, -32.0F, -10.0F, 40.0F, 32.0F, 20.0F, 0.0F + modelSize);
        this.hips.func_78792_a(this.body);

        this.redstoneBlock = new ModelRenderer(this);
        // With a z pivot of 7 and a box 8 units either side, the block spans z -1 to 15 and so
        // sticks 5 units out past the body's back face at z 10.
        this.redstoneBlock.func_78793_a(0.0F, -18.0F, 7.0F);
        this.redstoneBlock.func_78784_a(104, 18).func_228301_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F + modelSize);
        this.body.func_78792_a(this.redstoneBlock);

        this.head = new ModelRenderer(this);
        // The pivot is on the body's front face at z -10, and the box runs forward from it by 12
        // units.
        this.head.func_78793_a(0.0F, -24.0F, -10.0F);
        this.head.func_78784_a(0, 0).func_228301_a_(-8.0F, -8.0F, -12.0F, 16.0F, 16.0F, 12.0F, 0.0F + modelSize);
        this.body.func_78792_a(this.head);

        this.upperRightArm = new ModelRenderer(this);
        // The arm pivots sit 34 units out at shoulder height. The right box spans x -14 to 0 and
        // the left spans 0 to 14, so both hang just outside the 40-wide body.
        this.upperRightArm.func_78793_a(34.0F, -30.0F, 0.0F);
        this.upperRightArm.func_78784_a(0, 83).func_228301_a_(-14.0F, 0.0F, -6.0F, 14.0F, 25.0F, 12.0F, 0.0F + modelSize);
        this.body.func_78792_a(this.upperRightArm);

        this.upperLeftArm = new ModelRenderer(this);
        // The mirror flag flips the texture so the left arm can reuse the right arm's texture
        // offset. The lower left arm, both left fingers and the right leg set it for the same
        // reason.
        this.upperLeftArm.field_78809_i = true;
        this.upperLeftArm.func_78793_a(-34.0F, -30.0F, 0.0F);
        this.upperLeftArm.func_78784_a(0, 83).func_228301_a_(0.0F, 0.0F, -6.0F, 14.0F, 25.0F, 12.0F, 0.0F + modelSize);
        this.body.func_78792_a(this.upperLeftArm);

        this.lowerRightArm = new ModelRenderer(this);
        // The lower arm pivots at the bottom of the 25-tall upper arm box, so it bends at the
        // elbow. The x offset of 2 pulls it slightly inward from the shoulder edge.
        this.lowerRightArm.func_78793_a(2.0F, 25.0F, 0.0F);
        this.lowerRightArm.func_78784_a(57, 86).func_228301_a_(-11.0F, 0.0F, -6.0F, 11.0F, 22.0F, 12.0F, 0.0F + modelSize);
        this.upperRightArm.func_78792_a(this.lowerRightArm);

        this.rightFinger1 = new ModelRenderer(this);
        // The two fingers of each hand share one texture region and differ only in z, at plus and
        // minus 3, placing them side by side under the 22-tall forearm.
        this.rightFinger1.func_78793_a(-2.25F, 22.0F, 3.0F);
        this.rightFinger1.func_78784_a(122, 74).func_228301_a_(-1.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F + modelSize);
        this.lowerRightArm.func_78792_a(this.rightFinger1);

        this.rightFinger2 = new ModelRenderer(this);
        this.rightFinger2.func_78793_a(-2.25F, 22.0F, -3.0F);
        this.rightFinger2.func_78784_a(122, 74).func_228301_a_(-1.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F + modelSize);
        this.lowerRightArm.func_78792_a(this.rightFinger2);

        this.lowerLeftArm = new ModelRenderer(this);
        this.lowerLeftArm.field_78809_i = true;
        this.lowerLeftArm.func_78793_a(-2.0F, 25.0F, 0.0F);
        this.lowerLeftArm.func_78784_a(57, 86).func_228301_a_(0.0F, 0.0F, -6.0F, 11.0F, 22.0F, 12.0F, 0.0F + modelSize);
        this.upperLeftArm.func_78792_a(this.lowerLeftArm);

        this.leftFinger1 = new ModelRenderer(this);
        this.leftFinger1.field_78809_i = true;
        this.leftFinger1.func_78793_a(2.25F, 22.0F, 3.0F);
        this.leftFinger1.func_78784_a(122, 74).func_228301_a_(-1.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F + modelSize);
        this.lowerLeftArm.func_78792_a(this.leftFinger1);

        this.leftFinger2 = new ModelRenderer(this);
        this.leftFinger2.field_78809_i = true;
        this.leftFinger2.func_78793_a(2.25F, 22.0F, -3.0F);
        this.leftFinger2.func_78784_a(122, 74).func_228301_a_(-1.5F, 0.0F, -2.5F, 3.0F, 7.0F, 5.0F, 0.0F + modelSize);
        this.lowerLeftArm.func_78792_a(this.leftFinger2);

        // Neither leg is added as a child. Both pivot directly at model y 4.5, next to the hips
        // pivot, and are returned as separate roots so the body's bob does not lift them.
        this.rightLeg = new ModelRenderer(this);
        this.rightLeg.field_78809_i = true;
        this.rightLeg.func_78793_a(20.0F, 4.5F, 0.0F);
        this.rightLeg.func_78784_a(118, 88).func_228301_a_(-12.0F, 0.0F, -6.0F, 12.0F, 20.0F, 12.0F, 0.0F + modelSize);

        this.leftLeg = new ModelRenderer(this);
        this.leftLeg.func_78793_a(-20.0F, 4.5F, 0.0F);
        this.leftLeg.func_78784_a(118, 88).func_228301_a_(0.0F, 0.0F, -6.0F, 12.0F, 20.0F, 12.0F, 0.0F + modelSize);

        this.reelerBody.func_78784_a(102, 83).func_228301_a_(-4.0F, -11.0F, -2.0F, 8.0F, 11.0F, 4.0F, modelSize);
        // At z 16 the reeler stands 6 units behind the body's back face. Its box runs up 11 units
        // from this pivot, and its limbs and tail attach relative to that.
        this.reelerBody.func_78793_a(0.0F, -18.0F, 16.0F);
        this.body.func_78792_a(this.reelerBody);

        this.reelerRightLeg.func_78784_a(121, 71).func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, modelSize);
        // Each reeler leg hangs down 6 units from the bottom of the reeler body, 2 units either
        // side of its centre.
        this.reelerRightLeg.func_78793_a(-2.0F, 0.01F, 0.0F);
        this.reelerBody.func_78792_a(this.reelerRightLeg);

        this.reelerLeftLeg.field_78809_i = true;
        this.reelerLeftLeg.func_78784_a(121, 71).func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, modelSize);
        this.reelerLeftLeg.func_78793_a(2.0F, 0.01F, 0.0F);
        this.reelerBody.func_78792_a(this.reelerLeftLeg);

        // The first segment starts 5 units up the reeler's 11-unit body, at its back face. Each
        // cube spans z -4 to 0 of its pivot, and each later pivot sits 4 units behind the one
        // before, so the 20 cubes join end to end into an 80-unit chain.
        this.tail1.func_78793_a(0.0F, -5.0F, 4.0F);
        this.tail1.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.reelerBody.func_78792_a(this.tail1);

        this.tail2.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail2.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail1.func_78792_a(this.tail2);

        this.tail3.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail3.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail2.func_78792_a(this.tail3);

        this.tail4.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail4.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail3.func_78792_a(this.tail4);

        this.tail5.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail5.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail4.func_78792_a(this.tail5);

        this.tail6.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail6.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail5.func_78792_a(this.tail6);

        this.tail7.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail7.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail6.func_78792_a(this.tail7);

        this.tail8.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail8.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail7.func_78792_a(this.tail8);

        this.tail9.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail9.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail8.func_78792_a(this.tail9);

        this.tail10.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail10.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail9.func_78792_a(this.tail10);

        this.tail11.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail11.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail10.func_78792_a(this.tail11);

        this.tail12.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail12.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail11.func_78792_a(this.tail12);

        this.tail13.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail13.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail12.func_78792_a(this.tail13);

        this.tail14.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail14.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail13.func_78792_a(this.tail14);

        this.tail15.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail15.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail14.func_78792_a(this.tail15);

        this.tail16.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail16.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail15.func_78792_a(this.tail16);

        this.tail17.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail17.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail16.func_78792_a(this.tail17);

        this.tail18.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail18.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail17.func_78792_a(this.tail18);

        this.tail19.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail19.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail18.func_78792_a(this.tail19);

        this.tail20.func_78793_a(0.0F, 0.0F, 4.0F);
        this.tail20.func_78784_a(152, 26).func_228301_a_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, modelSize);
        this.tail19.func_78792_a(this.tail20);

        // The reeler arms pivot at the top corners of the reeler body, 5 units out from its
        // centre, and hang 13 units long.
        this.reelerRightArm.func_78784_a(61, 83).func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, modelSize);
        this.reelerRightArm.func_78793_a(-5.0F, -11.0F, 0.0F);
        this.reelerBody.func_78792_a(this.reelerRightArm);

        this.reelerLeftArm.field_78809_i = true;
        this.reelerLeftArm.func_78784_a(61, 83).func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, modelSize);
        this.reelerLeftArm.func_78793_a(5.0F, -11.0F, 0.0F);
        this.reelerBody.func_78792_a(this.reelerLeftArm);

        // When energy is true the head part is still created and posed each frame but is never
        // attached, so it does not render. This head box also takes no modelSize inflation.
        if (!energy)
        {
            this.reelerHead.func_78784_a(120, 50).func_228300_a_(-6.0F, -6.0F, 0.0F, 12.0F, 12.0F, 1.0F);
            this.reelerHead.func_78793_a(0.0F, -14.01F, 0.0F);
            this.reelerBody.func_78792_a(this.reelerHead);
        }
    }

    /**
     * Only these three are roots. Every other part renders because it descends from hips, so a new
     * part must be added as a child of one of them or to this list.
     */
    public Iterable<ModelRenderer> func_225601_a_()
    {
        return ImmutableList.of(this.hips, this.leftLeg, this.rightLeg);
    }

    /**
     * The reeler pose is fixed and reset every frame. Tail pitch, leg swing and the arm and body
     * bob always update. The walking arm and body pose runs only while the throw timer is zero or
     * less.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // 1.5707964 is pi over 2, so the reeler's arms and legs are turned a quarter turn about z,
        // outward in opposite directions on the two sides.
        this.reelerHead.field_78795_f = -2.443461F;
        this.reelerBody.field_78795_f = 0.34906584F;
        this.reelerLeftArm.field_78808_h = -1.5707964F;
        this.reelerLeftLeg.field_78808_h = -1.5707964F;
        this.reelerRightArm.field_78808_h = 1.5707964F;
        this.reelerRightLeg.field_78808_h = 1.5707964F;
        // The && stops the second call from running when there is no target. The live-target
        // branch shakes faster and curls every segment after the first the same way.
        if (entityIn.hasTargetedEntity() && entityIn.getTargetedEntity().func_70089_S())
        {
            // Wobble uses the same 0.08 amplitude throughout. Only the first segment runs at 0.4
            // instead of 1.4 here, giving a period of about 15.7 ticks against about 4.5 for the
            // rest.
            this.tail1.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.4F) * 0.08F;
            // 0.17453294 is pi over 18 radians. Because pitch compounds down the chain, segments 2
            // to 20 add 19 times that, about 3.32 radians of curl at the tip before the wobble is
            // added.
            this.tail2.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail3.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail4.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail5.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail6.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail7.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail8.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail9.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail10.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail11.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail12.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail13.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail14.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail15.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail16.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail17.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail18.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail19.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
            this.tail20.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 1.4F) * 0.08F;
        }
        else
        {
            // Frequency 0.04 gives a slow period of about 157 ticks. Every segment shares the same
            // phase, so the wobble also adds up along the chain.
            this.tail1.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            // Segments 2 to 6 bend the opposite way to segments 7 to 20. The net rest curl is 5
            // times minus pi over 18 plus 14 times pi over 18, about 1.57 radians at the tip.
            this.tail2.field_78795_f = -0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail3.field_78795_f = -0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail4.field_78795_f = -0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail5.field_78795_f = -0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail6.field_78795_f = -0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail7.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail8.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail9.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail10.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail11.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail12.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail13.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail14.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail15.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail16.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail17.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail18.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail19.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.tail20.field_78795_f = 0.17453294F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
        }
        // The leg pitch is 0.7 times limbSwingAmount times a cosine, and the right leg's extra pi
        // puts it in opposite phase. For example, limbSwing 0 and amount 1 give the left leg 0.7
        // and the right leg -0.7.
        this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;
        // Both arms and the body bob on the same slow sine, period about 95 ticks. The arms move
        // 2.2 units around y -30 and the body 1.2 units around y -6, so the arms shift relative to
        // the body as it moves.
        this.upperLeftArm.field_78797_d = -30.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float) Math.PI) * 2.2F;
        this.upperRightArm.field_78797_d = -30.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float) Math.PI) * 2.2F;
        this.body.field_78797_d = -6.0F + MathHelper.func_76126_a(ageInTicks * 0.0662F + (float) Math.PI) * 1.2F;

        int throwTimer = entityIn.getThrowTimer();
        // A positive timer means the living-animation hook has already set the upper arm pitch for
        // this frame, so skipping this block keeps that pitch. Body pitch, leg y and leg z also
        // keep whatever values the last non-throw frame left.
        if (throwTimer <= 0)
        {
            // The body's y and z rotation and x pivot are pinned to zero so the walking pose
            // starts from fixed values.
            this.body.field_78796_g = 0;
            this.body.field_78808_h = 0;
            this.body.field_78800_c = 0;
            // Each upper arm uses the same phase as the leg on its own side, so the left arm and
            // left leg swing together.
            this.upperRightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;
            this.upperLeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
            this.upperRightArm.field_78796_g = 0;
            this.lowerRightArm.field_78808_h = 0;
            this.upperLeftArm.field_78796_g = 0;
            this.lowerLeftArm.field_78808_h = 0;
            // The body leans forward by 0.25 and the head pitches back by the same amount, so the
            // head stays level overall. Both forearms keep a fixed bend of -0.7.
            this.body.field_78795_f = 0.25F;
            this.head.field_78795_f = -0.25F;
            this.lowerLeftArm.field_78795_f = -0.7F;
            this.lowerRightArm.field_78795_f = -0.7F;
            // The legs lift up to 2.2 units and slide forward and back up to 5.4 units. The y and
            // z waves use different frequencies, 0.4662 and 0.6662, so the foot path is not a
            // simple loop.
            this.leftLeg.field_78797_d = 4.4F + MathHelper.func_76126_a(limbSwing * 0.4662F + (float) Math.PI) * 2.2F;
            this.leftLeg.field_78798_e = 0F + MathHelper.func_76126_a(limbSwing * 0.6662F + (float) Math.PI) * 5.4F;
            this.rightLeg.field_78797_d = 4.4F + MathHelper.func_76126_a(limbSwing * 0.4662F) * 2.2F;
            this.rightLeg.field_78798_e = 0F + MathHelper.func_76126_a(limbSwing * 0.6662F) * 5.4F;
        }
    }

    /**
     * Called with partialTick, the fraction of a tick since the last update, so the throw motion
     * interpolates smoothly between whole-tick timer values.
     */
    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick)
    {
        int throwTimer = entityIn.getThrowTimer();
        // Outside a throw nothing is set here, and the pose hook sets the arm pitch from the walk
        // cycle instead.
        if (throwTimer > 0)
        {
            // The arm is a child of the body, so subtracting the body's pitch cancels the lean it
            // inherits. The wave keeps the arm pitch between -3.5 and -0.5. For example, timer 5
            // with partialTick 0 gives a wave of -1, so the pitch is -3.5 minus the body pitch.
            this.upperRightArm.field_78795_f = -this.body.field_78795_f + (-2.0F + 1.5F * this.triangleWave((throwTimer - partialTick), 10.0F));
            this.upperLeftArm.field_78795_f = -this.body.field_78795_f + (-2.0F + 1.5F * this.triangleWave((throwTimer - partialTick), 10.0F));
        }

    }

    // Oscillates between -1 and 1 once per period
    private float triangleWave(float value, float period)
    {
        // Valid for value zero or above, which holds here because the timer is at least 1 and
        // partialTick is under 1. With period 10: value 0 gives 1, value 2.5 gives 0, and value 5
        // gives -1.
        return (Math.abs((value % period) - (period * 0.5F)) - (period * 0.25F)) / (period * 0.25F);
    }
}
