// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends IBlockReader
{
    boolean func_201670_d();

    boolean func_226668_i_(Entity entity);

    boolean func_226660_f_(BlockPos pos);
}
