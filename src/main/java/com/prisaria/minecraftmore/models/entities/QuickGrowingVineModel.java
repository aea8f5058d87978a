/*
 * Builds a three-segment vine from stacked boxes, each segment a child of the one below it, and
 * sways the upper two segments with slow sine waves driven by entity age. Only the base is
 * returned as a root, so drawing it carries the mid and tip along, and the tip's rotation adds to
 * the mid's.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.misc.QuickGrowingVineEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class QuickGrowingVineModel<T extends QuickGrowingVineEntity> extends SegmentedModel<T>
{
    /**
     * The base is created in the field initializer. The constructor only sets its pivot at y 22
     * and adds its 11x24x11 box, which runs downward from that pivot.
     */
    private final ModelRenderer base = new ModelRenderer(this, 0, 29).func_78787_b(64, 64);
    private final ModelRenderer mid;
    private final ModelRenderer tip;

    public QuickGrowingVineModel(float modelSize)
    {
        this.base.func_78793_a(0.0F, 22.0F, 0.0F);
        this.base.func_228301_a_(-5.5F, 0.0F, -5.5F, 11.0F, 24.0F, 11.0F, modelSize);
        this.mid = new ModelRenderer(this, 28, 0).func_78787_b(64, 64);
        this.mid.func_228301_a_(-4.5F, -17.0F, -4.5F, 9.0F, 17.0F, 9.0F, modelSize);
        this.base.func_78792_a(this.mid);
        this.tip = new ModelRenderer(this, 0, 0).func_78787_b(64, 64);
        this.tip.func_228301_a_(-2.5F, -17.0F, -2.5F, 5.0F, 17.0F, 5.0F, modelSize);
        // The mid box reaches from its pivot up to y -17, so a tip pivot at -17 joins the tip to
        // the top end of the mid. The tip then bends from that joint.
        this.tip.func_78793_a(0.0F, -17.0F, 0.0F);
        this.mid.func_78792_a(this.tip);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // Entity id parity picks one of two pose sets, and each is the exact negation of the
        // other, so vines with even and odd ids lean and sway in opposite directions. For an even
        // id the tip's z angle is -0.25 plus up to ±0.17, a range of -0.42 to -0.08 radians; an
        // odd id gets 0.08 to 0.42.
        if (entityIn.func_145782_y() % 2 == 0)
        {
            this.mid.field_78795_f = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.08F;
            this.mid.field_78808_h = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.05F) * -0.10F;
            this.tip.field_78795_f = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.03F) * -0.06F;
            this.tip.field_78808_h = -0.25F + MathHelper.func_76126_a(ageInTicks * 0.04F) * 0.17F;
        }
        else
        {
            this.mid.field_78795_f = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.04F) * -0.08F;
            this.mid.field_78808_h = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.05F) * 0.10F;
            this.tip.field_78795_f = -0.25F + MathHelper.func_76126_a(ageInTicks * 0.03F) * 0.06F;
            this.tip.field_78808_h = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.04F) * -0.17F;
        }
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_()
    {
        return ImmutableList.of(this.base);
    }
}
