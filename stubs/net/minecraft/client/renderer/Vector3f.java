// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.client.renderer;

/**
 * Unlike the real mutable vector class, fields are final and the constructor private.
 */
public final class Vector3f
{
    public static final Vector3f field_229179_b_ = new Vector3f(1.0F, 0.0F, 0.0F);
    public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
    public static final Vector3f field_229183_f_ = new Vector3f(0.0F, 0.0F, 1.0F);
    final float x;
    final float y;
    final float z;

    private Vector3f(float x, float y, float z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Quaternion func_229187_a_(float degrees)
    {
        return new Quaternion(this, (float) Math.toRadians(degrees));
    }

    public Quaternion func_229193_c_(float radians)
    {
        return new Quaternion(this, radians);
    }
}
