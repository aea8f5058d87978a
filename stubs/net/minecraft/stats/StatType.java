// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class StatType<T>
{
    private final Map<T, Stat<T>> stats = new HashMap<>();

    public Stat<T> func_199076_b(T value)
    {
        return this.stats.computeIfAbsent(value, key -> new Stat<T>());
    }
}
