/*
 * A square slab topped by a 16x45x16 column, all on one part, whose height is driven by limbSwing
 * rather than by any walking motion.
 */
package com.prisaria.minecraftmore.models.entities;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IceSpikeModel<T extends Entity> extends SegmentedModel<T>
{

    private final ModelRenderer base = (new ModelRenderer(this, 0, 0)).func_78787_b(72, 92);

    public IceSpikeModel() {
        // This 22 is only a starting value, because each func_225597_a_ call replaces
        // field_78797_d.
        this.base.func_78793_a(-5.0F, 22.0F, -5.0F);
        this.base.func_228300_a_(0.0F,  0.0F, 0.0F, 18.0F, 13.0F, 18.0F);
        this.base.func_78784_a(0, 31).func_228300_a_(0.0F, -45.0F, 0.0F, 16.0F, 45.0F, 16.0F);
    }

    public void func_225597_a_(T t, float limbSwing, float limbSwingAmount, float ageInTicks, float headY, float headX) {
        float f = limbSwing * 2.0F;
        if(f > 1.0F) {
            f = 1.0F;
        }
        f = 1.0F - f * f * f;
        // f1 is 7.2 times (limbSwing plus func_76126_a(limbSwing * 2.7)), so each unit of
        // limbSwing's own term lowers field_78797_d by 7.2 below 24.
        float f1 = (limbSwing + MathHelper.func_76126_a(limbSwing * 2.7F)) * 0.6F * 12.0F;
        this.base.field_78797_d = 24.0F - f1;//spike rising animation
    }

    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.base);
    }
}
