// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.Vector3f;

public class ModelRenderer
{
    private float textureWidth;
    private float textureHeight;
    private int textureOffsetX;
    private int textureOffsetY;
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    private final List<float[]> cubes = new ArrayList<>();
    private final List<ModelRenderer> children = new ArrayList<>();

    public ModelRenderer(Model model)
    {
        this(model.field_78090_t, model.field_78089_u, 0, 0);
    }

    public ModelRenderer(Model model, int texOffX, int texOffY)
    {
        this(model);
        this.func_78784_a(texOffX, texOffY);
    }

    public ModelRenderer(int textureWidthIn, int textureHeightIn, int textureOffsetXIn, int textureOffsetYIn)
    {
        this.func_78787_b(textureWidthIn, textureHeightIn);
        this.func_78784_a(textureOffsetXIn, textureOffsetYIn);
    }

    public ModelRenderer func_78784_a(int x, int y)
    {
        this.textureOffsetX = x;
        this.textureOffsetY = y;
        return this;
    }

    public ModelRenderer func_78787_b(int textureWidthIn, int textureHeightIn)
    {
        this.textureWidth = (float) textureWidthIn;
        this.textureHeight = (float) textureHeightIn;
        return this;
    }

    public void func_78793_a(float x, float y, float z)
    {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    public void func_78792_a(ModelRenderer child)
    {
        this.children.add(child);
    }

    public ModelRenderer func_228300_a_(float x, float y, float z, float width, float height, float depth)
    {
        return this.func_228301_a_(x, y, z, width, height, depth, 0.0F);
    }

    public ModelRenderer func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta)
    {
        // Only the raw parameters are stored, while the game builds a textured box with vertices
        // here.
        this.cubes.add(new float[] {this.textureOffsetX, this.textureOffsetY, x, y, z, width, height, depth, delta, this.field_78809_i ? 1.0F : 0.0F, this.textureWidth, this.textureHeight});
        return this;
    }

    /**
     * The game writes each cube's vertices into bufferIn, but this stub only applies transforms
     * and recurses into children, so nothing is drawn and light, overlay and colour go unused.
     */
    public void func_228309_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha)
    {
        if (this.field_78806_j && (!this.cubes.isEmpty() || !this.children.isEmpty()))
        {
            matrixStackIn.func_227860_a_();
            this.func_228307_a_(matrixStackIn);
            for (ModelRenderer child : this.children)
            {
                child.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            }
            matrixStackIn.func_227865_b_();
        }
    }

    public void func_228307_a_(MatrixStack matrixStackIn)
    {
        matrixStackIn.func_227861_a_((double) (this.field_78800_c / 16.0F), (double) (this.field_78797_d / 16.0F), (double) (this.field_78798_e / 16.0F));
        if (this.field_78808_h != 0.0F)
        {
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(this.field_78808_h));
        }
        if (this.field_78796_g != 0.0F)
        {
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(this.field_78796_g));
        }
        if (this.field_78795_f != 0.0F)
        {
            matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(this.field_78795_f));
        }
    }
}
