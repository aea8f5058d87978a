// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.fluid;

import net.minecraft.tags.Tag;

public interface IFluidState
{
    boolean func_206884_a(Tag<Fluid> tag);
}
