// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader
{
    World func_201672_e();

    boolean func_217376_c(Entity entity);

    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    BlockPos func_175694_M();
}
