// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.fluid;

public abstract class Fluid extends net.minecraftforge.registries.ForgeRegistryEntry<Fluid>
{
    private final IFluidState defaultState = tag -> false;

    public IFluidState func_207188_f()
    {
        return this.defaultState;
    }
}
