/*
 * Poses a large body with a turning head and three separate three-segment tentacles, each of which
 * sways on its own offsets and amplitudes as ageInTicks grows. main carries head, and each base
 * carries its mid, which carries its tip, so func_225601_a_ lists only main and the three bases.
 * func_225597_a_ must set main.field_78795_f before head reads it.
 */
package com.prisaria.minecraftmore.models.entities;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.SegmentedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class HeartShardModel<T extends Entity> extends SegmentedModel<T>
{
    private final ModelRenderer main = (new ModelRenderer(this)).func_78787_b(164, 164);
    private final ModelRenderer head = (new ModelRenderer(this)).func_78787_b(164, 164);
    private final ModelRenderer base = (new ModelRenderer(this)).func_78787_b(164, 164);
    private final ModelRenderer mid = (new ModelRenderer(this)).func_78787_b(164, 164);
    private final ModelRenderer tip = (new ModelRenderer(this)).func_78787_b(164, 164);
    private final ModelRenderer base2 = (new ModelRenderer(this)).func_78787_b(164, 164);
    private final ModelRenderer mid2 = (new ModelRenderer(this)).func_78787_b(164, 164);
    private final ModelRenderer tip2 = (new ModelRenderer(this)).func_78787_b(164, 164);
    private final ModelRenderer base3 = (new ModelRenderer(this)).func_78787_b(164, 164);
    private final ModelRenderer mid3 = (new ModelRenderer(this)).func_78787_b(164, 164);
    private final ModelRenderer tip3 = (new ModelRenderer(this)).func_78787_b(164, 164);

    public HeartShardModel() {
        this(0.0F);
    }

    public HeartShardModel(float scale) {
        // main and head use func_228301_a_ with scale - 1.0; the tentacle boxes use
        // func_228300_a_, which takes no scale argument.
        this.main.func_78784_a(0, 89).func_228301_a_(-9.0F, -45.0F, -9.0F, 18.0F, 45.0F, 18.0F, scale - 1.0F);
        this.main.func_78793_a(0.0F, 25.0F, 0.0F);

        this.head.func_78784_a(0, 0).func_228301_a_(-9.0F, -9.0F, 0.0F, 18.0F, 18.0F, 18.0F, scale - 1.0F);
        // The head sits at the top of main's box, which reaches y -45, and 18 units toward -z.
        this.head.func_78793_a(0.0F, -45.0F, -18.0F);
        this.main.func_78792_a(this.head);

        this.base.func_78793_a(0.0F, 22.0F, 0.0F);
        this.base.func_78784_a(100, 129).func_228300_a_(-5.5F, 0.0F, -5.5F, 11.0F, 24.0F, 11.0F);
        // The three bases end up at (-20,5,-40), (10,3,30) and (30,5,-50), and they are not
        // attached to main.
        this.base.func_78793_a(-20.0F, 5.0F, -40.0F);

        this.mid.func_78784_a(128, 100).func_228300_a_(-4.5F, -17.0F, -4.5F, 9.0F, 17.0F, 9.0F);
        // mid has no func_78793_a call, and its box spans y -17 to 0, so a tip placed at -17
        // starts where mid's box ends.
        this.base.func_78792_a(this.mid);

        this.tip.func_78784_a(100, 100).func_228300_a_(-2.5F, -17.0F, -2.5F, 5.0F, 17.0F, 5.0F);
        this.tip.func_78793_a(0.0F, -17.0F, 0.0F);
        this.mid.func_78792_a(this.tip);

        this.base2.func_78793_a(0.0F, 22.0F, 0.0F);
        this.base2.func_78784_a(100, 129).func_228300_a_(-5.5F, 0.0F, -5.5F, 11.0F, 24.0F, 11.0F);
        this.base2.func_78793_a(10.0F, 3.0F, 30.0F);

        this.mid2.func_78784_a(128, 100).func_228300_a_(-4.5F, -17.0F, -4.5F, 9.0F, 17.0F, 9.0F);
        this.base2.func_78792_a(this.mid2);

        this.tip2.func_78784_a(100, 100).func_228300_a_(-2.5F, -17.0F, -2.5F, 5.0F, 17.0F, 5.0F);
        this.tip2.func_78793_a(0.0F, -17.0F, 0.0F);
        this.mid2.func_78792_a(this.tip2);

        this.base3.func_78793_a(0.0F, 22.0F, 0.0F);
        this.base3.func_78784_a(100, 129).func_228300_a_(-5.5F, 0.0F, -5.5F, 11.0F, 24.0F, 11.0F);
        this.base3.func_78793_a(30.0F, 5.0F, -50.0F);

        this.mid3.func_78784_a(128, 100).func_228300_a_(-4.5F, -17.0F, -4.5F, 9.0F, 17.0F, 9.0F);
        this.base3.func_78792_a(this.mid3);

        this.tip3.func_78784_a(100, 100).func_228300_a_(-2.5F, -17.0F, -2.5F, 5.0F, 17.0F, 5.0F);
        this.tip3.func_78793_a(0.0F, -17.0F, 0.0F);
        this.mid3.func_78792_a(this.tip3);
    }

    public void func_225597_a_(T t, float limbSwing, float limbSwingAmount, float ageInTicks, float headY, float headX) {
        // main swings by ±0.08 around 0.25 at rate ageInTicks*0.1, and it must be set before the
        // next line reads it.
        this.main.field_78795_f = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.1F) * -0.08F;
        this.head.field_78796_g = headY * 0.017453292F;
        // Subtracting main's value makes head plus main equal headX in radians; for example, headX
        // 0 with main at 0.25 gives head -0.25.
        this.head.field_78795_f = headX * 0.017453292F + -this.main.field_78795_f;
        // swaying tentacles
        this.mid.field_78795_f = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.42F) * 0.8F;
        this.mid.field_78808_h = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.6F) * -0.5F;
        this.tip.field_78795_f = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.4F) * -0.4F;
        this.tip.field_78808_h = -0.25F + MathHelper.func_76126_a(ageInTicks * 0.42F) * 0.6F;

        // The second chain keeps the first chain's rates, but its mid amplitudes are larger and
        // its tip's field_78808_h swings by only 0.2.
        this.mid2.field_78795_f = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.42F) * 0.9F;
        this.mid2.field_78808_h = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.6F) * -0.6F;
        this.tip2.field_78795_f = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.4F) * -0.4F;
        this.tip2.field_78808_h = -0.25F + MathHelper.func_76126_a(ageInTicks * 0.42F) * 0.2F;

        // Every offset and amplitude in the third chain has the opposite sign to the first
        // chain's, and some magnitudes differ.
        this.mid3.field_78795_f = -0.15F + MathHelper.func_76126_a(ageInTicks * 0.42F) * -0.8F;
        this.mid3.field_78808_h = 0.15F + MathHelper.func_76126_a(ageInTicks * 0.6F) * 0.6F;
        this.tip3.field_78795_f = -0.25F + MathHelper.func_76126_a(ageInTicks * 0.4F) * 0.3F;
        this.tip3.field_78808_h = 0.25F + MathHelper.func_76126_a(ageInTicks * 0.42F) * -0.1F;
    }

    public Iterable<ModelRenderer> func_225601_a_() {
        return ImmutableList.of(this.main, this.base, this.base2, this.base3);
    }
}
