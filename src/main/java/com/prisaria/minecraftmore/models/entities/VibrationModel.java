/*
 * A single flat 16 by 16 plate, 0.1 thick at y 23, used for VibrationEntity. Its orientation comes
 * only from the yaw and pitch passed to func_225603_a_, since func_225597_a_ does nothing.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.projectiles.VibrationEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;

public class VibrationModel<T extends VibrationEntity> extends SegmentedModel<T>
{
    private final ModelRenderer plane;

    public VibrationModel()
    {
        this.plane = new ModelRenderer(16, 16, 0, 0);

        this.plane.func_78793_a(0.0F, 0.0F, 0.0F);
        this.plane.func_228300_a_(-8.0F, 23.0F, -8.0F, 16.0F, 0.1F, 16.0F);
        this.plane.func_78787_b(16, 16);
        this.plane.func_78784_a(0, 0);
    }

    public void func_225603_a_(float ageInTicks, float yaw, float pitch)
    {
        // Degrees are converted to radians, so a yaw of 90 gives about 1.5708.
        this.plane.field_78796_g = yaw * 0.017453292F;
        this.plane.field_78795_f = pitch * 0.017453292F;
    }

    public Iterable<ModelRenderer> func_225601_a_()
    {
        return ImmutableList.of(this.plane);
    }

    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}
}
