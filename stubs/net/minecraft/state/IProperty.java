// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.state;

import java.util.Collection;

public interface IProperty<T extends Comparable<T>>
{
    Collection<T> func_177700_c();
}
