// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

public class AxeItem extends TieredItem
{
    protected AxeItem(IItemTier tier, Item.Properties builder)
    {
        super(tier, builder);
    }
}
