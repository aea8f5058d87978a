// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

public enum Rarity
{
    COMMON,
    UNCOMMON,
    RARE,
    EPIC
}
