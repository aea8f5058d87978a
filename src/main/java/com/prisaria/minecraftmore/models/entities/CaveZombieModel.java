/*
 * Client-side model for CaveZombieEntity built on ZombieModel. The constructor rebuilds each part
 * with its own boxes and pivots and hangs an extra sensors part off field_78116_c. func_225597_a_
 * runs the superclass pose and then overwrites it each frame. The entity drives that pose in two
 * ways: func_212850_a_, which forwards to its func_213398_dR, picks between a hunched pose and a
 * raised-arm pose, and a vibrationCooldown above 80 sets the sensors swaying with ageInTicks.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.mobs.hostile.CaveZombieEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.ZombieModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CaveZombieModel<T extends CaveZombieEntity> extends ZombieModel<T> {
    /**
     * Built at texture offset 0,32 and registered on field_78116_c, so it follows that part;
     * func_225597_a_ writes only its field_78796_g and field_78808_h.
     */
    public ModelRenderer sensors;

    /**
     * modelSize reaches only the sensors box; every other box uses a fixed last argument. isArmor
     * picks a texture height of 32 instead of 64. Each part field set by the superclass through
     * the protected constructor is overwritten below.
     */
    public CaveZombieModel(float modelSize, boolean isArmor, boolean child) {
        this(modelSize, 0.0F, 64, isArmor ? 32 : 64);
        // The two branches differ only in the last box argument, 1.5 for a child and 0.0
        // otherwise.
        if (child) {
            this.field_78116_c = new ModelRenderer(this, 0, 0);
            this.field_78116_c.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 1.5F);
            this.field_78116_c.func_78793_a(0.0F, -12.0F, 0.0F);
        } else {
            this.field_78116_c = new ModelRenderer(this, 0, 0);
            this.field_78116_c.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
            this.field_78116_c.func_78793_a(0.0F, -12.0F, 0.0F);
        }
        this.field_178720_f = new ModelRenderer(this, 32, 0);
        this.field_178720_f.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.5F);
        this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
        this.field_78115_e = new ModelRenderer(this, 16, 16);
        this.field_78115_e.func_228301_a_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F);
        this.field_78115_e.func_78793_a(0.0F, 24.0F, 0.0F);
        // field_78116_c, both arms and, through field_78116_c, sensors appear in neither returned
        // list; they reach rendering only through their registration on field_78115_e.
        this.field_78115_e.func_78792_a(this.field_78116_c);
        this.field_178723_h = new ModelRenderer(this, 40, 16);
        this.field_178723_h.func_228301_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F);
        this.field_178723_h.func_78793_a(-5.0F, -10.0F, 0.0F);
        this.field_78115_e.func_78792_a(this.field_178723_h);
        this.field_178724_i = new ModelRenderer(this, 40, 16);
        this.field_178724_i.field_78809_i = true;
        this.field_178724_i.func_228301_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F);
        this.field_178724_i.func_78793_a(5.0F, -10.0F, 0.0F);
        this.field_78115_e.func_78792_a(this.field_178724_i);
        this.field_178721_j = new ModelRenderer(this, 0, 16);
        this.field_178721_j.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F);
        this.field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
        this.field_178722_k = new ModelRenderer(this, 0, 16);
        this.field_178722_k.field_78809_i = true;
        this.field_178722_k.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F);
        this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);

        this.sensors = new ModelRenderer(this, 0, 32);
        // The sensors box is 22 by 12 by 1 and centred on x. Its pivot sits 6 units above
        // field_78116_c's pivot.
        this.sensors.func_228301_a_(-11.0F, -6.0F, -0.5F, 22.0F, 12.0F, 1.0F, modelSize);
        this.sensors.func_78793_a(0.0F, -6.0F, 0.0F);
        this.field_78116_c.func_78792_a(this.sensors);


    }

    /**
     * field_178720_f is in both lists, but func_225597_a_ sets its field_78806_j to false every
     * frame.
     */
    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of(this.field_178720_f);
    }

    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of(this.field_78115_e, this.field_178721_j, this.field_178722_k, this.field_178720_f);
    }

    /**
     * Used by the public constructor with yOffset fixed at 0.
     */
    protected CaveZombieModel(float modelSize, float yOffset, int textureWidth, int textureHeight) {
        super(modelSize, yOffset, textureWidth, textureHeight);
    }


    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        boolean flag = this.func_212850_a_(entityIn);
        // With p = field_217112_c from the superclass, f takes func_76126_a of p·π and f1 takes
        // func_76126_a of (1 - (1-p)²)·π. For example, at p = 0.5 the arguments are 0.5π and
        // 0.75π.
        float f = MathHelper.func_76126_a(this.field_217112_c * (float)Math.PI);
        float f1 = MathHelper.func_76126_a((1.0F - (1.0F - this.field_217112_c) * (1.0F - this.field_217112_c)) * (float)Math.PI);

        this.field_178720_f.field_78806_j = false;
        // the sensors wiggle while the vibration cooldown is high
        if(entityIn.vibrationCooldown > 80){
            // Yaw and roll share the phase ageInTicks·1.2, with factors -0.5 and -0.3, so they
            // move together. At 80 or below both are zeroed so no angle from an earlier frame
            // lingers.
            this.sensors.field_78796_g = MathHelper.func_76126_a(ageInTicks * 1.2F) * -0.5F;
            this.sensors.field_78808_h = MathHelper.func_76126_a(ageInTicks * 1.2F) * -0.3F;
        } else {
            this.sensors.field_78796_g = 0F;
            this.sensors.field_78808_h = 0F;
        }
        // These match the constructor's pivots for field_78116_c (-12) and both arms (-10).
        this.field_78116_c.field_78797_d = -12f;
        this.field_178724_i.field_78797_d = -10F;
        this.field_178723_h.field_78797_d = -10F;
        // One walk term, func_76134_b(limbSwing·0.4662)·1.4·limbSwingAmount·0.4, drives these four
        // angles. It becomes zero when limbSwingAmount is 0, so a standing mob has no sway here.
        this.field_78115_e.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.4662F) * 1.4F * limbSwingAmount * 0.4F;
        this.field_78115_e.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.4662F) * 1.4F * limbSwingAmount * 0.4F;
        this.field_78116_c.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.4662F) * 1.4F * limbSwingAmount * 0.4F;
        this.field_78116_c.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.4662F) * 1.4F * limbSwingAmount * 0.4F;
        // Replaces the constructor's pivot y of 24 for field_78115_e with 12.
        this.field_78115_e.field_78797_d = 12F;
        // When flag is false, the body leans with a base x rotation of 0.25 and the head with 0.2.
        // Each adds 0.03·func_76126_a(ageInTicks·0.067) and the walk term, and the head and both
        // arms move to z -2. When flag is true, the head pitch follows headPitch converted from
        // degrees (90 gives π/2) and the z offsets return to 0.
        if (!flag) {
            this.field_78115_e.field_78795_f = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 1.4F * limbSwingAmount * 0.4F;
            this.field_78115_e.field_78798_e = 0.0F;
            this.field_78116_c.field_78798_e = -2.0F;
            this.field_178724_i.field_78798_e = -2.0F;
            this.field_178723_h.field_78798_e = -2.0F;
            this.field_78116_c.field_78795_f = 0.2F + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.03F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 1.4F * limbSwingAmount * 0.4F;
        } else {
            this.field_78115_e.field_78795_f = 0.0F + MathHelper.func_76134_b(limbSwing * 0.4662F) * 1.4F * limbSwingAmount * 0.4F;
            this.field_78115_e.field_78798_e = 0.0F;
            this.field_78116_c.field_78798_e = 0.0F;
            this.field_178724_i.field_78798_e = 0.0F;
            this.field_178723_h.field_78798_e = 0.0F;
            this.field_78116_c.field_78795_f = headPitch * ((float)Math.PI / 180F);
        }

        this.field_178723_h.field_78808_h = 0.0F;
        this.field_178724_i.field_78808_h = 0.0F;
        this.field_178723_h.field_78796_g = -(0.1F - f * 0.6F);
        this.field_178724_i.field_78796_g = 0.1F - f * 0.6F;
        // f2 is -π/1.5, about -2.09, only when flag is true, and then both arms take it with no
        // walk swing. When flag is false the arms swing in opposite phase because of the added π.
        float f2 = flag ? (-(float)Math.PI / 1.5F) : 0.0F;
        if (!flag) {
            this.field_178723_h.field_78795_f = f2 + MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount * 0.5F;
            this.field_178724_i.field_78795_f = f2 + MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        } else {
            this.field_178723_h.field_78795_f = f2;
            this.field_178724_i.field_78795_f = f2;
        }

        // These run after both branches, so the f/f1 term and the ageInTicks idle terms stack on
        // whichever arm pose was chosen. The roll and x idle terms use opposite signs on the two
        // arms so they mirror each other.
        this.field_178723_h.field_78795_f = this.field_178723_h.field_78795_f + (f * 1.2F - f1 * 0.4F);
        this.field_178724_i.field_78795_f = this.field_178724_i.field_78795_f + (f * 1.2F - f1 * 0.4F);
        this.field_178723_h.field_78808_h = this.field_178723_h.field_78808_h + MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.field_178724_i.field_78808_h = this.field_178724_i.field_78808_h - (MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F);
        this.field_178723_h.field_78795_f = this.field_178723_h.field_78795_f + MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        this.field_178724_i.field_78795_f = this.field_178724_i.field_78795_f - MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

    }

    @Override
    public boolean func_212850_a_(T entityIn) {
        return entityIn.func_213398_dR();
    }

}
