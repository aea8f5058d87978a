/*
 * Defines a single 16-unit cube part that pitches forward in step with the distance its entity has
 * walked, which gives a rolling motion.
 */
package com.prisaria.minecraftmore.models.entities;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class RedstoneCubeModel<T extends Entity> extends SegmentedModel<T>
{
    private final ModelRenderer main;

    public RedstoneCubeModel()
    {
        this(0.0f);
    }

    public RedstoneCubeModel(float modelSize)
    {
        this.main = new ModelRenderer(this).func_78787_b(64, 64);

        // Center Redstone Block
        this.main.func_78793_a(0.0f, 16.0f, 0.0f);
        // The box is centred on the pivot at y 16 and spans 8 to 24, so it rotates about its own
        // centre and not about an edge.
        this.main.func_78784_a(0, 0).func_228301_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, modelSize);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // limbSwing grows as the entity moves, so dividing it by 3 gives one full turn of 2π once
        // limbSwing reaches about 18.85. The angle is not wrapped.
        this.main.field_78795_f = limbSwing / 3.0f;
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_()
    {
        return ImmutableList.of(this.main);
    }
}
