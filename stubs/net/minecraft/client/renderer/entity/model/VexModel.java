// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.entity.model;

public class VexModel extends BipedModel<net.minecraft.entity.monster.VexEntity>
{
    public VexModel()
    {
        super(0.0F, 0.0F, 64, 64);
    }
}
