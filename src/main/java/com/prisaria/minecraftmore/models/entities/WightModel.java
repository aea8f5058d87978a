/*
 * Builds and animates a client-side humanoid model for WightEntity from six box-based parts on a
 * 64 by 64 texture. The constructor lays out each part's boxes and pivot, and registers the head
 * and both arms on body through func_78792_a, so the part list from func_225601_a_ names only body
 * and the two legs. Each call to func_225597_a_ recomputes the parts' angles from the entity's
 * limb swing, age and head angles.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.mobs.hostile.WightEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WightModel<T extends WightEntity> extends SegmentedModel<T> {

    private ModelRenderer head;
    private ModelRenderer body;
    private ModelRenderer leftArm;
    private ModelRenderer rightArm;
    private ModelRenderer leftLeg;
    private ModelRenderer rightLeg;

    public WightModel(float modelSize) {
        this.field_78089_u = 64;
        this.field_78090_t = 64;

        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_228301_a_(-3.0F, -7.0F, -1.5F, 6.0F, 4.0F, 3.0F, modelSize);
        this.head.func_78784_a(0, 7).func_228301_a_(-2.0F, -3.0F, -1.5F, 4.0F, 3.0F, 3.0F, modelSize);
        // This 8 by 11 by 8 box spans x -4 to 4 and z -4 to 4, so it encloses both smaller head
        // boxes, and the extra 0.25 on modelSize keeps its faces off theirs.
        this.head.func_78784_a(18, 0).func_228301_a_(-4F, -8F, -4F, 8.0F, 11.0F, 8.0F, modelSize + 0.25F);
        // The head pivot at y -16 sits on the top of the body box, which spans y -16 to 0.
        this.head.func_78793_a(0.0F, -16.0F, 0.0F);

        this.body = new ModelRenderer(this, 24, 19);
        this.body.func_228301_a_(-4F, -16F, -2F, 8.0F, 16.0F, 4.0F, modelSize);
        // The second body box shares the first one's origin but is 22 tall, and the extra 0.01
        // keeps the faces the two boxes share from coinciding.
        this.body.func_78784_a(0, 19).func_228301_a_(-4F, -16F, -2F, 8.0F, 22.0F, 4, modelSize + 0.01F);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);

        this.body.func_78792_a(head);

        this.rightArm = new ModelRenderer(this, 56, 0);
        this.rightArm.func_228301_a_(-1F, -2F, -1F, 2.0F, 24.0F, 2.0F, modelSize);
        this.rightArm.func_78793_a(-5.0F, -14.0F, 0.0F);
        this.body.func_78792_a(rightArm);

        this.leftArm = new ModelRenderer(this, 56, 0);
        // The left limbs reuse the right limbs' texture offset 56, 0 and differ from them only in
        // field_78809_i being true and in the sign of their x pivot.
        this.leftArm.field_78809_i = true;
        this.leftArm.func_228301_a_(-1F, -2F, -1F, 2.0F, 24.0F, 2.0F, modelSize);
        this.leftArm.func_78793_a(5.0F, -14.0F, 0.0F);
        this.body.func_78792_a(this.leftArm);

        this.rightLeg = new ModelRenderer(this, 56, 0);
        this.rightLeg.func_228301_a_(-1F, 0F, -1F, 2.0F, 24.0F, 2.0F, modelSize);
        // The legs are not handed to body, so body's angle leaves them where they are; they are
        // returned on their own from func_225601_a_.
        this.rightLeg.func_78793_a(-2.0F, 0.0F, 0.0F);

        this.leftLeg = new ModelRenderer(this, 56, 0);
        this.leftLeg.field_78809_i = true;
        this.leftLeg.func_228301_a_(-1F, 0F, -1F, 2.0F, 24.0F, 2.0F, modelSize);
        this.leftLeg.func_78793_a(2.0F, 0.0F, 0.0F);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.body, this.leftLeg, this.rightLeg);
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch) {
        // This converts degrees to radians, so a yaw of 90 becomes about 1.571.
        this.head.field_78796_g = headYaw * ((float) Math.PI / 180F);
        // The head gets the negation of body's lean term plus its own pitch in radians, so with a
        // pitch of 0 the head and body angles sum to zero.
        this.head.field_78795_f = -(0.35F + MathHelper.func_76126_a(age * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 1.4F * limbSwingAmount * 0.4F) + headPitch * ((float) Math.PI / 180F);
        // The body lean is a 0.35 base, plus an idle sine of age with a ±0.03 swing and a period
        // of about 93.8 age units (2π / 0.067), plus cos(limbSwing * 0.4662) * 0.56 *
        // limbSwingAmount. Standing still (limbSwingAmount 0), it moves between 0.32 and 0.38.
        this.body.field_78795_f = 0.35F + MathHelper.func_76126_a(age * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 1.4F * limbSwingAmount * 0.4F;
        // Like the head, the arms cancel the body lean. They then add a swing of limbSwingAmount *
        // cos(limbSwing * 0.6662), with π added for the right arm so that it is always the
        // negative of the left. For example, at limbSwing 0 and limbSwingAmount 1, the right arm
        // gets -1 and the left gets +1 on top of the cancellation.
        this.rightArm.field_78795_f = -(0.35F + MathHelper.func_76126_a(age * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 1.4F * limbSwingAmount * 0.4F) + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        this.leftArm.field_78795_f = -(0.35F + MathHelper.func_76126_a(age * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 1.4F * limbSwingAmount * 0.4F) + MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        // The legs swing opposite each other with an amplitude of 1.4 * limbSwingAmount, and the
        // right leg shares its phase with the left arm.
        this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
    }

    private float triangleWave(float value, float range) {
        return (Math.abs(value % range - range * 0.5F) - range * 0.25F) / (range * 0.25F);
    }
}
