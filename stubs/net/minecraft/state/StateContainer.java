// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class StateContainer<O, S>
{
    private final S baseState;

    private StateContainer(S baseState)
    {
        this.baseState = baseState;
    }

    public S func_177621_b()
    {
        return this.baseState;
    }

    public static class Builder<O, S>
    {
        private final List<IProperty<?>> properties = new ArrayList<IProperty<?>>();

        public Builder<O, S> func_206894_a(IProperty<?>... props)
        {
            this.properties.addAll(Arrays.asList(props));
            return this;
        }

        public StateContainer<O, S> func_206893_a(Function<Map<IProperty<?>, Comparable<?>>, S> factory)
        {
            Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<IProperty<?>, Comparable<?>>();
            for (IProperty<?> property : this.properties)
            {
                // Only one state is built, from each property's first allowed value, whereas the
                // game's builder makes a state for every combination of values.
                values.put(property, property.func_177700_c().iterator().next());
            }
            return new StateContainer<O, S>(factory.apply(values));
        }
    }
}
