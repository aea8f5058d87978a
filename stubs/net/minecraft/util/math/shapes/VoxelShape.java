// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util.math.shapes;

import net.minecraft.util.Direction;

public class VoxelShape
{
    private final boolean empty;

    public VoxelShape(boolean empty)
    {
        this.empty = empty;
    }

    public boolean func_197766_b()
    {
        return this.empty;
    }

    public double func_197758_c(Direction.Axis axis)
    {
        return this.empty ? 0.0D : 1.0D;
    }
}
