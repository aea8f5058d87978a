/*
 * Client-only model that draws one flat slab, 63 by 1 by 60 units, textured from a 252 by 61
 * sheet; the pose hook is empty, so the slab never animates and its single part is all that is
 * rendered.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.misc.RiftEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class RiftModel<T extends RiftEntity> extends SegmentedModel<T>
{
    private final ModelRenderer main;

    public RiftModel()
    {
        this(0.0F);
    }

    public RiftModel(float modelSize)
    {
        this.main = (new ModelRenderer(this)).func_78787_b(252, 61);
        this.main.func_78784_a(0, 0).func_228301_a_(-31.5F, -0.5F, -31.5F, 63.0F, 1.0F, 60.0F, modelSize);
        this.main.func_78793_a(0.0F, 0.0F, 0.0F);
    }

    /**
     * Left empty because the slab keeps the orientation it was built with on every frame.
     */
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) { }

    public Iterable<ModelRenderer> func_225601_a_()
    {
        return ImmutableList.of(this.main);
    }
}
