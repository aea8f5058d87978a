// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer;

public final class Quaternion
{
    private final float x;
    private final float y;
    private final float z;
    private final float angle;

    /**
     * Keeps axis and radians, not the game's four quaternion components.
     */
    Quaternion(Vector3f axis, float angle)
    {
        this.x = axis.x;
        this.y = axis.y;
        this.z = axis.z;
        this.angle = angle;
    }
}
