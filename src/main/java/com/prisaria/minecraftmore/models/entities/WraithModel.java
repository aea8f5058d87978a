/*
 * Defines a client-side model for caster monsters with a head, a body and two arms but no legs, on
 * a 64 by 64 texture. The constructor's elite flag changes only the length of each arm's thin
 * inner box, 18 instead of 12. func_225597_a_, by contrast, chooses its animation from whether the
 * entity is an EliteWraithEntity and whether isSpellcasting returns true. It implements IHasHead
 * by returning the head, and IHasArm by applying the arm picked for a hand side to a supplied
 * matrix stack.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.CasterMonsterEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.EliteWraithEntity;
import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.IHasArm;
import net.minecraft.client.renderer.entity.model.IHasHead;
import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WraithModel<T extends CasterMonsterEntity> extends SegmentedModel<T> implements IHasArm, IHasHead {

    private ModelRenderer head;
    private ModelRenderer body;
    private ModelRenderer leftArm;
    private ModelRenderer rightArm;

    public WraithModel(float modelSize, boolean elite) {
        this.field_78089_u = 64;
        this.field_78090_t = 64;
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_228301_a_(-3.0F, -7.0F, -1.5F, 6.0F, 4.0F, 3.0F, modelSize);
        this.head.func_78784_a(0, 7).func_228301_a_(-2.0F, -3.0F, -1.5F, 4.0F, 3.0F, 3.0F, modelSize);
        this.head.func_78784_a(18, 0).func_228301_a_(-4F, -8F, -4F, 8.0F, 11.0F, 8.0F, modelSize + 0.25F);
        // This fourth head box, 8 by 8 by 8 with 0.5 added to modelSize, is the outermost of the
        // head's boxes.
        this.head.func_78784_a(32, 48).func_228301_a_(-4F, -8F, -4F, 8.0F, 8.0F, 8.0F, modelSize + 0.5F);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);

        this.body = new ModelRenderer(this, 0, 13);
        this.body.func_228301_a_(-3F, 0F, -2F, 6.0F, 16.0F, 4.0F, modelSize);
        // The outer body box is 8 wide and 22 tall and surrounds the 6 by 16 inner box; the extra
        // 0.01 keeps the faces they share apart.
        this.body.func_78784_a(20, 19).func_228301_a_(-4F, 0F, -2F, 8.0F, 22.0F, 4, modelSize + 0.01F);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);

        // Both branches build identical arms except for the height of the first box, 18 here and
        // 12 below, along with the matching texture offsets and pivots.
        if(elite) {
            this.rightArm = new ModelRenderer(this, 0, 36);
            this.rightArm.func_228301_a_(-1.5F, -2F, -0.5F, 1.0F, 18.0F, 1.0F, modelSize);
            this.rightArm.func_78784_a(4, 36).func_228301_a_(-3F, -2F, -2F, 4.0F, 12.0F, 4.0F, modelSize + 0.01F);
            this.rightArm.func_78793_a(-5.0F, 2F, 0.0F);

            this.leftArm = new ModelRenderer(this, 0, 36);
            this.leftArm.field_78809_i = true;
            this.leftArm.func_228301_a_(0F, -2F, -0.5F, 1.0F, 18.0F, 1.0F, modelSize);
            this.leftArm.func_78784_a(4, 36).func_228301_a_(-1F, -2F, -2F, 4.0F, 12.0F, 4.0F, modelSize + 0.01F);
            this.leftArm.func_78793_a(5.0F, 2F, 0.0F);
        } else {
            this.rightArm = new ModelRenderer(this, 0, 36);
            this.rightArm.func_228301_a_(-1.5F, -2F, -0.5F, 1.0F, 12.0F, 1.0F, modelSize);
            this.rightArm.func_78784_a(4, 36).func_228301_a_(-3F, -2F, -2F, 4.0F, 12.0F, 4.0F, modelSize + 0.01F);
            this.rightArm.func_78793_a(-5.0F, 2F, 0.0F);

            this.leftArm = new ModelRenderer(this, 0, 36);
            this.leftArm.field_78809_i = true;
            this.leftArm.func_228301_a_(0F, -2F, -0.5F, 1.0F, 12.0F, 1.0F, modelSize);
            this.leftArm.func_78784_a(4, 36).func_228301_a_(-1F, -2F, -2F, 4.0F, 12.0F, 4.0F, modelSize + 0.01F);
            this.leftArm.func_78793_a(5.0F, 2F, 0.0F);
        }
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        // All four parts are returned as top-level parts and none is registered under another, so
        // the body's angle does not carry the head or arms with it.
        return ImmutableList.of(this.head, this.body, this.leftArm, this.rightArm);
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch) {
        this.head.field_78796_g = headYaw * ((float) Math.PI / 180F);
        // Only yaw follows the entity; the head's tilt is a constant 0.1 radians.
        this.head.field_78795_f = 0.1F;
        // The body sways between 0.20 and 0.30 with a period of about 93.8 age units.
        this.body.field_78795_f = 0.25F + MathHelper.func_76126_a(age * 0.067F) * 0.05F;
        if(entity instanceof EliteWraithEntity) {
            if(entity.isSpellcasting()) {
                // While an elite is casting, the right arm sits at -1.885 with a ±0.15 cosine
                // wobble, so it ranges from -2.035 to -1.735 with a period of about 69.8 age units
                // (2π / 0.09).
                this.rightArm.field_78795_f = -1.8849558F + MathHelper.func_76134_b(age * 0.09F) * 0.15F;
            } else {
                // When an elite is not casting, both arms rest at -0.35 and field_78808_h is set
                // to -0.0, which compares equal to 0.
                this.rightArm.field_78795_f = -0.35F;
                this.leftArm.field_78795_f = -0.35F;
                this.rightArm.field_78808_h = -0.0F;
                this.leftArm.field_78808_h = -0.0F;
            }
        } else {
            if(entity.isSpellcasting()) {
                this.rightArm.field_78798_e = 0F;
                this.rightArm.field_78800_c = -5.0F;
                // triangleWave(age, 10) runs from 1 down to -1 and back every 10 age units, so -2
                // minus the wave moves between -3 and -1. For example, age 0 gives -3, age 2.5
                // gives -2 and age 5 gives -1.
                this.rightArm.field_78795_f = -2.0F + 1.0F * -this.triangleWave(age, 10.0F);
                this.rightArm.field_78796_g = 0.0F;

                this.leftArm.field_78798_e = 0F;
                this.leftArm.field_78800_c = 5.0F;
                this.leftArm.field_78795_f = -2.0F + 1.0F * -this.triangleWave(age, 10.0F);
                this.leftArm.field_78796_g = 0.0F;
            } else {
                // Non-elite arms that are not casting rest at -1.0.
                this.rightArm.field_78795_f = -1.0F;
                this.leftArm.field_78795_f = -1.0F;
            }
        }
    }

    private float triangleWave(float value, float range) {
        // With range 10, a value of 0 gives (5 - 2.5) / 2.5 = 1, 2.5 gives 0, 5 gives -1 and 7.5
        // gives 0, so for a non-negative value the result stays within -1 to 1.
        return (Math.abs(value % range - range * 0.5F) - range * 0.25F) / (range * 0.25F);
    }

    private ModelRenderer getArm(HandSide side) {
        // Any side other than LEFT gets the right arm.
        return side == HandSide.LEFT ? this.leftArm : this.rightArm;
    }

    @Override
    public ModelRenderer func_205072_a() {
        return this.head;
    }

    @Override
    public void func_225599_a_(HandSide side, MatrixStack matrixStackIn) {
        // The arm picked for the side applies its func_228307_a_ to the given matrix stack.
        this.getArm(side).func_228307_a_(matrixStackIn);
    }
}
