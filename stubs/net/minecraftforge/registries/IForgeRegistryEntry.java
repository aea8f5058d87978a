// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * Forge's version also declares getRegistryType.
 */
public interface IForgeRegistryEntry<V>
{
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();
}
