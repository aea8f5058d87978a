// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.gen;

public class GenerationStage
{
    public static enum Decoration
    {
        SURFACE_STRUCTURES
    }
}
