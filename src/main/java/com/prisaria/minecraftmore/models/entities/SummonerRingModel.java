/*
 * Defines a client-only model of one box with a 52 by 22 texture, pivoted at y = 8, with no
 * animation.
 */
package com.prisaria.minecraftmore.models.entities;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SummonerRingModel<T extends Entity> extends SegmentedModel<T> {

    private final ModelRenderer summonerRing = (new ModelRenderer(this)).func_78787_b(52, 22);

    public SummonerRingModel(float modelSize) {
        // The box is inflated by modelSize plus 7.5 on each side, so at modelSize 0 its 13 by 9 by
        // 13 shape grows to 28 by 24 by 28. No texture offset is set, so the box maps from the
        // texture's corner.
        this.summonerRing.func_228301_a_(-6.5F, -4.5F, -6.5F, 13.0F, 9.0F, 13.0F, modelSize + 7.5F);
        this.summonerRing.func_78793_a(0.0F, 8.0F, 0.0F);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.summonerRing);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

    }
}
