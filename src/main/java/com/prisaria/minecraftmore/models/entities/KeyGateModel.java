/*
 * Client-side gate model with two 48x48x12 panels and a lock made of two thin boxes, all on a
 * 144x70 texture. func_225597_a_ shows or hides the lock and slides the panels apart according to
 * getOpen(), and func_225601_a_ supplies the three parts for rendering.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.misc.KeyGateEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class KeyGateModel<T extends KeyGateEntity> extends SegmentedModel<T> {
    private final ModelRenderer right;
    private final ModelRenderer left;
    private final ModelRenderer lock;

    public KeyGateModel() {
        this(0.0F);
    }

    /**
     * scale is passed as the last argument to every box; the no-argument constructor uses 0.
     */
    public KeyGateModel(float scale) {
        this.right = new ModelRenderer(this).func_78787_b(144, 70);
        this.left = new ModelRenderer(this).func_78787_b(144, 70);
        this.lock = new ModelRenderer(this).func_78787_b(144, 70);

        this.lock.func_78784_a(0, 0).func_228301_a_(-8.0F, -8.0F, -8.0F, 16.0F, 20.0F, 2.0F, scale);
        this.lock.func_78784_a(0, 0).func_228301_a_(-8.0F, -8.0F, 6.0F, 16.0F, 20.0F, 2.0F, scale);
        this.lock.func_78793_a(0.0F, 0.0F, 0.0F);

        // The right panel spans x -48 to 0 and the left 0 to 48 from the same pivot, so with zero
        // offset they meet at x 0.
        this.right.func_78784_a(24, 10).func_228301_a_(-48.0F, -48.0F, -6.0F, 48.0F, 48.0F, 12.0F, scale);
        this.right.func_78793_a(0.0F, 24.0F, 0.0F);
        this.left.func_78784_a(24, 10).func_228301_a_(0.0F, -48.0F, -6.0F, 48.0F, 48.0F, 12.0F, scale);
        this.left.field_78809_i = true;
        this.left.func_78793_a(0.0F, 24.0F, 0.0F);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Both branches write all three values, so a reused model never carries the open offsets
        // of -32 and 32 into a closed gate.
        if (entityIn.getOpen()) {
            this.lock.field_78806_j = false;
            this.right.field_78800_c = -32F;
            this.left.field_78800_c = 32F;
        } else {
            this.lock.field_78806_j = true;
            this.right.field_78800_c = 0F;
            this.left.field_78800_c = 0F;
        }
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        // A new list is built on every call, in the order lock, right, left.
        return ImmutableList.of(this.lock, this.right, this.left);
    }
}
