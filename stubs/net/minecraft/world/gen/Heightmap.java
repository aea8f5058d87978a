// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.gen;

public class Heightmap
{
    public static enum Type
    {
        WORLD_SURFACE_WG,
        MOTION_BLOCKING
    }
}
