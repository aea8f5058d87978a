// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity.model;

public class ZombieModel<T extends net.minecraft.entity.monster.ZombieEntity>  extends BipedModel<T>
{
    public ZombieModel(float modelSize, float yOffsetIn, int textureWidthIn, int textureHeightIn)
    {
        super(modelSize, yOffsetIn, textureWidthIn, textureHeightIn);
    }

    public ZombieModel(float modelSize, boolean isArmor)
    {
        this(modelSize, 0.0F, 64, isArmor ? 32 : 64);
    }

    /**
     * The arms use fixed angles here, while the game's zombie model uses other angles and adds
     * swing and bob motion.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
    {
        super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        float raise = this.func_212850_a_(entityIn) ? 0.3F : 0.0F;
        this.field_178723_h.field_78795_f = -((float) Math.PI / 2F) - raise;
        this.field_178724_i.field_78795_f = -((float) Math.PI / 2F) - raise;
    }

    public boolean func_212850_a_(T entityIn)
    {
        return entityIn.func_213398_dR();
    }
}
