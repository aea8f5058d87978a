/*
 * Describes a static single-part model for LilyperrEntity: one flat 29 by 22 by 1 plate turned
 * -π/2 about x and -π about y, pivoted 20 units down. The pose override is empty, so it never
 * animates.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.mobs.passive.LilyperrEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LilyperrModel<T extends LilyperrEntity> extends SegmentedModel<T> {

    private final ModelRenderer body;

    public LilyperrModel() {
        this(0.0f);
    }

    /**
     * size is forwarded only to the plate's box; the no-argument constructor passes 0.
     */
    public LilyperrModel(float size) {

        this.body = new ModelRenderer(this).func_78787_b(64, 64);

        this.body.func_78784_a(0, 0).func_228301_a_(-14.5F, -11.0F, -1.0F, 29, 22, 1, size);
        // These angles are set once here and never rewritten, since the pose override does
        // nothing.
        this.body.field_78795_f = -1.57079632F;
        this.body.field_78796_g = -3.14159265F;
        this.body.func_78793_a(0.0F, 20.0F, 0.0F);

    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.body);
    }
}
