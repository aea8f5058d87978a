/*
 * Defines a client-only model made of one 16-unit cube centred on its pivot at the origin,
 * textured from the corner of a 64 by 32 image. It has no animation and is drawn as a single part.
 */
package com.prisaria.minecraftmore.models.entities;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class StormTractorBeamModel<T extends Entity> extends SegmentedModel<T> {
    private final ModelRenderer main = (new ModelRenderer(this)).func_78787_b(64, 32);

    public StormTractorBeamModel() {
        // Delegates with zero inflation, giving the plain 16 by 16 by 16 cube.
        this(0.0F);
    }

    public StormTractorBeamModel(float modelSize) {
        this.main.func_78784_a(0, 0).func_228301_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, modelSize);
        this.main.func_78793_a(0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.main);
    }
}
