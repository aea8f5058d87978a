// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.pathfinding;

public enum PathNodeType
{
    WATER,
    LAVA,
    DANGER_FIRE,
    DAMAGE_FIRE
}
