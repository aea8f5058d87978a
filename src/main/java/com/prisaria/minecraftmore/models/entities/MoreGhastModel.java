/*
 * Builds a cube body with nine tentacles hanging in a three-by-three grid under it. The
 * constructor builds body and tentacles once into an immutable list for func_225601_a_.
 * func_225597_a_ swings each tentacle every frame, faster while the entity reports isCharging.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.mobs.hostile.MoreGhastEntity;
import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MoreGhastModel<T extends MoreGhastEntity> extends SegmentedModel<T> {

    /**
     * The lengths of the nine tentacles.
     */
    private static final int[] TENTACLE_LENGTHS = new int[]{10, 12, 9, 11, 13, 10, 12, 9, 11};

    private final ModelRenderer body;
    private final ModelRenderer[] tentacles = new ModelRenderer[9];
    private final ImmutableList<ModelRenderer> parts;

    public MoreGhastModel() {
        ImmutableList.Builder<ModelRenderer> builder = ImmutableList.builder();
        this.body = new ModelRenderer(this, 0, 0);
        this.body.func_228300_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F);
        this.body.field_78797_d = 17.6F;
        builder.add(this.body);

        // TENTACLE_LENGTHS is read with the same index, so it needs at least as many entries as
        // there are tentacles.
        for (int i = 0; i < this.tentacles.length; ++i) {
            this.tentacles[i] = new ModelRenderer(this, 0, 0);
            // Three rows of three tentacles under the body
            float x = ((float) (i % 3) - 1.0F) * 5.0F;
            // i % 3 picks the column and i / 3 the row, each mapped to -5, 0 or 5: tentacle 4 sits
            // at the centre (0, 0) and tentacle 7 at (0, 5).
            float z = ((float) (i / 3) - 1.0F) * 5.0F;
            this.tentacles[i].func_228300_a_(-1.0F, 0.0F, -1.0F, 2.0F, (float) TENTACLE_LENGTHS[i], 2.0F);
            this.tentacles[i].field_78800_c = x;
            this.tentacles[i].field_78798_e = z;
            // The tentacles hang from 24.6, seven units below the body's 17.6.
            this.tentacles[i].field_78797_d = 24.6F;
            builder.add(this.tentacles[i]);
        }

        this.parts = builder.build();
    }

    /**
     * Sets the rotation angles of the tentacles; they sway faster while the ghast is charging a fireball.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        float speed = entityIn.isCharging() ? 0.6F : 0.3F;
        for (int i = 0; i < this.tentacles.length; ++i) {
            // The swing stays between 0.2 and 0.6, and adding i inside the sine puts each tentacle
            // at a different phase.
            this.tentacles[i].field_78795_f = 0.2F * MathHelper.func_76126_a(ageInTicks * speed + (float) i) + 0.4F;
        }
    }

    @Override
    public Iterable<ModelRenderer> func_225601_a_() {
        return this.parts;
    }
}
