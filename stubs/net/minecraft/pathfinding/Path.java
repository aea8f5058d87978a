// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.pathfinding;

/**
 * A single-point path to the target, unlike Minecraft's list of path points.
 */
public class Path
{
    private final double x;
    private final double y;
    private final double z;
    private final PathPoint finalPoint;

    public Path(double xIn, double yIn, double zIn)
    {
        this.x = xIn;
        this.y = yIn;
        this.z = zIn;
        this.finalPoint = new PathPoint((int)Math.floor(xIn), (int)Math.floor(yIn), (int)Math.floor(zIn));
    }

    public PathPoint func_75870_c()
    {
        return this.finalPoint;
    }

    double getX()
    {
        return this.x;
    }

    double getY()
    {
        return this.y;
    }

    double getZ()
    {
        return this.z;
    }
}
