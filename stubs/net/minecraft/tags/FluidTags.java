// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;

public class FluidTags
{
    public static final Tag<Fluid> field_206959_a = new Tag<Fluid>();
}
