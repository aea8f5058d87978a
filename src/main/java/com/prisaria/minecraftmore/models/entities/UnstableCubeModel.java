/*
 * Client-side model of a 16-unit cube with a smaller 8-unit box sticking 2 units out of its -y
 * face, plus a flat 38 by 38 plate. Only the cube part tilts, by a third of limbSwing, while the
 * plate stays fixed. Both parts are returned as the model's top-level parts.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.golems.hostile.UnstableCubeEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class UnstableCubeModel<T extends UnstableCubeEntity> extends SegmentedModel<T>
{

    private final ModelRenderer main;
    private final ModelRenderer ring;

    public UnstableCubeModel()
    {
        this(0.0F);
    }

    public UnstableCubeModel(float scaleIn)
    {

        // Both parts use a 152 by 87 texture size.
        this.main = new ModelRenderer(this).func_78787_b(152, 87);
        this.ring = new ModelRenderer(this).func_78787_b(152, 87);

        // main
        main.func_78793_a(0.0F, 16.0F, 0.0F);
        // The cube spans -8..8 around a pivot at y 16.
        main.func_78784_a(0, 0).func_228301_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, scaleIn);
        main.func_78784_a(0, 32).func_228301_a_(-4.0F, -10.0F, -4.0F, 8.0F, 8.0F, 8.0F, scaleIn);

        // ring
        ring.func_78784_a(0, 48).func_228301_a_(-19.0F, 0.01F, -19.0F, 38.0F, 1.0F, 38.0F, scaleIn);
        ring.func_78793_a(0.0F, 23.0F, 0.0F);
    }

    /**
     * Sets this entity's model rotation angles
     */
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // Only the main part turns; for limbSwing 3 it tilts 1 radian, and since nothing wraps the
        // value, the angle keeps growing with limbSwing.
        this.main.field_78795_f = limbSwing / 3;
    }

    /**
     * Returns a list of ModelRenderers that make up this model.
     */
    public Iterable<ModelRenderer> func_225601_a_()
    {
        return ImmutableList.of(this.main, this.ring);
    }
}
