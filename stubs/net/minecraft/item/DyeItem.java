// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

public class DyeItem extends Item
{
    private final DyeColor dyeColor;

    public DyeItem(DyeColor dyeColor, Item.Properties builder)
    {
        super(builder);
        this.dyeColor = dyeColor;
    }

    public DyeColor func_195962_g()
    {
        return this.dyeColor;
    }
}
