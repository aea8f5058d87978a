/*
 * Describes a static one-part model for MobGeneratorEntity: a single 16 by 16 column 48 units
 * tall, with an empty pose override, so it never moves.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.misc.MobGeneratorEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MobGeneratorModel<T extends MobGeneratorEntity> extends SegmentedModel<T> {

    private final ModelRenderer main;

    public MobGeneratorModel() {
        this(0.0f);
    }

    public MobGeneratorModel(float size) {

        main = new ModelRenderer(this).func_78787_b(64, 64);

        // The box runs from y -48 to 0 and the pivot is at 24, so the column spans y -24 to 24 in
        // model space.
        main.func_78784_a(0, 0).func_228301_a_(-8.0F, -48.0F, -8.0F, 16, 48, 16, size);
        main.func_78793_a(0.0F, 24.0F, 0.0F);

    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.main);
    }
}
