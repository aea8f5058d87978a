// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.attributes;

/**
 * Unlike the game's class, the constructor never rejects a minimum above the maximum or a default
 * outside the range.
 */
public class RangedAttribute implements IAttribute
{
    private final String name;
    private final double defaultValue;
    private final double minimumValue;
    private final double maximumValue;

    public RangedAttribute(String nameIn, double defaultValueIn, double minimumValueIn, double maximumValueIn)
    {
        this.name = nameIn;
        this.defaultValue = defaultValueIn;
        this.minimumValue = minimumValueIn;
        this.maximumValue = maximumValueIn;
    }

    public String func_111108_a()
    {
        return this.name;
    }

    public double func_111110_b()
    {
        return this.defaultValue;
    }

    public double func_111109_a(double value)
    {
        return Math.max(this.minimumValue, Math.min(this.maximumValue, value));
    }
}
