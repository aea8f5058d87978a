// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util;

public enum Rotation
{
    NONE,
    CLOCKWISE_90,
    CLOCKWISE_180,
    COUNTERCLOCKWISE_90;

    public Direction func_185831_a(Direction facing)
    {
        if (facing == Direction.UP || facing == Direction.DOWN)
        {
            return facing;
        }
        Direction[] ring = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
        return ring[(facing.func_176736_b() + this.ordinal()) % 4];
    }
}
