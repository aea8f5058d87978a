// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class CropsBlock extends Block
{
    private static final IntegerProperty AGE = IntegerProperty.func_177719_a("age", 0, 7);

    CropsBlock(Block.Properties properties)
    {
        super(properties);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        builder.func_206894_a(AGE);
    }

    public boolean func_185525_y(BlockState state)
    {
        return state.func_177229_b(AGE) == 7;
    }

    // a random tick grows the crop one age
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random)
    {
        // Grows on every random tick, ignoring the light level and growth chance that Minecraft
        // checks.
        if (!this.func_185525_y(state))
        {
            worldIn.func_180501_a(pos, state.func_206870_a(AGE, state.func_177229_b(AGE) + 1), 2);
        }
    }
}
