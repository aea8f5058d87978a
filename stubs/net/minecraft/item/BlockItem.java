// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item
{
    private final Block block;

    public BlockItem(Block blockIn, Item.Properties builder)
    {
        super(builder);
        this.block = blockIn;
        BLOCK_TO_ITEM.put(blockIn, this);
    }

    public Block func_179223_d()
    {
        return this.block;
    }
}
