// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world;

public enum Difficulty
{
    PEACEFUL,
    EASY,
    NORMAL,
    HARD;

    public int func_151525_a()
    {
        return this.ordinal();
    }
}
