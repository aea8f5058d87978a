/*
 * A client-only model of one ModelRenderer holding a single 2x4x2 box at (0, 14, 0), with texture
 * offset (0, 18) on a 128x128 texture. func_225597_a_ is empty, so the piece stays exactly as the
 * constructor built it on every frame.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.golems.PsyNoseEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PsyNoseModel<T extends PsyNoseEntity> extends SegmentedModel<T> {
    private final ModelRenderer psyNose;

    public PsyNoseModel() {
        int textureWidth = 128;
        int textureHeight = 128;
        this.psyNose = (new ModelRenderer(this)).func_78787_b(textureWidth, textureHeight);
        this.psyNose.func_78784_a(0, 18).func_228300_a_(0.0f, 14.0F, 0.0F, 2.0F, 4.0F, 2.0F);
    }

    /**
     * A new single-entry list is built on each call.
     */
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.psyNose);
    }

    /**
     * The body is empty, so no entity or animation input ever changes psyNose.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
