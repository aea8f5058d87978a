// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker
{
    private final Map<Item, Integer> cooldowns = new HashMap<Item, Integer>();
    private int ticks;

    public boolean func_185141_a(Item itemIn)
    {
        return this.cooldowns.getOrDefault(itemIn, this.ticks) > this.ticks;
    }

    public void func_185144_a()
    {
        ++this.ticks;
        this.cooldowns.values().removeIf(end -> end <= this.ticks);
    }

    public void func_185145_a(Item itemIn, int ticksIn)
    {
        this.cooldowns.put(itemIn, this.ticks + ticksIn);
    }
}
