// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>>  implements IForgeRegistry<V>
{
    private final Class<V> superType;
    private final List<V> entries = new ArrayList<>();

    @SuppressWarnings("unchecked")
    ForgeRegistry(Class<?> superType)
    {
        this.superType = (Class<V>) superType;
    }

    @Override
    public Class<V> getRegistrySuperType()
    {
        return superType;
    }

    /**
     * Equal values are skipped and null names pass; Forge rejects null names.
     */
    @Override
    public synchronized void register(V value)
    {
        if (!entries.contains(value))
        {
            entries.add(value);
        }
    }

    @Override
    public synchronized Iterator<V> iterator()
    {
        return new ArrayList<>(entries).iterator();
    }
}
