// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.particles;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public class BlockParticleData implements IParticleData
{
    public BlockParticleData(ParticleType<BlockParticleData> type, BlockState state)
    {
    }

    public BlockParticleData setPos(BlockPos pos)
    {
        return this;
    }
}
