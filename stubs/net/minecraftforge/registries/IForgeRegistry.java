// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.registries;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>>  extends Iterable<V>
{
    Class<V> getRegistrySuperType();

    void register(V value);
}
