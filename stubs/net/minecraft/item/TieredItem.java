// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

public class TieredItem extends Item
{
    public TieredItem(IItemTier tier, Item.Properties builder)
    {
        super(builder.defaultMaxDamage(tier.func_200926_a()));
    }
}
