/*
 * A client-only model for a vine whose parts are chained through func_78792_a: base to mid, mid to
 * tip, tip to head, and head to four petals. Only base is returned from func_225601_a_. When
 * energy is true, the head and petals are created and chained but get no boxes or offsets. Every
 * frame, func_225597_a_ splits the yaw between mid and tip, sways both from ageInTicks,
 * counter-tilts the head, and opens or closes the petals depending on the entity's
 * poisonQuillShots.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.misc.PoisonQuillVineEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PoisonQuillVineModel<T extends PoisonQuillVineEntity> extends SegmentedModel<T> {
    private final ModelRenderer base;
    private final ModelRenderer mid;
    private final ModelRenderer tip;
    private final ModelRenderer head;
    private final ModelRenderer topPetal;
    private final ModelRenderer bottomPetal;
    private final ModelRenderer leftPetal;
    private final ModelRenderer rightPetal;

    public PoisonQuillVineModel(float modelSize, boolean energy) {
        this.base = (new ModelRenderer(this, 0, 79)).func_78787_b(128, 128);
        this.base.func_78793_a(0.0F, 22.0F, 0.0F);
        this.base.func_228301_a_(-6.5F, 0.0F, -6.5F, 13.0F, 36.0F, 13.0F, modelSize);
        this.mid = (new ModelRenderer(this, 84, 93)).func_78787_b(128, 128);
        this.mid.func_228301_a_(-5.5F, -24.0F, -5.5F, 11.0F, 24.0F, 11.0F, modelSize);
        this.base.func_78792_a(this.mid);
        this.tip = (new ModelRenderer(this, 0, 40)).func_78787_b(128, 128);
        this.tip.func_228301_a_(-4.5F, -17.0F, -4.5F, 9.0F, 17.0F, 9.0F, modelSize);
        this.tip.func_78793_a(0.0F, -24.0F, 0.0F);
        this.mid.func_78792_a(this.tip);
        this.head = (new ModelRenderer(this, 0, 0)).func_78787_b(128, 128);
        // When energy is true, head and petals still exist and stay chained, so func_225597_a_ can
        // write their angles without null checks.
        if (!energy) {
            this.head.func_228300_a_(-16.5F, -14.5F, -6.0F, 33.0F, 29.0F, 1.0F);
            this.head.func_78784_a(118, 0).func_228301_a_(-1.0F, -1.0F, -10.0F, 2.0F, 2.0F, 4.0F, modelSize);
            this.head.func_78793_a(0.0F, -17.0F, 0.0F);
        }
        this.tip.func_78792_a(this.head);
        this.topPetal = (new ModelRenderer(this, 100, 6)).func_78787_b(128, 128);
        if (!energy) {
            this.topPetal.func_228301_a_(-6.5F, -22.0F, 0.0F, 13.0F, 22.0F, 1.0F, modelSize);
            this.topPetal.func_78793_a(0.0F, -5.0F, -6.5F);
        }
        this.head.func_78792_a(this.topPetal);
        this.bottomPetal = (new ModelRenderer(this, 100, 6)).func_78787_b(128, 128);
        if (!energy) {
            this.bottomPetal.func_228301_a_(-6.5F, -22.0F, 0.0F, 13.0F, 22.0F, 1.0F, modelSize);
            this.bottomPetal.func_78793_a(0.0F, 5.0F, -6.5F);
            // The four petals are the same 13x22x1 box placed at (0,-5), (0,5), (5,0) and (-5,0).
            // The top one keeps field_78808_h at 0, and the others are set to π, π/2 and -π/2.
            this.bottomPetal.field_78808_h = (float) Math.PI;
        }
        this.head.func_78792_a(this.bottomPetal);
        this.rightPetal = (new ModelRenderer(this, 100, 6)).func_78787_b(128, 128);
        if (!energy) {
            this.rightPetal.func_228301_a_(-6.5F, -22.0F, 0.0F, 13.0F, 22.0F, 1.0F, modelSize);
            this.rightPetal.func_78793_a(5.0F, 0.0F, -6.5F);
            this.rightPetal.field_78808_h = 1.5707964F;
        }
        this.head.func_78792_a(this.rightPetal);
        this.leftPetal = (new ModelRenderer(this, 100, 6)).func_78787_b(128, 128);
        if (!energy) {
            this.leftPetal.func_228301_a_(-6.5F, -22.0F, 0.0F, 13.0F, 22.0F, 1.0F, modelSize);
            this.leftPetal.func_78793_a(-5.0F, 0.0F, -6.5F);
            this.leftPetal.field_78808_h = -1.5707964F;
        }
        this.head.func_78792_a(this.leftPetal);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // mid and tip each get half of netHeadYaw in radians. For example, 40° gives about 0.349
        // to each.
        this.mid.field_78796_g = netHeadYaw * (0.017453292F * 0.5F);
        this.tip.field_78796_g = netHeadYaw * (0.017453292F * 0.5F);
        // The value is 0.25 - 0.25·func_76126_a(ageInTicks·0.12). If that call returns 1, mid gets
        // 0; if it returns -1, mid gets 0.5. Tip follows the same curve with 0.35, ranging from 0
        // to 0.7.
        this.mid.field_78795_f = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.12F) * -0.25F;
        this.tip.field_78795_f = 0.35F + MathHelper.func_76126_a(ageInTicks * 0.12F) * -0.35F;
        this.head.field_78795_f = -this.tip.field_78795_f;
        // Zero shots sets all petals to 1.7453293 rad (100°). Any other count, negative included,
        // sets them to 0.17453294 rad (10°).
        if (entityIn.poisonQuillShots == 0) {
            this.topPetal.field_78795_f = 1.7453293F;
            this.bottomPetal.field_78795_f = 1.7453293F;
            this.leftPetal.field_78795_f = 1.7453293F;
            this.rightPetal.field_78795_f = 1.7453293F;
        } else {
            this.topPetal.field_78795_f = 0.17453294F;
            this.bottomPetal.field_78795_f = 0.17453294F;
            this.leftPetal.field_78795_f = 0.17453294F;
            this.rightPetal.field_78795_f = 0.17453294F;
        }
    }

    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.base);
    }
}
