// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.fluid;

public class Fluids
{
    public static final Fluid field_204541_a = new Fluid()
    {
    };
}
