package com.prisaria.minecraftmore.blocks;

import com.prisaria.minecraftmore.init.CustomBlocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/**
 * This class is responsible for setting up blocks that grow over end dirt, like grass over dirt
 */
public class SpreadableEndDirtBlock extends Block {

    /**
     * Constructor to set the block properties
     * @param properties are the block properties
     */
    protected SpreadableEndDirtBlock(Properties properties) {
        super(properties);
    }

    /**
     * Overriding the random tick: a covered block turns back into end dirt, an uncovered one spreads onto uncovered end dirt next to it
     * @param state the state of the block
     * @param worldIn the world that the block exists in
     * @param pos the position that the block exists at
     * @param random the random number generator used to pick the end dirt to spread onto
     */
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        if (!worldIn.func_175623_d(pos.func_177984_a())) {
            worldIn.func_175656_a(pos, CustomBlocks.END_DIRT.get().func_176223_P());
        } else {
            for (int i = 0; i < 4; ++i) {
                BlockPos blockpos = pos.func_177982_a(random.nextInt(3) - 1, random.nextInt(5) - 3, random.nextInt(3) - 1);
                if (worldIn.func_180495_p(blockpos).func_177230_c() == CustomBlocks.END_DIRT.get() && worldIn.func_175623_d(blockpos.func_177984_a())) {
                    worldIn.func_175656_a(blockpos, this.func_176223_P());
                }
            }
        }
    }
}
