/*
 * A client-only Wither-like model built from three upperBodyParts, three heads and two wings. The
 * constructor creates every ModelRenderer and caches the heads, body parts and wings in one
 * immutable list, which func_225601_a_ returns. func_225597_a_ drives the body sway and wing beat
 * from ageInTicks and aims heads[0] from the look angles. func_212843_a_ aims heads[1] and
 * heads[2] from per-head angles read off the entity. Both methods write into parts the constructor
 * made, so both arrays must be filled before either is called.
 */
package com.prisaria.minecraftmore.models.entities;

import com.prisaria.minecraftmore.entities.bosses.MoreWitherEntity;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MoreWitherModel<T extends MoreWitherEntity> extends SegmentedModel<T> {
    private final ModelRenderer[] upperBodyParts;
    private final ModelRenderer[] heads;
    /**
     * Holds heads[0..2], then upperBodyParts[0..2], then rightWing and leftWing: eight entries in
     * that order. The horn pieces are not in this list; they are passed only to func_78792_a calls
     * that lead back to heads[0].
     */
    private final ImmutableList<ModelRenderer> field_228297_f_;
    private final ModelRenderer leftHornMain;
    private final ModelRenderer rightHornMain;
    private final ModelRenderer leftHorn;
    private final ModelRenderer rightHorn;
    private final ModelRenderer leftWing;
    private final ModelRenderer rightWing;
    protected ModelRenderer[] ribs;

    public MoreWitherModel(float modelSize) {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.upperBodyParts = new ModelRenderer[3];
        this.upperBodyParts[0] = new ModelRenderer(this, 0, 16);
        this.upperBodyParts[0].func_228301_a_(-10.0F, 3.9F, -0.5F, 20.0F, 3.0F, 3.0F, modelSize);
        this.upperBodyParts[1] = (new ModelRenderer(this)).func_78787_b(this.field_78090_t, this.field_78089_u);
        this.upperBodyParts[1].func_78793_a(-2.0F, 6.9F, -0.5F);
        // These ten boxes share one ModelRenderer. After a 3x10x3 box come three rows at y 1.5,
        // 4.0 and 6.5, and each row is one 11-wide bar plus two 6-deep bars at x -4 and 5.
        this.upperBodyParts[1].func_78784_a(0, 22).func_228301_a_(0.0F, 0.0F, 0.0F, 3.0F, 10.0F, 3.0F, modelSize);
        this.upperBodyParts[1].func_78784_a(24, 22).func_228301_a_(-4.0F, 1.5F, 0.5F, 11.0F, 2.0F, 2.0F, modelSize);
        this.upperBodyParts[1].func_78784_a(20, 26).func_228301_a_(-4.0F, 1.5F, -5.5F, 2.0F, 2.0F, 6.0F, modelSize);
        this.upperBodyParts[1].func_78784_a(20, 26).func_228301_a_(5.0F, 1.5F, -5.5F, 2.0F, 2.0F, 6.0F, modelSize);
        this.upperBodyParts[1].func_78784_a(24, 22).func_228301_a_(-4.0F, 4.0F, 0.5F, 11.0F, 2.0F, 2.0F, modelSize);
        this.upperBodyParts[1].func_78784_a(20, 26).func_228301_a_(-4.0F, 4.0F, -5.5F, 2.0F, 2.0F, 6.0F, modelSize);
        this.upperBodyParts[1].func_78784_a(20, 26).func_228301_a_(5.0F, 4.0F, -5.5F, 2.0F, 2.0F, 6.0F, modelSize);
        this.upperBodyParts[1].func_78784_a(24, 22).func_228301_a_(-4.0F, 6.5F, 0.5F, 11.0F, 2.0F, 2.0F, modelSize);
        this.upperBodyParts[1].func_78784_a(20, 26).func_228301_a_(-4.0F, 6.5F, -5.5F, 2.0F, 2.0F, 6.0F, modelSize);
        this.upperBodyParts[1].func_78784_a(20, 26).func_228301_a_(5.0F, 6.5F, -5.5F, 2.0F, 2.0F, 6.0F, modelSize);
        this.upperBodyParts[2] = new ModelRenderer(this, 12, 22);
        this.upperBodyParts[2].func_228301_a_(0.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, modelSize);
        this.heads = new ModelRenderer[3];
        this.heads[0] = new ModelRenderer(this, 0, 0);
        this.heads[0].func_228301_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, modelSize);
        this.heads[1] = new ModelRenderer(this, 32, 0);
        this.heads[1].func_228301_a_(-4.0F, -4.0F, -4.0F, 6.0F, 6.0F, 6.0F, modelSize);
        // Each side head's 6-wide box spans -4 to 2, so its centre is at -1. Adding that to the
        // offsets -8 and 10 gives -9 and 9, a pair mirrored about 0.
        this.heads[1].field_78800_c = -8.0F;
        this.heads[1].field_78797_d = 4.0F;
        this.heads[2] = new ModelRenderer(this, 32, 0);
        this.heads[2].func_228301_a_(-4.0F, -4.0F, -4.0F, 6.0F, 6.0F, 6.0F, modelSize);
        this.heads[2].field_78800_c = 10.0F;
        this.heads[2].field_78797_d = 4.0F;

        // The horn boxes pass a fixed 0.0F instead of modelSize, so they don't grow with the
        // modelSize argument the way the head and body boxes do.
        this.leftHorn = new ModelRenderer(this, 32, 29);
        this.leftHorn.func_78793_a(0.0F, 0.5F, 0.0F);
        this.leftHorn.func_228301_a_(4.0F, 0.0F, -7.0F, 4.0F, 3.0F, 11.0F, 0.0F);
        this.rightHorn = new ModelRenderer(this, 32, 39);
        this.rightHorn.func_78793_a(0.0F, 0.5F, 0.0F);
        this.rightHorn.func_228301_a_(-8.0F, 0.0F, -7.0F, 4.0F, 3.0F, 11.0F, 0.0F);
        this.leftHornMain = new ModelRenderer(this, 32, 26);
        this.leftHornMain.func_78793_a(0.0F, 0.0F, -1.0F);
        this.leftHornMain.func_228301_a_(4.0F, -4.5F, -4.0F, 4.0F, 5.0F, 8.0F, 0.0F);
        this.rightHornMain = new ModelRenderer(this, 32, 26);
        this.rightHornMain.func_78793_a(0.0F, 0.0F, -1.0F);
        this.rightHornMain.func_228301_a_(-8.0F, -4.5F, -4.0F, 4.0F, 5.0F, 8.0F, 0.0F);
        this.leftHornMain.func_78792_a(this.leftHorn);
        this.rightHornMain.func_78792_a(this.rightHorn);
        this.heads[0].func_78792_a(this.leftHornMain);
        this.heads[0].func_78792_a(this.rightHornMain);
        this.rightWing = new ModelRenderer(this, 0, 52);
        this.rightWing.func_228300_a_(-30.0F, -10.0F, 0.0F, 30.0F, 11.0F, 1.0F);
        this.rightWing.func_78793_a(0, 5.0F, 5.5F);
        this.leftWing = new ModelRenderer(this, 0, 52);
        // Only the left wing sets field_78809_i. Its 30-wide box runs from x 0 to 30, while the
        // right wing's runs from -30 to 0, and both use the same func_78793_a values (0, 5, 5.5).
        this.leftWing.field_78809_i = true;
        this.leftWing.func_228300_a_(0.0F, -10.0F, 0.0F, 30.0F, 11.0F, 1.0F);
        this.leftWing.func_78793_a(0, 5.0F, 5.5F);

        ImmutableList.Builder<ModelRenderer> builder = ImmutableList.builder();
        builder.addAll(Arrays.asList(this.heads));
        builder.addAll(Arrays.asList(this.upperBodyParts));
        builder.add(this.rightWing);
        builder.add(this.leftWing);
        this.field_228297_f_ = builder.build();
    }

    @Override
    public ImmutableList<ModelRenderer> func_225601_a_() {
        return this.field_228297_f_;
    }

    /**
     * Runs every frame. It sets the sway of upperBodyParts[1] and [2], the angles of heads[0] and
     * all four angles of each wing. It leaves the side heads to func_212843_a_.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        float f = MathHelper.func_76134_b(ageInTicks * 0.1F);
        // The value is (0.065 + 0.05·f)·π. For f = 1 this is 0.115π ≈ 0.361; for f = 0 it is
        // 0.065π ≈ 0.204.
        this.upperBodyParts[1].field_78795_f = (0.065F + 0.05F * f) * 3.1415927F;
        this.upperBodyParts[2].func_78793_a(-2.0F, 6.9F + MathHelper.func_76134_b(this.upperBodyParts[1].field_78795_f) * 10.0F, -0.5F + MathHelper.func_76126_a(this.upperBodyParts[1].field_78795_f) * 10.0F);
        this.upperBodyParts[2].field_78795_f = (0.265F + 0.1F * f) * 3.1415927F;
        // 0.017453292 is π/180, which turns the degree inputs into radians. Only heads[0] follows
        // netHeadYaw and headPitch.
        this.heads[0].field_78796_g = netHeadYaw * 0.017453292F;
        this.heads[0].field_78795_f = headPitch * 0.017453292F;
        // The base value is 0.47123894 = 0.15π, plus 0.1π times func_76134_b(ageInTicks). The left
        // wing copies this negated on the next line, so this line must come first.
        this.rightWing.field_78796_g = 0.47123894F + MathHelper.func_76134_b(ageInTicks * 1.0F) * (float)Math.PI * 0.1F;
        this.leftWing.field_78796_g = -this.rightWing.field_78796_g;
        // These angles are fixed at ±0.15π but are still written every frame. Only field_78808_h
        // differs in sign between the two wings.
        this.leftWing.field_78808_h = -0.47123894F;
        this.leftWing.field_78795_f = 0.47123894F;
        this.rightWing.field_78795_f = 0.47123894F;
        this.rightWing.field_78808_h = 0.47123894F;
    }

    /**
     * Model heads 1 and 2 read entity head indices 0 and 1, so the entity getters must accept i -
     * 1 in that range. Each yaw is taken relative to field_70761_aq before conversion. For
     * example, a head yaw of 30 with field_70761_aq of 10 gives 20° ≈ 0.349 rad.
     */
    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        for(int i = 1; i < 3; ++i) {
            this.heads[i].field_78796_g = (entityIn.getHeadYRotation(i - 1) - entityIn.field_70761_aq) * 0.017453292F;
            this.heads[i].field_78795_f = entityIn.getHeadXRotation(i - 1) * 0.017453292F;
        }
    }
}
