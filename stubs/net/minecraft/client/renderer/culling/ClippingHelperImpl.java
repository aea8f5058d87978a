// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer.culling;

import net.minecraft.util.math.AxisAlignedBB;

public class ClippingHelperImpl
{
    public boolean func_228957_a_(AxisAlignedBB boundingBox)
    {
        return true;
    }
}
