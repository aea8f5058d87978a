// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util;

public enum SoundCategory
{
    BLOCKS,
    NEUTRAL
}
