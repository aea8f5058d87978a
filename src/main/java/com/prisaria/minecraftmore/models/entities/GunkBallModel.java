/*
 * A single 6x6x15 box that moves only through the yaw and pitch passed to func_225603_a_, since
 * func_225597_a_ does nothing.
 */
package com.prisaria.minecraftmore.models.entities;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GunkBallModel<T extends Entity> extends SegmentedModel<T>
{

    private final ModelRenderer main = (new ModelRenderer(this)).func_78787_b(42, 21);

    public GunkBallModel() {
        this(0.0F);
    }

    public GunkBallModel(float scale) {
        // The box starts at z 0, so it runs 15 units along +z from the pivot at the origin.
        this.main.func_78784_a(0, 0).func_228301_a_(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 15.0F, scale);
        this.main.func_78793_a(0.0F, 0.0F, 0.0F);
    }

    public void func_225603_a_(float x, float yaw, float pitch) {
        // 0.017453292 is π/180, which turns degrees into radians, so a yaw of 90 becomes about
        // 1.5708; the x argument is ignored.
        this.main.field_78796_g = yaw * 0.017453292F;
        this.main.field_78795_f = pitch * 0.017453292F;
    }

    public void func_225597_a_(T t, float limbSwing, float limbSwingAmount, float ageInTicks, float headY, float headX) {

    }

    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.main);
    }
}
