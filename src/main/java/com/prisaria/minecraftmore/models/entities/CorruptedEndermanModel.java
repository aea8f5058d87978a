/*
 * Client-side biped model for any LivingEntity. The constructor rebuilds the parts with long thin
 * limbs and attaches field_178720_f, field_78116_c and both arms to field_78115_e, while the legs
 * stay separate. func_225597_a_ runs the superclass pose and then overwrites it: a fixed forward
 * lean with an idle sway, arms tied to that lean, and leg swing halved and clamped. It also makes
 * field_178720_f copy field_78116_c.
 */
package com.prisaria.minecraftmore.models.entities;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CorruptedEndermanModel<T extends LivingEntity> extends BipedModel<T> {
    /**
     * Built with field_78806_j false and returned alone by func_225602_a_; func_225597_a_ never
     * changes that flag.
     */
    public ModelRenderer headUnused;

    public CorruptedEndermanModel(float modelSize) {
        // -14 is the superclass y offset, and the same -14 is added to the leg pivots (12 + -14 =
        // -2) and to headUnused's pivot.
        super(0.0F, -14.0F, 64, 32);
        float f = -14.0F;
        this.field_178720_f = new ModelRenderer(this, 0, 16);
        // Takes modelSize - 0.5 as its last argument, half a unit less than the other boxes.
        this.field_178720_f.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize - 0.5F);
        this.field_178720_f.func_78793_a(0.0F, -12.0F, 0.0F);
        this.field_78115_e = new ModelRenderer(this, 32, 16);
        this.field_78115_e.func_228301_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, modelSize);
        this.field_78115_e.func_78793_a(0.0F, -2.0F, 0.0F);
        // field_178723_h has a 30-long box like the legs, while field_178724_i below has a 14-long
        // box from offset 47,0.
        this.field_178723_h = new ModelRenderer(this, 56, 0);
        this.field_178723_h.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 30.0F, 2.0F, modelSize);
        this.field_178723_h.func_78793_a(-3.0F, -10.0F, 0.0F);
        this.field_178724_i = new ModelRenderer(this, 47, 0);
        this.field_178724_i.field_78809_i = true;
        this.field_178724_i.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 14.0F, 2.0F, modelSize);
        this.field_178724_i.func_78793_a(5.0F, -10.0F, 0.0F);
        this.field_178721_j = new ModelRenderer(this, 56, 0);
        this.field_178721_j.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 30.0F, 2.0F, modelSize);
        this.field_178721_j.func_78793_a(-2.0F, 12.0F + -14.0F, 0.0F);
        this.field_178722_k = new ModelRenderer(this, 56, 0);
        this.field_178722_k.field_78809_i = true;
        this.field_178722_k.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 30.0F, 2.0F, modelSize);
        this.field_178722_k.func_78793_a(2.0F, 12.0F + -14.0F, 0.0F);
        this.field_78115_e.func_78792_a(this.field_178720_f);
        // field_78116_c is not rebuilt here, so the instance left by the superclass constructor is
        // the one attached.
        this.field_78115_e.func_78792_a(this.field_78116_c);
        this.field_78115_e.func_78792_a(this.field_178723_h);
        this.field_78115_e.func_78792_a(this.field_178724_i);

        this.headUnused = new ModelRenderer(this, 0, 0);
        this.headUnused.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize);
        this.headUnused.func_78793_a(0.0F, 0.0F + -14.0F, 0.0F);
        this.headUnused.field_78806_j = false;
    }

    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of(this.headUnused);
    }

    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of(this.field_78115_e, this.field_178721_j, this.field_178722_k);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Each assignment below replaces what the superclass call wrote for that part on this
        // frame.
        super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        this.field_78116_c.field_78806_j = true;
        float f = -14.0F;
        // The lean is 0.4 plus 0.03·func_76126_a(ageInTicks·0.067) plus a walk term scaled by
        // limbSwingAmount. The same expression also goes into field_78808_h of field_78115_e and
        // field_78116_c. With limbSwingAmount 0 and the idle term at 0, all three equal 0.4.
        this.field_78115_e.field_78795_f = 0.4F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 0.5F * limbSwingAmount * 0.4F;

        this.field_78115_e.field_78808_h = 0.4F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 0.5F * limbSwingAmount * 0.4F;
        this.field_78116_c.field_78808_h = 0.4F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 0.5F * limbSwingAmount * 0.4F;

        this.field_78115_e.field_78797_d = -2F;
        this.field_78115_e.field_78798_e = -0F;

        this.field_178721_j.field_78795_f -= 0;
        this.field_178722_k.field_78795_f -= 0;

        // field_178723_h is the negated lean minus 1.5 (a lean of 0.4 gives -1.9) and is never
        // clamped. field_178724_i adds 0.5, the negated lean and half of its own superclass value;
        // a lean of 0.4 with a superclass value of 0 gives 0.1.
        this.field_178723_h.field_78795_f = -this.field_78115_e.field_78795_f + -1.5F;
        this.field_178724_i.field_78795_f = 0.5F + -this.field_78115_e.field_78795_f + (float) (this.field_178724_i.field_78795_f * 0.5);

        // The legs keep half of the superclass swing before clamping.
        this.field_178721_j.field_78795_f = (float) (this.field_178721_j.field_78795_f * 0.5);
        this.field_178722_k.field_78795_f = (float) (this.field_178722_k.field_78795_f * 0.5);

        // clamp the left arm and leg swing to +/- max
        float max = 0.4F;
        if (this.field_178724_i.field_78795_f > max) {
            this.field_178724_i.field_78795_f = max;
        }
        if (this.field_178724_i.field_78795_f < -max) {
            this.field_178724_i.field_78795_f = -max;
        }

        // With max 0.4, a leg at 0.6 after halving becomes 0.4, and one at -0.9 becomes -0.4.
        if (this.field_178721_j.field_78795_f > max) {
            this.field_178721_j.field_78795_f = max;
        }

        if (this.field_178722_k.field_78795_f > max) {
            this.field_178722_k.field_78795_f = max;
        }

        if (this.field_178721_j.field_78795_f < -max) {
            this.field_178721_j.field_78795_f = -max;
        }

        if (this.field_178722_k.field_78795_f < -max) {
            this.field_178722_k.field_78795_f = -max;
        }


        this.field_178723_h.field_78798_e = 0F;
        this.field_178724_i.field_78798_e = 0F;

        this.field_178721_j.field_78798_e = 0F;
        this.field_178722_k.field_78798_e = 0F;

        // Raises the leg pivots from the constructor's -2 to -5.
        this.field_178721_j.field_78797_d = -5F;
        this.field_178722_k.field_78797_d = -5F;
        this.field_78116_c.field_78798_e = -0F;
        this.field_78116_c.field_78797_d = -12F;
        // field_178720_f copies field_78116_c's position and angles before field_78116_c is raised
        // by 5, so field_178720_f stays at y -12 while field_78116_c ends at -17.
        this.field_178720_f.field_78800_c = this.field_78116_c.field_78800_c;
        this.field_178720_f.field_78797_d = this.field_78116_c.field_78797_d;
        this.field_178720_f.field_78798_e = this.field_78116_c.field_78798_e;
        this.field_178720_f.field_78795_f = this.field_78116_c.field_78795_f;
        this.field_178720_f.field_78796_g = this.field_78116_c.field_78796_g;
        this.field_178720_f.field_78808_h = this.field_78116_c.field_78808_h;

        this.field_78116_c.field_78797_d = this.field_78116_c.field_78797_d - 5F;

        f = -14.0F;
        // Both arm pivots are reset each frame to y 2 + -14 = -12 at x ±5, replacing
        // field_178723_h's constructor x of -3.
        this.field_178723_h.func_78793_a(-5.0F, 2.0F + f, 0.0F);
        this.field_178724_i.func_78793_a(5.0F, 2.0F + f, 0.0F);
    }
}
