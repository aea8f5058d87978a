// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world;

public class Explosion
{
    public static enum Mode
    {
        NONE,
        BREAK,
        DESTROY
    }
}
