/*
 * Adds a swim pose on top of CustomZombieModel. func_212843_a_ stores the entity's swim amount for
 * the frame. func_225597_a_ then lets the parent pose the body first and afterwards pulls the arms
 * and legs toward swim targets by that amount. The first call must run before the second, or the
 * stored amount belongs to an earlier frame.
 */
package com.prisaria.minecraftmore.models.entities;

import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CustomDrownedModel<T extends ZombieEntity> extends CustomZombieModel<T> {

    /**
     * Last value returned by entityIn.func_205015_b(partialTick); a value of zero leaves the
     * parent's pose untouched.
     */
    private float swimAnimation;

    public CustomDrownedModel(float modelSize, float yOffset, int textureWidth, int textureHeight) {
        super(modelSize, yOffset, textureWidth, textureHeight);
    }

    public CustomDrownedModel(float modelSize, boolean halfHeight) {
        super(modelSize, halfHeight);
    }

    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
        this.swimAnimation = entityIn.func_205015_b(partialTick);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch) {
        super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Swimming: arms stretch forward over the head and the legs kick
        if (this.swimAnimation > 0.0F) {
            // Each arm is given swimAnimation, the angle the parent just set and the fixed target
            // -2.5. The super call above must therefore stay first.
            this.field_178723_h.field_78795_f = MathHelper.func_219799_g(this.swimAnimation, this.field_178723_h.field_78795_f, -2.5F);
            this.field_178724_i.field_78795_f = MathHelper.func_219799_g(this.swimAnimation, this.field_178724_i.field_78795_f, -2.5F);
            // Both legs aim at 0.3·cos(limbSwing / 3), and the left is shifted by π so it kicks
            // opposite: at limbSwing 0 the right target is 0.3 and the left -0.3.
            this.field_178721_j.field_78795_f = MathHelper.func_219799_g(this.swimAnimation, this.field_178721_j.field_78795_f, 0.3F * MathHelper.func_76134_b(limbSwing * 0.33333334F));
            this.field_178722_k.field_78795_f = MathHelper.func_219799_g(this.swimAnimation, this.field_178722_k.field_78795_f, 0.3F * MathHelper.func_76134_b(limbSwing * 0.33333334F + (float)Math.PI));
        }
    }
}
