// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.spawner;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.IFluidState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public final class WorldEntitySpawner
{
    public static boolean func_222266_a(IBlockReader world, BlockPos pos, BlockState state, IFluidState fluid)
    {
        // The fluid is ignored here; the game rejects spots holding fluid.
        return state.func_196958_f();
    }
}
