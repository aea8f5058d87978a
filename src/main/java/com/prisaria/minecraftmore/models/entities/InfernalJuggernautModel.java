/*
 * Draws a head, a body and eight rods that circle the body. The constructor builds every part once
 * into an immutable list that func_225601_a_ returns. func_225597_a_ repositions the rods every
 * frame from the entity's meteorShowerTicks and shockwaveTicks counters and turns the head.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.bosses.InfernalJuggernautEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class InfernalJuggernautModel<T extends InfernalJuggernautEntity> extends SegmentedModel<T> {

    private final ModelRenderer head;
    private final ModelRenderer body;
    /**
     * The π/4 step in func_225597_a_ spreads exactly eight rods over a full circle, so changing
     * the count also needs that step changed.
     */
    private final ModelRenderer[] rods = new ModelRenderer[8];
    private final ImmutableList<ModelRenderer> parts;

    public InfernalJuggernautModel()
    {
        // Shares the 86x86 atlas with the InfernalShieldsModel, whose shields sit at (0, 27)
        this.head = new ModelRenderer(this, 0, 0).func_78787_b(86, 86);
        this.head.func_228300_a_(-5.0F, -5.0F, -5.0F, 10.0F, 10.0F, 10.0F);
        this.body = new ModelRenderer(this, 40, 0).func_78787_b(86, 86);
        this.body.func_228300_a_(-4.0F, 5.0F, -4.0F, 8.0F, 10.0F, 8.0F);
        ImmutableList.Builder<ModelRenderer> builder = ImmutableList.builder();
        builder.add(this.head, this.body);
        for (int i = 0; i < this.rods.length; i++)
        {
            this.rods[i] = new ModelRenderer(this, 72, 0).func_78787_b(86, 86);
            this.rods[i].func_228300_a_(0.0F, 0.0F, 0.0F, 3.0F, 12.0F, 3.0F);
            builder.add(this.rods[i]);
        }
        this.parts = builder.build();
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return this.parts;
    }

    /**
     * Spins the rods around the body; they spin faster and spread out during the shockwave and the meteor shower.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Spin is four times faster while meteorShowerTicks is positive: at ageInTicks 10 the base
        // angle is -1.2π instead of -0.3π.
        float speed = entityIn.meteorShowerTicks > 0 ? 0.12F : 0.03F;
        // The radius is 12 while shockwaveTicks is below 5, and 9 from 5 upward.
        float radius = entityIn.shockwaveTicks < 5 ? 12.0F : 9.0F;
        float angle = ageInTicks * (float)Math.PI * -speed;

        for (int i = 0; i < this.rods.length; i++)
        {
            float rodAngle = angle + (float)i * ((float)Math.PI / 4.0F);
            // Even rods sit around height 2 and odd ones around 10, each bobbing by ±1 with a
            // phase set by its index.
            this.rods[i].field_78797_d = (i % 2 == 0 ? 2.0F : 10.0F) + MathHelper.func_76134_b(((float)i * 2.0F + ageInTicks) * 0.25F);
            // Cosine for x and sine for z put each rod on a circle of the chosen radius around the
            // model's vertical axis.
            this.rods[i].field_78800_c = MathHelper.func_76134_b(rodAngle) * radius;
            this.rods[i].field_78798_e = MathHelper.func_76126_a(rodAngle) * radius;
        }

        this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
        this.head.field_78795_f = headPitch * ((float)Math.PI / 180F);
    }
}
