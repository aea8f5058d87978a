// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.block;

public class LogBlock extends RotatedPillarBlock
{
    LogBlock(Block.Properties properties)
    {
        super(properties);
    }
}
