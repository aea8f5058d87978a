// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity.model;

import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityModel<T extends Entity>  extends net.minecraft.client.renderer.model.Model
{
    public float field_217112_c;
    public boolean field_217113_d;
    /**
     * This defaults to false here; the real entity model starts this flag as true.
     */
    public boolean field_217114_e;

    protected EntityModel()
    {
        this(RenderType::func_228640_c_);
    }

    protected EntityModel(Function<ResourceLocation, RenderType> renderTypeIn)
    {
        super(renderTypeIn);
    }

    public abstract void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick)
    {
    }
}
