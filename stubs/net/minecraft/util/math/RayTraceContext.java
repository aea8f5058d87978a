// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util.math;

public class RayTraceContext
{
    public static enum BlockMode
    {
        OUTLINE
    }

    public static enum FluidMode
    {
        ANY
    }
}
