/*
 * Client-only zombie model that reshapes the inherited pose every frame. The second constructor
 * fixes texture width 64 and picks height 32 or 64 from halfHeight. func_225597_a_ lets the
 * superclass animate first and then hides field_178720_f. It applies a hunched lean for husks, or
 * for other zombies a lean or an upright pose chosen by func_212850_a_, and then rebuilds both arm
 * parts from that flag, limbSwing, ageInTicks and field_217112_c.
 */
package com.prisaria.minecraftmore.models.entities;

import net.minecraft.client.renderer.entity.model.ZombieModel;
import net.minecraft.entity.monster.HuskEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomZombieModel<T extends ZombieEntity> extends ZombieModel<T> {
    // Constructors:
    public CustomZombieModel(float modelSize, float yOffset, int textureWidth, int textureHeight) {
        super(modelSize, yOffset, textureWidth, textureHeight);
    }

    public CustomZombieModel(float modelSize, boolean halfHeight) {
        // halfHeight true gives a 64 by 32 texture and false gives 64 by 64; yOffset is always 0
        // in this form.
        super(modelSize, 0.0F, 64, halfHeight ? 32 : 64);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch) {
        super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // flag picks both the non-husk body pose and the arm base angle below.
        boolean flag = func_212850_a_(entityIn);
        // f and f1 both come from field_217112_c: at 0.5, f's argument is 0.5π and f1's is 0.75π
        // because 1 − (1 − 0.5)² = 0.75, so f1's argument advances faster early on.
        float f = MathHelper.func_76126_a(this.field_217112_c * (float)Math.PI);
        float f1 = MathHelper.func_76126_a((1.0F - (1.0F - this.field_217112_c) * (1.0F - this.field_217112_c)) * (float)Math.PI);

        // Written every frame, so the part stays hidden whatever value it held before.
        this.field_178720_f.field_78806_j = false;

        // Husks:
        if (entityIn instanceof HuskEntity) {
            // Husks lean further than other zombies, 0.45 against 0.15, both with the same
            // ageInTicks wobble of amplitude 0.03.
            this.field_78115_e.field_78795_f = 0.45F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F;

            this.field_78115_e.field_78800_c = -2.0F;
            this.field_78116_c.field_78800_c = -2.0F;
            // The arm parts use += so their x shift is relative to the current value, while
            // field_78115_e, field_78116_c and field_178721_j get absolute x values.
            this.field_178724_i.field_78800_c += -2.0F;
            this.field_178723_h.field_78800_c += -2.0F;
            this.field_178721_j.field_78800_c = -3.5F;

            this.field_178721_j.field_78796_g = 0.35F;
            this.field_178723_h.field_78796_g = 0.45F;
            this.field_178724_i.field_78796_g = -0.25F;
            this.field_78115_e.field_78796_g = 0.35F;

            this.field_78115_e.field_78798_e = -5.0F;
            this.field_78116_c.field_78798_e = -5.0F;
            this.field_178723_h.field_78798_e = -6.0F;
            this.field_178724_i.field_78798_e = -6.0F;
            this.field_78116_c.field_78795_f = 0.3F;

            // Also relative: these four parts move 2 along y from their current value.
            this.field_78115_e.field_78797_d += 2.0F;
            this.field_78116_c.field_78797_d += 2.0F;
            this.field_178723_h.field_78797_d += 2.0F;
            this.field_178724_i.field_78797_d += 2.0F;
        } else {
            // Without flag other zombies lean 0.15 with parts at z -2; with flag they stand at z 0
            // and the head follows headPitch in radians.
            if (!flag) {
                this.field_78115_e.field_78795_f = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F;

                this.field_78115_e.field_78796_g = 0.0F;

                this.field_78115_e.field_78798_e = -2.0F;
                this.field_78116_c.field_78798_e = -2.0F;
                this.field_178723_h.field_78798_e = -2.0F;
                this.field_178724_i.field_78798_e = -2.0F;
                this.field_78116_c.field_78795_f = 0.2F;
            } else {
                this.field_78115_e.field_78795_f = 0.0F;

                this.field_78115_e.field_78798_e = 0.0F;
                this.field_78116_c.field_78798_e = 0.0F;
                this.field_178723_h.field_78798_e = 0.0F;
                this.field_178724_i.field_78798_e = 0.0F;
                this.field_78116_c.field_78795_f = headPitch * 0.017453292F;
            }
        }

        // field_78808_h is zeroed before the final sway adds to it; the field_78796_g pair is
        // mirrored, so f of 0 gives -0.1 and 0.1 and f of 1 gives 0.5 and -0.5.
        this.field_178723_h.field_78808_h = 0.0F;
        this.field_178724_i.field_78808_h = 0.0F;
        this.field_178723_h.field_78796_g = -(0.1F - f * 0.6F);
        this.field_178724_i.field_78796_g = 0.1F - f * 0.6F;

        // Base arm pitch, lower for husks:
        float f2;
        if (entityIn instanceof HuskEntity) {
            f2 = flag ? -0.7853982F : -0.2617994F;
        } else {
            f2 = flag ? -((float)Math.PI / 1.5F) : 0.0F;
        }

        // Without flag the arms swing around f2 in opposite phase (one argument has +π) with
        // amplitude 0.7 × limbSwingAmount; with flag both are held at f2.
        if (!flag) {
            this.field_178723_h.field_78795_f = f2 + MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI)
                    * 1.4F * limbSwingAmount * 0.5F;
            this.field_178724_i.field_78795_f = f2 + MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        } else {
            this.field_178723_h.field_78795_f = f2;
            this.field_178724_i.field_78795_f = f2;
        }

        // Added after the base, so the field_217112_c motion applies on top of either case.
        this.field_178723_h.field_78795_f += f * 1.2F - f1 * 0.4F;
        this.field_178724_i.field_78795_f += f * 1.2F - f1 * 0.4F;
        // The sway is applied last with opposite signs per arm, so the two parts move as mirror
        // images; each field_78808_h change is 0.05 plus 0.05 times func_76134_b(ageInTicks ×
        // 0.09).
        this.field_178723_h.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.field_178724_i.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.field_178723_h.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        this.field_178724_i.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
    }
}
