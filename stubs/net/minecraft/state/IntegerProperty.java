// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IntegerProperty implements IProperty<Integer>
{
    private final String name;
    private final List<Integer> values = new ArrayList<>();

    private IntegerProperty(String name, int min, int max)
    {
        this.name = name;
        for (int value = min; value <= max; value++)
        {
            this.values.add(value);
        }
    }

    /**
     * No check here; Minecraft rejects min below 0 or max not above min.
     */
    public static IntegerProperty func_177719_a(String name, int min, int max)
    {
        return new IntegerProperty(name, min, max);
    }

    @Override
    public Collection<Integer> func_177700_c()
    {
        return this.values;
    }

    @Override
    public String toString()
    {
        return this.name;
    }
}
