// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.fml;

import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T>
{
    private final String name;
    private T value;

    public RegistryObject(String name)
    {
        this.name = name;
    }

    /**
     * Takes the value itself; Forge's version looks it up by name.
     */
    public void updateReference(T value)
    {
        this.value = value;
    }

    @Override
    public T get()
    {
        if (value == null)
        {
            throw new NullPointerException("Registry Object not present: " + name);
        }
        return value;
    }
}
