/*
 * Client-only model for a wheeled turret: one main part built from three boxes (a base plate, a
 * cube on top and a front bar) plus four wheel parts, all five handed to the renderer at top
 * level. Each frame the wheels spin together about the X axis while the entity reports moving, and
 * return to zero otherwise.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.golems.SeekingTurretEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class SeekingTurretModel<T extends SeekingTurretEntity> extends SegmentedModel<T>
{
    private final ModelRenderer main;
    private final ModelRenderer wheel1;
    private final ModelRenderer wheel2;
    private final ModelRenderer wheel3;
    private final ModelRenderer wheel4;

    public SeekingTurretModel()
    {
        this(0.0F);
    }

    public SeekingTurretModel(float modelSize)
    {
        this.main = (new ModelRenderer(this)).func_78787_b(112, 68);
        this.wheel1 = (new ModelRenderer(this)).func_78787_b(112, 68);
        this.wheel2 = (new ModelRenderer(this)).func_78787_b(112, 68);
        this.wheel3 = (new ModelRenderer(this)).func_78787_b(112, 68);
        this.wheel4 = (new ModelRenderer(this)).func_78787_b(112, 68);

        this.main.func_78784_a(0, 32).func_228301_a_(-10.0F, 0.0F, -16.0F, 20.0F, 4.0F, 32.0F, modelSize);
        this.main.func_78784_a(0, 0).func_228301_a_(-8.0F, -16.0F, 0.0F, 16.0F, 16.0F, 16.0F, modelSize);
        this.main.func_78784_a(60, 4).func_228301_a_(-10.0F, -6.0F, -16.0F, 20.0F, 6.0F, 6.0F, modelSize);

        // Each wheel box is centred on its rotation point in Y and Z, so rotating the part spins
        // the wheel about its own axle at Y 2 and Z -8 or 8; the extra 0.01 past the base edge at
        // X ±10 keeps wheel faces off the base's side planes.
        this.wheel1.func_78784_a(72, 16).func_228301_a_(-12.01F, -6.0F, -6.0F, 2.0F, 12.0F, 12.0F, modelSize);
        this.wheel1.func_78793_a(0.0F, 2.0F, -8.0F);

        this.wheel2.func_78784_a(72, 16).func_228301_a_(10.01F, -6.0F, -6.0F, 2.0F, 12.0F, 12.0F, modelSize);
        this.wheel2.func_78793_a(0.0F, 2.0F, -8.0F);

        this.wheel3.func_78784_a(72, 16).func_228301_a_(-12.01F, -6.0F, -6.0F, 2.0F, 12.0F, 12.0F, modelSize);
        this.wheel3.func_78793_a(0.0F, 2.0F, 8.0F);

        this.wheel4.func_78784_a(72, 16).func_228301_a_(10.01F, -6.0F, -6.0F, 2.0F, 12.0F, 12.0F, modelSize);
        this.wheel4.func_78793_a(0.0F, 2.0F, 8.0F);

        this.main.func_78793_a(0.0F, 0.0F, 0.0F);
    }

    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        if (entityIn.moving())
        {
            // The angle, in radians, climbs with ageInTicks and wraps to 0 on reaching 50, e.g. 0
            // at tick 50 and 2.5 at tick 52.5; all four wheels share it so they turn in step.
            this.wheel1.field_78795_f = ageInTicks % 50.0F;
            this.wheel2.field_78795_f = ageInTicks % 50.0F;
            this.wheel3.field_78795_f = ageInTicks % 50.0F;
            this.wheel4.field_78795_f = ageInTicks % 50.0F;
        }
        else
        {
            // Resetting is needed because the angle stays on each part between frames.
            this.wheel1.field_78795_f = 0.0F;
            this.wheel2.field_78795_f = 0.0F;
            this.wheel3.field_78795_f = 0.0F;
            this.wheel4.field_78795_f = 0.0F;
        }
    }

    public Iterable<ModelRenderer> func_225601_a_()
    {
        return ImmutableList.of(this.main, this.wheel1, this.wheel2, this.wheel3, this.wheel4);
    }
}
