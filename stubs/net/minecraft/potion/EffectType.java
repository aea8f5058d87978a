// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.potion;

public enum EffectType
{
    BENEFICIAL,
    HARMFUL,
    NEUTRAL
}
