/*
 * Defines a client-only model of one 6-unit cube centred on the origin, with a 24 by 12 texture.
 * The standard pose method leaves it untouched; instead, a separate three-argument method aims the
 * cube from a yaw and pitch given in degrees.
 */
package com.prisaria.minecraftmore.models.entities;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SummonerBallModel<T extends Entity> extends SegmentedModel<T> {
    private final ModelRenderer main = (new ModelRenderer(this)).func_78787_b(24, 12);

    public SummonerBallModel() {
        this(0.0F);
    }

    public SummonerBallModel(float modelSize) {
        this.main.func_78784_a(0, 0).func_228301_a_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, modelSize);
        this.main.func_78793_a(0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

    }

    public void func_225603_a_(float ageInTicks, float yaw, float pitch) {
        // ageInTicks is ignored; yaw and pitch are converted by pi/180, so a pitch of 180 degrees
        // becomes about 3.142 radians.
        this.main.field_78796_g = yaw * 0.017453292F;
        this.main.field_78795_f = pitch * 0.017453292F;
    }

    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.main);
    }
}
