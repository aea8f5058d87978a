/*
 * Client-only biped model for mobs that are both MobEntity and IRangedAttackMob, drawn with thin
 * limbs and custom standing and moving poses. The constructor always rebuilds field_78115_e and
 * rebuilds the four limb parts unless skipLimbs is true. Each frame, func_212843_a_ picks arm
 * poses from the main-hand item before delegating. func_225597_a_ then lets the superclass pose
 * every part and overwrites selected values, branching on whether field_70721_aZ is below 0.01 and
 * on whether the entity is a WitherSkeletonEntity or SkeletonBruteEntity. func_225599_a_ applies
 * one side's part to a matrix stack with a temporary one-unit sideways nudge.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.mobs.hostile.SkeletonBruteEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.item.BowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomSkeletonModel<T extends MobEntity & IRangedAttackMob> extends BipedModel<T> {
    // Constructor:
    public CustomSkeletonModel() {
        // The no-argument form builds the model at size 0 and rebuilds the thin limbs.
        this(0.0f, false);
    }
    
    /**
     * modelSize grows every box created here; with skipLimbs true the four limb parts stay as the
     * superclass built them, so only field_78115_e is rebuilt.
     */
    public CustomSkeletonModel(float modelSize, boolean skipLimbs) {
        super(modelSize);
        // Written once at construction; nothing in this class sets it back to true.
        this.field_178720_f.field_78806_j = false;
        // New part at texture offset 16,16 with coordinates -4,-12,-2 and sizes 8,12,4, grown by
        // modelSize, then given 0,12,0 through func_78793_a.
        this.field_78115_e = new ModelRenderer(this, 16, 16);
        this.field_78115_e.func_228301_a_(-4.0f, -12.0f, -2.0f, 8.0f, 12.0f, 4.0f, modelSize);
        this.field_78115_e.func_78793_a(0.0f, 12.0f, 0.0f);

        // Thin skeleton limbs, unless the default biped limbs are kept
        if (!skipLimbs) {
            // Both upper parts share texture offset 40,16 and a 2,12,2 box starting at y -2; they
            // are given x -5 and 5 at y 2.
            this.field_178723_h = new ModelRenderer(this, 40, 16);
            this.field_178723_h.func_228301_a_(-1.0f, -2.0f, -1.0f, 2.0f, 12.0f, 2.0f, modelSize);
            this.field_178723_h.func_78793_a(-5.0f, 2.0f, 0.0f);

            this.field_178724_i = new ModelRenderer(this, 40, 16);
            // Same box and texture offset as the part above, differing only in having
            // field_78809_i set and its x of 5.
            this.field_178724_i.field_78809_i = true;
            this.field_178724_i.func_228301_a_(-1.0f, -2.0f, -1.0f, 2.0f, 12.0f, 2.0f, modelSize);
            this.field_178724_i.func_78793_a(5.0f, 2.0f, 0.0f);

            // The lower pair use texture offset 0,16 with boxes starting at y 0, given x -2 and 2
            // at y 12, the same y as field_78115_e.
            this.field_178721_j = new ModelRenderer(this, 0, 16);
            this.field_178721_j.func_228301_a_(-1.0f, 0.0f, -1.0f, 2.0f, 12.0f, 2.0f, modelSize);
            this.field_178721_j.func_78793_a(-2.0f, 12.0f, 0.0f);

            this.field_178722_k = new ModelRenderer(this, 0, 16);
            this.field_178722_k.field_78809_i = true;
            this.field_178722_k.func_228301_a_(-1.0f, 0.0f, -1.0f, 2.0f, 12.0f, 2.0f, modelSize);
            this.field_178722_k.func_78793_a(2.0f, 12.0f, 0.0f);
        }
    }

    // ------------------------------------------------------------------------
    // Override methods:
    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        // Both poses are reset to EMPTY on every call, so a BOW_AND_ARROW pose from an earlier
        // frame is cleared once the bow check fails.
        this.field_187076_m = ArmPose.EMPTY;
        this.field_187075_l = ArmPose.EMPTY;

        ItemStack itemstack = entityIn.func_184586_b(Hand.MAIN_HAND);

        // The bow pose needs both a BowItem in the main hand and a true func_213398_dR; anything
        // else leaves both arms EMPTY.
        if (itemstack.func_77973_b() instanceof BowItem && entityIn.func_213398_dR()) {
            // func_184591_cq picks the side: RIGHT sets field_187076_m and any other value sets
            // field_187075_l, so exactly one field gets the pose.
            if (entityIn.func_184591_cq() == HandSide.RIGHT){
                this.field_187076_m = ArmPose.BOW_AND_ARROW;
            } else {
                this.field_187075_l = ArmPose.BOW_AND_ARROW;
            }
        }

        // Delegates only after this frame's poses are chosen.
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
    }

    /**
     * The superclass poses every part first; this override then writes selected values, and fields
     * it does not write keep whatever they already held.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        entityIn.func_184614_ca();
        // Only a func_184599_cB result above 4 makes the ratio depend on motion; at 4 or below it
        // stays 1.
        boolean isDrawn = entityIn.func_184599_cB() > 4;

        float armDrawRatio = 1.0F;

        if (isDrawn) {
            // The ratio is (value / 0.2) cubed: 0.3 gives 1.5 and then 3.375, while 0.1 gives 0.5
            // and then 0.125.
            armDrawRatio = (float)entityIn.func_213322_ci().func_189985_c();
            armDrawRatio = armDrawRatio / 0.2F;
            armDrawRatio = armDrawRatio * armDrawRatio * armDrawRatio;
        }

        // Clamped to at least 1 (the 0.125 above becomes 1), so the division in the leg swing can
        // only shrink the swing and never divides by zero or a negative.
        if (armDrawRatio < 1.0F) {
            armDrawRatio = 1.0F;
        }

        // Both moving branches write this y again with their bob term.
        this.field_78115_e.field_78797_d = 12.0F;

        // Standing still: idle pose
        if (entityIn.field_70721_aZ < 0.01D) {
            if (!(entityIn instanceof WitherSkeletonEntity) && !(entityIn instanceof SkeletonBruteEntity)) {
                // Exact zero headPitch sets field_78796_g to a slow sway from ageInTicks times
                // 0.0662 with amplitude 0.8; any other value converts headPitch from degrees into
                // field_78795_f instead.
                if (headPitch == 0.0F) {
                    this.field_78116_c.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.0662F) * 0.8F;
                } else {
                    this.field_78116_c.field_78795_f = headPitch * ((float)Math.PI / 180F);
                }

                // Standing pose for other ranged mobs: field_78115_e turned 0.5, upper parts
                // pushed to z 2 and -2, field_178722_k turned 0.45 and field_178721_j tilted 0.25.
                this.field_78115_e.field_78796_g = 0.5F;
                this.field_178723_h.field_78798_e = 2.0F;
                this.field_178724_i.field_78798_e = -2.0F;
                this.field_178722_k.field_78796_g = 0.45F;
                this.field_178721_j.field_78795_f = 0.25F;
                this.field_78115_e.field_78797_d = 12.0F;
                this.field_78116_c.field_78797_d = 0.0F;
                this.field_178723_h.field_78797_d = 2.0F;
                this.field_178724_i.field_78797_d = 2.0F;
                this.field_178722_k.field_78797_d = 12.0F;
                this.field_178722_k.field_78798_e = -1.5F;
                this.field_178721_j.field_78797_d = 12.0F;
                this.field_178721_j.field_78798_e = 0.0F;
            } else {
                if (headPitch == 0.0F) {
                    this.field_78116_c.field_78796_g = MathHelper.func_76126_a(ageInTicks * 0.0662F) * 0.8F;
                } else {
                    this.field_78116_c.field_78795_f = headPitch * ((float)Math.PI / 180F);
                }

                // Wither skeletons and brutes stand upright: lower parts splayed by -0.1 and 0.15,
                // upper parts by ±0.25, and the 0.45 lean and -7 z offsets of the moving branch
                // cleared to 0.
                this.field_178722_k.field_78808_h = -0.1F;
                this.field_178721_j.field_78808_h = 0.15F;

                this.field_78115_e.field_78797_d = 12.0F;
                this.field_78116_c.field_78797_d = 0.0F;
                this.field_178723_h.field_78797_d = 2.0F;
                this.field_178724_i.field_78797_d = 2.0F;
                this.field_178724_i.field_78808_h = -0.25F;
                this.field_178723_h.field_78808_h = 0.25F;
                this.field_78115_e.field_78795_f = 0.0F;
                this.field_78116_c.field_78798_e = 0.0F;
                this.field_178723_h.field_78798_e = 0.0F;
                this.field_178724_i.field_78798_e = 0.0F;
                this.field_78116_c.field_78797_d = 0.0F;
                this.field_178723_h.field_78797_d = 2.0F;
                this.field_178724_i.field_78797_d = 2.0F;
            }
        } else {
            // Wither skeletons and brutes move hunched, with field_78115_e tilted 0.45 and the
            // head and upper parts at z -7; the standing branch undoes all of these.
            if (entityIn instanceof WitherSkeletonEntity || entityIn instanceof SkeletonBruteEntity) {
                this.field_78116_c.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
                this.field_178722_k.field_78808_h = -0.1F;
                this.field_178721_j.field_78808_h = 0.1F;
                // Every y here adds the same bob term, 0.8 times func_76126_a of limbSwing ×
                // 0.8662 + π, so these four parts rise and fall together.
                this.field_78115_e.field_78797_d = 12.0F + MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F;
                this.field_78116_c.field_78797_d = 0.0F + MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F;
                this.field_178723_h.field_78797_d = 2.0F + MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F;
                this.field_178724_i.field_78797_d = 2.0F + MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F;

                this.field_178724_i.field_78808_h = -0.45F;
                this.field_178723_h.field_78808_h = 0.45F;
                this.field_78115_e.field_78795_f = 0.45F;
                this.field_78116_c.field_78798_e = -7.0F;
                this.field_178723_h.field_78798_e = -7.0F;
                this.field_178724_i.field_78798_e = -7.0F;
                // These writes set the y values the frame ends with: the same bob term on bases 2
                // and 4, so the head and upper parts sit 2 units further along y than in the other
                // moving branch.
                this.field_78116_c.field_78797_d = 2.0F + MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F;
                this.field_178723_h.field_78797_d = 4.0F + MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F;
                this.field_178724_i.field_78797_d = 4.0F + MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F;
            } else {
                // 0.017453292 equals π/180, the same degree-to-radian factor used in the other
                // branches.
                this.field_78116_c.field_78796_g = netHeadYaw * 0.017453292F;
                // Clears the 0.5 turn from the standing branch; the two z writes below clear its
                // ±2 upper-part offsets.
                this.field_78115_e.field_78796_g = 0.0F;

                this.field_178723_h.field_78798_e = 0.0F;
                this.field_178724_i.field_78798_e = 0.0F;
                this.field_78115_e.field_78797_d = 12.0F + (MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F);
                this.field_78116_c.field_78797_d = 0.0F + (MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F);
                this.field_178723_h.field_78797_d = 2.0F + (MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F);
                this.field_178724_i.field_78797_d = 2.0F + (MathHelper.func_76126_a(limbSwing * 0.8662F + (float)Math.PI) * 0.8F);

                // The lower parts go back to y 12 and z 0, undoing the standing 0.45 turn and -1.5
                // z offset on field_178722_k.
                this.field_178721_j.field_78798_e = 0.0F;
                this.field_178722_k.field_78796_g = 0.0F;
                this.field_178722_k.field_78797_d = 12.0F;
                this.field_178722_k.field_78798_e = 0.0F;
                this.field_178721_j.field_78797_d = 12.0F;
                this.field_178721_j.field_78798_e = 0.0F;
                // The swing is 1.4 × limbSwingAmount × func_76134_b(limbSwing × 0.6662), divided
                // by the clamped ratio: a raw 0.7 stays 0.7 at ratio 1 but drops to about 0.21 at
                // 3.375. Only field_178721_j gets a swing here.
                this.field_178721_j.field_78795_f = (MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount) / armDrawRatio;
            }
        }
    }

    @Override
    public void func_225599_a_(HandSide sideIn, MatrixStack matrixStackIn) {
        // The nudge is +1 for RIGHT and -1 for any other side.
        float f = sideIn == HandSide.RIGHT ? 1.0F : -1.0F;
        ModelRenderer modelRenderer = this.func_187074_a(sideIn);
        // The offset exists only for the func_228307_a_ call and is subtracted straight after, so
        // the part's stored value is unchanged on return; without the subtraction it would drift
        // by 1 on every call.
        modelRenderer.field_78800_c += f;
        modelRenderer.func_228307_a_(matrixStackIn);
        modelRenderer.field_78800_c -= f;
    }
}
