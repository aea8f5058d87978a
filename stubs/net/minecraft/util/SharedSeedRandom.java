// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util;

public class SharedSeedRandom extends java.util.Random
{
    public long func_202427_a(long worldSeed, int x, int z, int salt)
    {
        long seed = x * 341873128712L + z * 132897987541L + worldSeed + salt;
        this.setSeed(seed);
        return seed;
    }
}
