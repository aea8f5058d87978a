// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.chunk;

public class Chunk
{
    private final long inhabitedTime;

    public Chunk(long inhabitedTime)
    {
        this.inhabitedTime = inhabitedTime;
    }

    public long func_177416_w()
    {
        // Fixed at construction here; in the game it grows over time.
        return this.inhabitedTime;
    }
}
