// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util.math;

public class Vec3i
{
    private final int x;
    private final int y;
    private final int z;

    public Vec3i(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n()
    {
        return this.x;
    }

    public int func_177956_o()
    {
        return this.y;
    }

    public int func_177952_p()
    {
        return this.z;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof Vec3i))
        {
            return false;
        }
        Vec3i v = (Vec3i) o;
        return this.func_177958_n() == v.func_177958_n() && this.func_177956_o() == v.func_177956_o() && this.func_177952_p() == v.func_177952_p();
    }

    @Override
    public int hashCode()
    {
        return (this.func_177956_o() + this.func_177952_p() * 31) * 31 + this.func_177958_n();
    }

    @Override
    public String toString()
    {
        // Prints the form "[x, y, z]", whereas the game's Vec3i prints the form Vec3i{x=…, y=…,
        // z=…}.
        return "[" + this.func_177958_n() + ", " + this.func_177956_o() + ", " + this.func_177952_p() + "]";
    }
}
