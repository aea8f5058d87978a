// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.culling.ClippingHelperImpl;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;

public abstract class EntityRenderer<T extends Entity>
{
    protected float field_76989_e;

    protected EntityRenderer(EntityRendererManager renderManager)
    {
    }

    /**
     * Always true here, where the real check culls entities outside the view frustum or render
     * distance.
     */
    public boolean func_225626_a_(T livingEntityIn, ClippingHelperImpl camera, double camX, double camY, double camZ)
    {
        return true;
    }

    public Vec3d func_225627_b_(T entityIn, float partialTicks)
    {
        return new Vec3d(0.0D, 0.0D, 0.0D);
    }

    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn)
    {
    }

    public abstract ResourceLocation func_110775_a(T entity);

    protected int func_225624_a_(T entityIn, float partialTicks)
    {
        return 0;
    }
}
