/*
 * Poses four identical ModelRenderer parts around an InfernalJuggernautEntity on each
 * func_225597_a_ call. The constructor fills infernalShields and wraps the same objects in
 * field_228242_f_, which func_225601_a_ returns, so values written through the array are what the
 * list exposes. getShields() decides which parts get field_78806_j set true, meteorShowerTicks
 * picks the rate at which field_78796_g grows, and shockwaveTicks scales the radius used for
 * field_78800_c and field_78798_e.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.bosses.InfernalJuggernautEntity;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class InfernalShieldsModel<T extends InfernalJuggernautEntity> extends SegmentedModel<T>{

    private final ModelRenderer[] infernalShields = new ModelRenderer[4];
    private final ImmutableList<ModelRenderer> field_228242_f_;

    public InfernalShieldsModel()
    {
        for (int i = 0; i < infernalShields.length; i++)
        {
            // All four elements get identical arguments here, so they differ only by what
            // func_225597_a_ assigns to them.
            infernalShields[i] = new ModelRenderer(this, 0, 27).func_78787_b(86, 86);
            infernalShields[i].func_228300_a_(-9.0F, 0.0F, -1.0F, 18.0F, 30.0F, 2.0F);
        }
        ImmutableList.Builder<ModelRenderer> builder = ImmutableList.builder();
        builder.addAll(Arrays.asList(infernalShields));
        this.field_228242_f_ = builder.build();
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return this.field_228242_f_;
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        float angleBase = (ageInTicks) * (float)Math.PI * -0.1F;
        float angle = (ageInTicks) * (float)Math.PI * -0.1F;

        // Thresholds run 0, 2, 1, 3 rather than in index order: with getShields() at 2, elements 0
        // and 2 are the pair set true, and their field_78796_g offsets below are π apart.
        infernalShields[0].field_78806_j = entityIn.getShields() >= 1;
        infernalShields[2].field_78806_j = entityIn.getShields() >= 2;
        infernalShields[1].field_78806_j = entityIn.getShields() >= 3;
        infernalShields[3].field_78806_j = entityIn.getShields() >= 4;

        // Only the divisor differs between the branches. The growing term is ageInTicks × 0.1 /
        // divisor, e.g. 4.0 at ageInTicks 10 with 0.25 against about 0.68 with 1.475, so the
        // meteor case advances about 5.9 times faster.
        if (entityIn.meteorShowerTicks > 0)
        {
            infernalShields[0].field_78796_g = - (ageInTicks * -0.1F / 0.25F);
            infernalShields[1].field_78796_g = - 1.5708F + - (ageInTicks * -0.1F / 0.25F);
            infernalShields[2].field_78796_g = - 3.14159F + - (ageInTicks * -0.1F / 0.25F);
            infernalShields[3].field_78796_g = - 4.18879F + - (ageInTicks * -0.1F / 0.25F);
        }
        else
        {
            infernalShields[0].field_78796_g = - (ageInTicks * -0.1F / 1.475F);
            infernalShields[1].field_78796_g = - 1.5708F + - (ageInTicks * -0.1F / 1.475F);
            infernalShields[2].field_78796_g = - 3.14159F + - (ageInTicks * -0.1F / 1.475F);
            infernalShields[3].field_78796_g = - 4.18879F + - (ageInTicks * -0.1F / 1.475F);
        }

        infernalShields[0].field_78795_f = -0.17453294F;
        infernalShields[1].field_78795_f = -0.17453294F;
        infernalShields[2].field_78795_f = -0.17453294F;
        infernalShields[3].field_78795_f = -0.17453294F;
        // The radius is 30 + 4 × shockwaveTicks only while shockwaveTicks is below 5, e.g. 46 at
        // 4; from 5 on, the else branch goes back to a fixed 30.
        if (entityIn.shockwaveTicks < 5)
        {
            for (int i = 0; i < 4; i++)
            {
                infernalShields[i].field_78797_d = -2.0F + MathHelper.func_76134_b((float)(i * 2 + ageInTicks) * 0.35F);
                infernalShields[i].field_78800_c = MathHelper.func_76134_b(angle / 4) * (30.0F + entityIn.shockwaveTicks * 4);
                infernalShields[i].field_78798_e = MathHelper.func_76126_a(angle / 4) * (30.0F + entityIn.shockwaveTicks * 4);
                // Adding 6 and then dividing by 4 puts consecutive elements 1.5 apart in the
                // position argument, while the field_78797_d argument differs by 0.7 (2 × 0.35)
                // per element.
                angle += 6;
            }
        }
        else
        {
            for (int i = 0; i < 4; i++)
            {
                infernalShields[i].field_78797_d = -2.0F + MathHelper.func_76134_b((float)(i * 2 + ageInTicks) * 0.35F);
                infernalShields[i].field_78800_c = MathHelper.func_76134_b(angle / 4) * 30.0F;
                infernalShields[i].field_78798_e = MathHelper.func_76126_a(angle / 4) * 30.0F;
                angle += 6;
            }
        }
    }
}
