// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.Direction;

public class DirectionProperty implements IProperty<Direction>
{
    private final String name;
    private final Collection<Direction> values;

    public DirectionProperty(String name, Direction... values)
    {
        this.name = name;
        this.values = Arrays.asList(values);
    }

    @Override
    public Collection<Direction> func_177700_c()
    {
        return this.values;
    }

    @Override
    public String toString()
    {
        return this.name;
    }
}
