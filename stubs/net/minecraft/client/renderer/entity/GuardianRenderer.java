// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.GuardianModel;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.util.ResourceLocation;

/**
 * Unlike the real renderer, this draws no attack beam; it only sets model and texture.
 */
public class GuardianRenderer extends MobRenderer<GuardianEntity, GuardianModel>
{
    private static final ResourceLocation GUARDIAN_TEXTURE = new ResourceLocation("textures/entity/guardian.png");

    public GuardianRenderer(EntityRendererManager renderManagerIn)
    {
        this(renderManagerIn, 0.5F);
    }

    protected GuardianRenderer(EntityRendererManager renderManagerIn, float shadowSizeIn)
    {
        super(renderManagerIn, new GuardianModel(), shadowSizeIn);
    }

    @Override
    public ResourceLocation func_110775_a(GuardianEntity entity)
    {
        return GUARDIAN_TEXTURE;
    }
}
