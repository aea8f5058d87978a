// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.block;

public class BambooBlock extends Block
{
    BambooBlock(Block.Properties properties)
    {
        super(properties);
    }
}
