// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.dimension;

public class Dimension
{
    private final DimensionType type;

    public Dimension(DimensionType type)
    {
        this.type = type;
    }

    public DimensionType func_186058_p()
    {
        return this.type;
    }

    public boolean func_76569_d()
    {
        return this.type == DimensionType.field_223227_a_;
    }
}
