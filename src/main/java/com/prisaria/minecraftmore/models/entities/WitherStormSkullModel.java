/*
 * Defines a client-side model with a single part: one 8 by 8 by 8 box cut from a 128 by 86 texture
 * at offset 49, 4, pivoted at the origin. func_225603_a_ stores yaw and pitch, given in degrees,
 * on that part as radians. func_225598_a_ passes the matrix stack, buffer, light, overlay and
 * colour straight to the part, so the angles must be set before that call to show in the frame.
 */
package com.prisaria.minecraftmore.models.entities;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WitherStormSkullModel extends Model {

    protected final ModelRenderer field_217105_a;

    public WitherStormSkullModel() {
        // The super constructor receives the RenderType factory that this model uses for its
        // texture.
        super(RenderType::func_228644_e_);
        this.field_78090_t = 128;
        this.field_78089_u = 86;
        this.field_217105_a = new ModelRenderer(this, 49, 4);
        this.field_217105_a.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F);
        this.field_217105_a.func_78793_a(0.0F, 0.0F, 0.0F);
    }

    public void func_225603_a_(float animation, float yaw, float pitch) {
        this.field_217105_a.field_78796_g = yaw * ((float)Math.PI / 180F);
        this.field_217105_a.field_78795_f = pitch * ((float)Math.PI / 180F);
    }

    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.field_217105_a.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
