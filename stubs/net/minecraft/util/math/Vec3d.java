// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util.math;

public class Vec3d
{
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3d(double x, double y, double z)
    {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public Vec3d func_72441_c(double x, double y, double z)
    {
        return new Vec3d(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
    }

    public Vec3d func_178787_e(Vec3d v)
    {
        return this.func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c);
    }

    public Vec3d func_178788_d(Vec3d v)
    {
        return this.func_72441_c(-v.field_72450_a, -v.field_72448_b, -v.field_72449_c);
    }

    public Vec3d func_186678_a(double factor)
    {
        return this.func_216372_d(factor, factor, factor);
    }

    public Vec3d func_216372_d(double x, double y, double z)
    {
        return new Vec3d(this.field_72450_a * x, this.field_72448_b * y, this.field_72449_c * z);
    }

    public double func_189985_c()
    {
        return this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c;
    }

    public double func_72433_c()
    {
        return Math.sqrt(this.func_189985_c());
    }

    public Vec3d func_72432_b()
    {
        double len = this.func_72433_c();
        return len < 1.0E-4D ? new Vec3d(0.0D, 0.0D, 0.0D) : this.func_186678_a(1.0D / len);
    }

    @Override
    public String toString()
    {
        return "(" + this.field_72450_a + ", " + this.field_72448_b + ", " + this.field_72449_c + ")";
    }
}
