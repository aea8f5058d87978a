// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

public abstract class ItemGroup
{
    public static final ItemGroup field_78030_b = new ItemGroup("building_blocks")
    {
    };
    public static final ItemGroup field_78031_c = new ItemGroup("decorations")
    {
    };
    public static final ItemGroup field_78026_f = new ItemGroup("misc")
    {
    };
    public static final ItemGroup field_78040_i = new ItemGroup("tools")
    {
    };
    public static final ItemGroup field_78037_j = new ItemGroup("combat")
    {
    };

    private final String label;

    private ItemGroup(String label)
    {
        this.label = label;
    }

    /**
     * The game's ItemGroup does not override toString; this stub returns the label.
     */
    @Override
    public String toString()
    {
        return this.label;
    }
}
