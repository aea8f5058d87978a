/*
 * Defines a static client-side model: one part holding a centred 8-unit cube and a flat 38x38
 * slab, with no animation.
 */
package com.prisaria.minecraftmore.models.entities;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class RedstoneBombModel<T extends Entity> extends SegmentedModel<T>
{
    private final ModelRenderer main;

    public RedstoneBombModel()
    {
        this(0.0f);
    }

    public RedstoneBombModel(float modelSize)
    {
        // Both boxes sit on this one part, each with its own texture offset in the 152x55 grid, so
        // they move and render together. The slab runs from y 0.01 and is one unit thick, so it
        // lies inside the lower half of the cube, which spans -4 to 4.
        this.main = new ModelRenderer(this).func_78787_b(152, 55);

        // Center Redstone Block
        this.main.func_78784_a(0, 0).func_228301_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize);

        // Redstone Dust
        this.main.func_78784_a(0, 16).func_228301_a_(-19.0f, 0.01f, -19.0f, 38.0f, 1.0f, 38.0f, modelSize);
        this.main.func_78793_a(0.0f, 0.0f, 0.0f);
    }

    /**
     * The body is empty, so the pose does not change with movement or age.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {

    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_()
    {
        return ImmutableList.of(this.main);
    }
}
