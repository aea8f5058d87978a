// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.block;

public class CropsBlock extends Block
{
    CropsBlock(Block.Properties properties)
    {
        super(properties);
    }

    public boolean func_185525_y(BlockState state)
    {
        return false;
    }
}
