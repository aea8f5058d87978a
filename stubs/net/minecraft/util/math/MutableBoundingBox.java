// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util.math;

public class MutableBoundingBox
{
    private final int minX;
    private final int minY;
    private final int minZ;
    private final int maxX;
    private final int maxY;
    private final int maxZ;

    public MutableBoundingBox(int x1, int y1, int z1, int x2, int y2, int z2)
    {
        // Sorts each axis into min and max, whereas the game's six-argument constructor keeps the
        // arguments as given.
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    public boolean func_175898_b(Vec3i v)
    {
        return v.func_177958_n() >= this.minX && v.func_177958_n() <= this.maxX && v.func_177952_p() >= this.minZ && v.func_177952_p() <= this.maxZ && v.func_177956_o() >= this.minY && v.func_177956_o() <= this.maxY;
    }
}
