// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.model.ModelRenderer;

public class LlamaModel<T extends net.minecraft.entity.Entity>  extends SegmentedModel<T>
{
    private final ModelRenderer body;

    public LlamaModel()
    {
        this.body = new ModelRenderer(this, 0, 0);
        this.body.func_228301_a_(-6.0F, -10.0F, -7.0F, 12.0F, 18.0F, 10.0F, 0.0F);
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_()
    {
        return ImmutableList.of(this.body);
    }

    /**
     * Has only a body, which turns with the head yaw; the real model poses a head and legs
     * instead.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        this.body.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
    }
}
