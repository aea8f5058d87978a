// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader
{
    boolean func_201670_d();

    boolean func_226668_i_(Entity entity);

    boolean func_226660_f_(BlockPos pos);

    // the spot above the column's highest block: any block for the surface, one that blocks movement or holds a fluid
    // for MOTION_BLOCKING
    default BlockPos func_205770_a(Heightmap.Type type, BlockPos pos)
    {
        for (int y = 255; y >= 0; y--)
        {
            BlockState state = this.func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()));
            if (type == Heightmap.Type.MOTION_BLOCKING ? state.func_185904_a().func_76230_c() || state.func_204520_s() != Fluids.field_204541_a.func_207188_f() : !state.func_196958_f())
            {
                return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
            }
        }
        return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
    }
}
