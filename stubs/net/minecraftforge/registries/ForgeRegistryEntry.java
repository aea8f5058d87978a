// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>>  implements IForgeRegistryEntry<V>
{
    private ResourceLocation registryName;

    /**
     * Forge also offers String overloads of this setter; only the ResourceLocation one exists
     * here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public V setRegistryName(ResourceLocation name)
    {
        if (registryName != null)
        {
            throw new IllegalStateException("Registry name already set to " + registryName + ", cannot set to " + name);
        }
        registryName = name;
        return (V) this;
    }

    @Override
    public ResourceLocation getRegistryName()
    {
        return registryName;
    }
}
