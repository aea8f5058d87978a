// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * Adds no pose or animation overrides, unlike the game's skeleton model, which poses the arms for
 * bows and attacks.
 */
public class SkeletonModel<T extends net.minecraft.entity.MobEntity & net.minecraft.entity.IRangedAttackMob>  extends BipedModel<T>
{
    public SkeletonModel()
    {
        this(0.0F, false);
    }

    public SkeletonModel(float modelSize, boolean skipLimbs)
    {
        super(modelSize, 0.0F, 64, 32);
        if (!skipLimbs)
        {
            this.field_178723_h = this.limb(40, -1.0F, -2.0F, -5.0F, 2.0F, modelSize, false);
            this.field_178724_i = this.limb(40, -1.0F, -2.0F, 5.0F, 2.0F, modelSize, true);
            this.field_178721_j = this.limb(0, -1.0F, 0.0F, -2.0F, 12.0F, modelSize, false);
            this.field_178722_k = this.limb(0, -1.0F, 0.0F, 2.0F, 12.0F, modelSize, true);
        }
    }

    private ModelRenderer limb(int texU, float x, float y, float pointX, float pointY, float modelSize, boolean mirror)
    {
        ModelRenderer limb = new ModelRenderer(this, texU, 16);
        limb.field_78809_i = mirror;
        limb.func_228301_a_(x, y, -1.0F, 2.0F, 12.0F, 2.0F, modelSize);
        limb.func_78793_a(pointX, pointY, 0.0F);
        return limb;
    }
}
