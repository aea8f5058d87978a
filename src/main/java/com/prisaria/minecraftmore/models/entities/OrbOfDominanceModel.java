/*
 * A client-only model made of one ModelRenderer, piece1, which holds four 1x1x1 boxes. Every frame
 * it is shown or hidden from the entity's getPiece1() value, and it is the only entry
 * func_225601_a_ returns.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.misc.OrbOfDominanceEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class OrbOfDominanceModel<T extends OrbOfDominanceEntity> extends SegmentedModel<T> {
    /**
     * func_78787_b(12, 2) runs at field initialisation, before the constructor body adds the
     * boxes.
     */
    private final ModelRenderer piece1 = (new ModelRenderer(this)).func_78787_b(12, 2);

    public OrbOfDominanceModel() {
        this(0.0F);
    }

    public OrbOfDominanceModel(float modelSize) {
        // The first cube sits at (-4, -4, -4). The other three each sit one unit away from it,
        // along +x, +z and -y.
        this.piece1.func_78784_a(0, 0).func_228301_a_(-4.0F, -4.0F, -4.0F, 1, 1, 1, modelSize);
        this.piece1.func_78784_a(0, 0).func_228301_a_(-3.0F, -4.0F, -4.0F, 1, 1, 1, modelSize);
        this.piece1.func_78784_a(0, 0).func_228301_a_(-4.0F, -4.0F, -3.0F, 1, 1, 1, modelSize);
        this.piece1.func_78784_a(0, 0).func_228301_a_(-4.0F, -5.0F, -4.0F, 1, 1, 1, modelSize);
        this.piece1.func_78793_a(0.0F, 10.0F, 0);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // field_78806_j is written in both branches every frame, so a piece hidden on one frame
        // comes back as soon as getPiece1() returns true again.
        if (entityIn.getPiece1()) {
            this.piece1.field_78806_j = true;
        } else {
            this.piece1.field_78806_j = false;
        }
    }

    /**
     * A new single-entry list is built on each call.
     */
    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.piece1);
    }
}
