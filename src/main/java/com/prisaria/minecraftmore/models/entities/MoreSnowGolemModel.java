/*
 * Builds a client-side seven-part snowman model on a 64×64 texture and animates it each frame from
 * the entity's age, head turn and limb swing. The constructor places every part on its own with no
 * func_78792_a links, so func_225601_a_ lists all seven. func_225597_a_ writes absolute values on
 * every call. The body's field_78796_g, a quarter of the head's, drives both hands' positions and
 * their own field_78796_g, so it is set first.
 */
package com.prisaria.minecraftmore.models.entities;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class MoreSnowGolemModel<T extends Entity> extends SegmentedModel<T> {
    private final ModelRenderer body;
    private final ModelRenderer bottomBody;
    private final ModelRenderer head;
    private final ModelRenderer rightHand;
    private final ModelRenderer leftHand;
    private final ModelRenderer rightLeg;
    private final ModelRenderer leftLeg;

    public MoreSnowGolemModel() {
        float f = 4.0F;
        float f1 = 0.0F;

        this.head = new ModelRenderer(this, 0, 0).func_78787_b(64, 64);
        this.head.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, -0.5F);
        this.head.func_78793_a(0.0F, 4.0F, 0.0F);
        this.rightHand = new ModelRenderer(this, 32, 0).func_78787_b(64, 64);
        this.rightHand.func_228301_a_(-1.0F, 0.0F, -1.0F, 12.0F, 2.0F, 2.0F, -0.5F);
        // Each hand adds a second box from texture offset 33, 5 at the far end of its 12-long
        // first box, spanning x 8 to 12.
        this.rightHand.func_78784_a(33, 5).func_228301_a_(8.0F, 0.0F, -1.5F, 4.0F, 2.0F, 3.0F, 0.0F);
        this.rightHand.func_78793_a(0.0F, 6.0F, 0.0F);
        this.leftHand = new ModelRenderer(this, 32, 0).func_78787_b(64, 64);
        this.leftHand.func_228301_a_(-1.0F, 0.0F, -1.0F, 12.0F, 2.0F, 2.0F, -0.5F);
        this.leftHand.func_78784_a(33, 5).func_228301_a_(8.0F, 0.0F, -1.5F, 4.0F, 2.0F, 3.0F, 0.0F);
        this.leftHand.func_78793_a(0.0F, 6.0F, 0.0F);
        this.body = new ModelRenderer(this, 0, 16).func_78787_b(64, 64);
        this.body.func_228301_a_(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 10.0F, -0.5F);
        this.body.func_78793_a(0.0F, 13.0F, 0.0F);
        this.bottomBody = new ModelRenderer(this, 0, 36).func_78787_b(64, 64);
        this.bottomBody.func_228301_a_(-6.0F, -12.0F, -6.0F, 12.0F, 12.0F, 12.0F, -0.5F);
        this.bottomBody.func_78793_a(0.0F, 24.0F, 0.0F);
        this.rightLeg = new ModelRenderer(this, 33, 13).func_78787_b(64, 64);
        this.rightLeg.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F);
        this.rightLeg.func_78793_a(-3.0F, 23.0F, 0.0F);
        this.leftLeg = new ModelRenderer(this, 33, 13).func_78787_b(64, 64);
        // Only the left leg sets field_78809_i, and it reuses the right leg's texture offset 33,
        // 13.
        this.leftLeg.field_78809_i = true;
        this.leftLeg.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 5.0F, 4.0F, 0.0F);
        this.leftLeg.func_78793_a(3.0F, 23.0F, 0.0F);
    }

    /**
     * Sets this entity's model rotation angles
     */
    @SuppressWarnings("DuplicatedCode")
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // π/180 converts degrees to radians, and the body turns a quarter as far as the head.
        this.head.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
        this.head.field_78795_f = headPitch * ((float) Math.PI / 180F);
        this.body.field_78796_g = netHeadYaw * ((float) Math.PI / 180F) * 0.25F;
        // f and f1 come from the body's new value, so these lines must follow the assignment
        // above.
        float f = MathHelper.func_76126_a(this.body.field_78796_g);
        float f1 = MathHelper.func_76134_b(this.body.field_78796_g);
        // The body and both hands bob with the same ageInTicks phase and amplitude 1.2 around
        // their constructor heights of 13 and 6, while the head moves twice as far around 4.
        this.body.field_78797_d = 13.0F + MathHelper.func_76126_a(ageInTicks * 0.4F + (float) Math.PI) * 1.2F;
        this.rightHand.field_78797_d = 6.0F + MathHelper.func_76126_a(ageInTicks * 0.4F + (float) Math.PI) * 1.2F;
        this.leftHand.field_78797_d = 6.0F + MathHelper.func_76126_a(ageInTicks * 0.4F + (float) Math.PI) * 1.2F;
        this.head.field_78797_d = 4.0F + MathHelper.func_76126_a(ageInTicks * 0.4F + (float)Math.PI) * 2.4F;
        // The two hands' field_78808_h values are exact negatives of each other, starting at ±1
        // and varying by a quarter of the ageInTicks term.
        this.rightHand.field_78808_h = 1.0F - MathHelper.func_76126_a(ageInTicks * 0.2F) / 4.0F;
        this.leftHand.field_78808_h = -1.0F + MathHelper.func_76126_a(ageInTicks * 0.2F) / 4.0F;
        this.rightHand.field_78796_g = 0.0F + this.body.field_78796_g;
        // The left hand's value is always π more than the right's, and both follow the body's
        // field_78796_g.
        this.leftHand.field_78796_g = (float) Math.PI + this.body.field_78796_g;
        // The hands get opposite offsets, (5·f1, -5·f) and (-5·f1, 5·f), so they always mirror
        // each other through the origin, replacing the constructor's x of 0.
        this.rightHand.field_78800_c = f1 * 5.0F;
        this.rightHand.field_78798_e = -f * 5.0F;
        this.leftHand.field_78800_c = -f1 * 5.0F;
        this.leftHand.field_78798_e = f * 5.0F;
        // The legs use the same limbSwing term with phases π apart and amplitude 1.4 × 0.5 = 0.7
        // times limbSwingAmount.
        this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;
    }

    public Iterable<ModelRenderer> func_225601_a_() {
        // All seven parts are listed because none is attached to another.
        return ImmutableList.of(this.body, this.bottomBody, this.head, this.rightHand, this.leftHand, this.rightLeg, this.leftLeg);
    }

    /**
     * Returns the head, the part whose field_78795_f and field_78796_g follow headPitch and
     * netHeadYaw.
     */
    public ModelRenderer func_205070_a() {
        return this.head;
    }
}
