// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util;

public enum Direction
{
    DOWN(-1),
    UP(-1),
    NORTH(2),
    SOUTH(0),
    WEST(1),
    EAST(3);

    private final int horizontalIndex;

    private Direction(int horizontalIndex)
    {
        this.horizontalIndex = horizontalIndex;
    }

    public Direction func_176734_d()
    {
        return values()[this.ordinal() ^ 1];
    }

    public int func_176736_b()
    {
        return this.horizontalIndex;
    }

    public static enum Axis
    {
        Y
    }
}
