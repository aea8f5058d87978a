// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.stats;

import net.minecraft.item.Item;

public class Stats
{
    public static final StatType<Item> field_75929_E = new StatType<Item>();
}
