/*
 * Builds a tall biped with 30-unit arms and legs and reposes it on every call, with one pose when
 * field_70725_aQ is above zero and a randomised idle pose otherwise. The constructor attaches
 * field_178720_f, field_78116_c and both arms to field_78115_e, so the body list from
 * func_225600_b_ carries them along with the two legs. func_225597_a_ lets BipedModel pose the
 * parts first and then overwrites them. field_78115_e.field_78795_f must be set before the arms
 * read it, and the head's values must be final before field_178720_f copies them. isCarrying and
 * isAttacking are public flags that this class only reads.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.bosses.FeralCloneEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FeralEndermanModel<T extends LivingEntity> extends BipedModel<T> {
    /**
     * When true, both arms get a fixed field_78795_f and a ±0.05 field_78808_h in either branch,
     * applied after the ±0.4 clamp so the clamp never limits them.
     */
    public boolean isCarrying;
    /**
     * Read only in the non-dying branch, where it raises field_78116_c by 5 units on every call
     * instead of on the 1-in-40 roll.
     */
    public boolean isAttacking;
    /**
     * An extra 8x8x8 box at texture offset 0,0 whose field_78806_j the constructor turns off; it
     * is the only part func_225602_a_ returns.
     */
    public ModelRenderer headUnused;

    public FeralEndermanModel(float scale) {
        super(0.0F, -14.0F, 64, 32);
        float standingHeightAdjust = -14.0F;
        // field_78116_c is not rebuilt here and keeps the box BipedModel gave it.
        this.field_178720_f = new ModelRenderer(this, 0, 16);
        // This is the only box built with scale - 0.5; every other box uses scale unchanged, so a
        // scale of 0 gives -0.5 here.
        this.field_178720_f.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, scale - 0.5F);
        this.field_178720_f.func_78793_a(0.0F, -12.0F, 0.0F);
        this.field_78115_e = new ModelRenderer(this, 32, 16);
        this.field_78115_e.func_228301_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, scale);
        this.field_78115_e.func_78793_a(0.0F, -2.0F, 0.0F);
        // Both arms and both legs use texture offset 56,0 and a 2x30x2 box; the arm boxes start at
        // y -2 and the leg boxes at y 0.
        this.field_178723_h = new ModelRenderer(this, 56, 0);
        this.field_178723_h.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 30.0F, 2.0F, scale);
        this.field_178723_h.func_78793_a(-3.0F, -10.0F, 0.0F);
        this.field_178724_i = new ModelRenderer(this, 56, 0);
        // Of each arm or leg pair, only the second sets field_78809_i.
        this.field_178724_i.field_78809_i = true;
        this.field_178724_i.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 30.0F, 2.0F, scale);
        this.field_178724_i.func_78793_a(5.0F, -10.0F, 0.0F);
        this.field_178721_j = new ModelRenderer(this, 56, 0);
        this.field_178721_j.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 30.0F, 2.0F, scale);
        this.field_178721_j.func_78793_a(-2.0F, -2.0F, 0.0F);
        this.field_178722_k = new ModelRenderer(this, 56, 0);
        this.field_178722_k.field_78809_i = true;
        this.field_178722_k.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 30.0F, 2.0F, scale);
        this.field_178722_k.func_78793_a(2.0F, -2.0F, 0.0F);
        // The legs are not attached here, which is why func_225600_b_ lists them next to
        // field_78115_e.
        this.field_78115_e.func_78792_a(this.field_178720_f);
        this.field_78115_e.func_78792_a(this.field_78116_c);
        this.field_78115_e.func_78792_a(this.field_178723_h);
        this.field_78115_e.func_78792_a(this.field_178724_i);
        this.headUnused = new ModelRenderer(this, 0, 0);
        this.headUnused.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, scale);
        this.headUnused.func_78793_a(0.0F, -14.0F, 0.0F);
        this.headUnused.field_78806_j = false;
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_()
    {
        // field_78116_c and field_178720_f do not appear here; they are carried by field_78115_e
        // in the other list.
        return ImmutableList.of(this.headUnused);
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of(this.field_78115_e, this.field_178721_j, this.field_178722_k);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
                               float netHeadYaw, float headPitch) {
        // Everything super sets is a starting point; the values the branches below do not assign,
        // such as field_78115_e.field_78795_f in the dying branch, keep what super left.
        super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        this.field_78116_c.field_78806_j = true;
        float standingHeightAdjust = -14.0F;
        // dying pose (clones are excluded)
        if (entityIn.field_70725_aQ > 0 && !(entityIn instanceof FeralCloneEntity)) {
            // The head gets -12 first so that field_178720_f copies -12; the head alone then drops
            // a further 5 to -17, leaving field_178720_f at -12.
            this.field_78116_c.field_78797_d = -12.0F;
            this.field_178720_f.field_78800_c = this.field_78116_c.field_78800_c;
            this.field_178720_f.field_78797_d = this.field_78116_c.field_78797_d;
            this.field_178720_f.field_78798_e = this.field_78116_c.field_78798_e;
            this.field_178720_f.field_78795_f = this.field_78116_c.field_78795_f;
            this.field_178720_f.field_78796_g = this.field_78116_c.field_78796_g;
            this.field_178720_f.field_78808_h = this.field_78116_c.field_78808_h;

            this.field_78116_c.field_78797_d = this.field_78116_c.field_78797_d - 5.0F;
            this.field_78116_c.field_78795_f = -0.25F;
            this.field_178720_f.field_78795_f = -0.25F;
            // These ±2.5 values hold unless isCarrying replaces them below.
            this.field_178724_i.field_78808_h = -2.5F;
            this.field_178723_h.field_78808_h = 2.5F;
            this.field_78115_e.field_78797_d = -2.0F;
            this.field_78115_e.field_78798_e = -0.0F;
            this.field_178721_j.field_78795_f -= 0.0F;
            this.field_178722_k.field_78795_f -= 0.0F;
            // Each arm becomes minus the body's field_78795_f plus half its own value; this branch
            // never sets the body value, so it is whatever super left.
            this.field_178723_h.field_78795_f = -this.field_78115_e.field_78795_f + (float) ((double) this.field_178723_h.field_78795_f * 0.5D);
            this.field_178724_i.field_78795_f = -this.field_78115_e.field_78795_f + (float) ((double) this.field_178724_i.field_78795_f * 0.5D);
            this.field_178721_j.field_78795_f = (float) ((double) this.field_178721_j.field_78795_f * 0.5D);
            this.field_178722_k.field_78795_f = (float) ((double) this.field_178722_k.field_78795_f * 0.5D);
            // The clamp runs before the isCarrying override, so carried arms are not limited by
            // it.
            float limit = 0.40F;
            if(this.field_178723_h.field_78795_f > limit) {
                this.field_178723_h.field_78795_f = limit;
            }
            if(this.field_178724_i.field_78795_f > limit) {
                this.field_178724_i.field_78795_f = limit;
            }
            if(this.field_178723_h.field_78795_f < -limit) {
                this.field_178723_h.field_78795_f = -limit;
            }
            if(this.field_178724_i.field_78795_f < -limit) {
                this.field_178724_i.field_78795_f = -limit;
            }
            if(this.field_178721_j.field_78795_f > limit) {
                this.field_178721_j.field_78795_f = limit;
            }
            if(this.field_178722_k.field_78795_f > limit) {
                this.field_178722_k.field_78795_f = limit;
            }
            if(this.field_178721_j.field_78795_f < -limit) {
                this.field_178721_j.field_78795_f = -limit;
            }
            if(this.field_178722_k.field_78795_f < -limit) {
                this.field_178722_k.field_78795_f = -limit;
            }
            if (this.isCarrying) {
                this.field_178723_h.field_78795_f = -this.field_78115_e.field_78795_f + -2.0F + -0.5F;
                this.field_178724_i.field_78795_f = -this.field_78115_e.field_78795_f + -2.0F + -0.5F;
                this.field_178723_h.field_78808_h = 0.05F;
                this.field_178724_i.field_78808_h = -0.05F;
            }
            this.field_178723_h.field_78798_e = 0.0F;
            this.field_178724_i.field_78798_e = 0.0F;
            this.field_178721_j.field_78798_e = 0.0F;
            this.field_178722_k.field_78798_e = 0.0F;
            this.field_178721_j.field_78797_d = -5.0F;
            this.field_178722_k.field_78797_d = -5.0F;
            this.field_78116_c.field_78798_e = -0.0F;
            float standingHeightAdjust2 = -14.0F;
            // The arm pivots move from the constructor's (-3,-10,0) and (5,-10,0) to (-5,-12,0)
            // and (5,-12,0) on every call.
            this.field_178723_h.func_78793_a(-5.0F, -12.0F, 0.0F);
            this.field_178724_i.func_78793_a(5.0F, -12.0F, 0.0F);
        }
        else {
            // Both idle kinds make the same four rolls with different numbers: the head's
            // field_78808_h is 0.45 against 0.25, the body base is 0.75 or 0.4 against 0.35 or
            // 0.15, and the left arm base is -0.75 against -0.45.
            if(entityIn instanceof FeralCloneEntity) {
                // Each nextInt(30) == 0 has a 1-in-30 chance per call; on a miss the value goes
                // back to 0, so a tilt lasts only until the next call.
                if(entityIn.func_70681_au().nextInt(30) == 0) {
                    this.field_78116_c.field_78808_h = 0.45F;
                } else {
                    this.field_78116_c.field_78808_h = 0.0F;
                }
                if(entityIn.func_70681_au().nextInt(25) == 0) {
                    // The body's field_78795_f is set here, ahead of the shared arm step below
                    // that subtracts it.
                    this.field_78115_e.field_78795_f = 0.75F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 0.5F * limbSwingAmount * 0.4F;
                } else {
                    this.field_78115_e.field_78795_f = 0.4F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 0.5F * limbSwingAmount * 0.4F;
                }
                if(entityIn.func_70681_au().nextInt(30) == 0) {
                    this.field_178724_i.field_78808_h = -0.75F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 0.5F * limbSwingAmount * 0.4F;
                    //offhand = left
                } else {
                    this.field_178724_i.field_78808_h = 0.0F;
                }
                if(entityIn.func_70681_au().nextInt(30) == 0) {
                    this.field_178723_h.field_78808_h = 0.5F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 0.5F * limbSwingAmount * 0.4F;
                    //mainhand = right
                } else {
                    this.field_178723_h.field_78808_h = 0.0F;
                }
            } else {
                if(entityIn.func_70681_au().nextInt(30) == 0) {
                    this.field_78116_c.field_78808_h = 0.25F;
                } else {
                    this.field_78116_c.field_78808_h = 0.0F;
                }
                if(entityIn.func_70681_au().nextInt(25) == 0) {
                    this.field_78115_e.field_78795_f = 0.35F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 0.5F * limbSwingAmount * 0.4F;
                } else {
                    this.field_78115_e.field_78795_f = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 0.5F * limbSwingAmount * 0.4F;
                }
                if(entityIn.func_70681_au().nextInt(30) == 0) {
                    this.field_178724_i.field_78808_h = -0.45F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 0.5F * limbSwingAmount * 0.4F;
                    //offhand = left
                } else {
                    this.field_178724_i.field_78808_h = 0.0F;
                }
                if(entityIn.func_70681_au().nextInt(30) == 0) {
                    this.field_178723_h.field_78808_h = 0.5F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 0.5F * limbSwingAmount * 0.4F;
                    //mainhand = right
                } else {
                    this.field_178723_h.field_78808_h = 0.0F;
                }
            }
            // From here on, clones and other living entities share the same limb steps.
            this.field_78115_e.field_78797_d = -2.0F;
            this.field_78115_e.field_78798_e = -0.0F;
            this.field_178721_j.field_78795_f -= 0.0F;
            this.field_178722_k.field_78795_f -= 0.0F;
            // For example, a clone on the 0.75 roll with its other terms at zero and an arm at 0
            // gives -0.75, which the clamp raises to -0.4; a body at 0.15 with an arm at 0.6 gives
            // -0.15 + 0.3 = 0.15, which stays as it is.
            this.field_178723_h.field_78795_f = -this.field_78115_e.field_78795_f + (float) ((double) this.field_178723_h.field_78795_f * 0.5D);
            this.field_178724_i.field_78795_f = -this.field_78115_e.field_78795_f + (float) ((double) this.field_178724_i.field_78795_f * 0.5D);
            this.field_178721_j.field_78795_f = (float) ((double) this.field_178721_j.field_78795_f * 0.5D);
            this.field_178722_k.field_78795_f = (float) ((double) this.field_178722_k.field_78795_f * 0.5D);
            // This is the same ±0.4 clamp as in the dying branch, and it again runs before
            // isCarrying.
            float limit = 0.4F;
            if(this.field_178723_h.field_78795_f > limit) {
                this.field_178723_h.field_78795_f = limit;
            }
            if(this.field_178724_i.field_78795_f > limit) {
                this.field_178724_i.field_78795_f = limit;
            }
            if(this.field_178723_h.field_78795_f < -limit) {
                this.field_178723_h.field_78795_f = -limit;
            }
            if(this.field_178724_i.field_78795_f < -limit) {
                this.field_178724_i.field_78795_f = -limit;
            }
            if(this.field_178721_j.field_78795_f > limit) {
                this.field_178721_j.field_78795_f = limit;
            }
            if(this.field_178722_k.field_78795_f > limit) {
                this.field_178722_k.field_78795_f = limit;
            }
            if(this.field_178721_j.field_78795_f < -limit) {
                this.field_178721_j.field_78795_f = -limit;
            }
            if(this.field_178722_k.field_78795_f < -limit) {
                this.field_178722_k.field_78795_f = -limit;
            }
            if (this.isCarrying) {
                // For example, a body at 0.15 gives -0.15 - 2.0 - 0.5 = -2.65, far outside ±0.4
                // because the clamp has already run.
                this.field_178723_h.field_78795_f = -this.field_78115_e.field_78795_f + -2.0F + -0.5F;
                this.field_178724_i.field_78795_f = -this.field_78115_e.field_78795_f + -2.0F + -0.5F;
                this.field_178723_h.field_78808_h = 0.05F;
                this.field_178724_i.field_78808_h = -0.05F;
            }
            this.field_178723_h.field_78798_e = 0.0F;
            this.field_178724_i.field_78798_e = 0.0F;
            this.field_178721_j.field_78798_e = 0.0F;
            this.field_178722_k.field_78798_e = 0.0F;
            this.field_178721_j.field_78797_d = -5.0F;
            this.field_178722_k.field_78797_d = -5.0F;
            this.field_78116_c.field_78798_e = -0.0F;
            // Unlike the dying branch, the head's height is set after the limbs, and
            // field_178720_f copies all six values, including the field_78808_h rolled above.
            this.field_78116_c.field_78797_d = -12.0F;
            this.field_178720_f.field_78800_c = this.field_78116_c.field_78800_c;
            this.field_178720_f.field_78797_d = this.field_78116_c.field_78797_d;
            this.field_178720_f.field_78798_e = this.field_78116_c.field_78798_e;
            this.field_178720_f.field_78795_f = this.field_78116_c.field_78795_f;
            this.field_178720_f.field_78796_g = this.field_78116_c.field_78796_g;
            this.field_178720_f.field_78808_h = this.field_78116_c.field_78808_h;
            // isAttacking forces the raise; otherwise it happens on a 1-in-40 roll and moves
            // field_78116_c from -12 to -17, while field_178720_f keeps the -12 copied just
            // before.
            if(this.isAttacking || entityIn.func_70681_au().nextInt(40) == 0) {
                float lift = 1.0F;
                this.field_78116_c.field_78797_d = this.field_78116_c.field_78797_d - 5.0F;
            }
            float standingHeightAdjust2 = -14.0F;
            // Repeated from the dying branch so both cases end with the same arm pivots.
            this.field_178723_h.func_78793_a(-5.0F, -12.0F, 0.0F);
            this.field_178724_i.func_78793_a(5.0F, -12.0F, 0.0F);
        }
    }
}
