// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

public class BowItem extends Item
{
    public BowItem(Item.Properties builder)
    {
        super(builder);
    }
}
