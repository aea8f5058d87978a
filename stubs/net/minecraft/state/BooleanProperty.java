// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;

public class BooleanProperty implements IProperty<Boolean>
{
    private final String name;

    public BooleanProperty(String name)
    {
        this.name = name;
    }

    @Override
    public Collection<Boolean> func_177700_c()
    {
        return Arrays.asList(false, true);
    }

    @Override
    public String toString()
    {
        return this.name;
    }
}
