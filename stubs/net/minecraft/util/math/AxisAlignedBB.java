// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util.math;

public class AxisAlignedBB
{
    private final double minX;
    private final double minY;
    private final double minZ;
    private final double maxX;
    private final double maxY;
    private final double maxZ;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    public AxisAlignedBB(BlockPos pos)
    {
        this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
    }

    public AxisAlignedBB func_72314_b(double x, double y, double z)
    {
        return new AxisAlignedBB(this.minX - x, this.minY - y, this.minZ - z, this.maxX + x, this.maxY + y, this.maxZ + z);
    }

    public AxisAlignedBB func_186662_g(double value)
    {
        return this.func_72314_b(value, value, value);
    }

    public AxisAlignedBB func_216361_a(Vec3d v)
    {
        double x = v.field_72450_a;
        double y = v.field_72448_b;
        double z = v.field_72449_c;
        return new AxisAlignedBB(this.minX + Math.min(x, 0), this.minY + Math.min(y, 0), this.minZ + Math.min(z, 0), this.maxX + Math.max(x, 0), this.maxY + Math.max(y, 0), this.maxZ + Math.max(z, 0));
    }

    public boolean func_72326_a(AxisAlignedBB o)
    {
        return this.minX < o.maxX && this.maxX > o.minX && this.minY < o.maxY && this.maxY > o.minY && this.minZ < o.maxZ && this.maxZ > o.minZ;
    }

    public boolean func_72318_a(Vec3d v)
    {
        return v.field_72450_a >= this.minX && v.field_72450_a < this.maxX && v.field_72448_b >= this.minY && v.field_72448_b < this.maxY && v.field_72449_c >= this.minZ && v.field_72449_c < this.maxZ;
    }

    public double func_72320_b()
    {
        return (this.maxX - this.minX + this.maxY - this.minY + this.maxZ - this.minZ) / 3.0D;
    }
}
