package com.prisaria.minecraftmore.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * This class is responsible for setting up the chorus nylium block class
 */
public class ChorusNyliumBlock extends SpreadableEndDirtBlock {

    /**
     * Constructor to set the chorus nylium block properties
     * @param properties are the block properties
     */
    public ChorusNyliumBlock(Properties properties) {
        super(properties);
    }

    /**
     * Overriding the method that adds ambient particles to the block on the client
     * @param stateIn the state of the block
     * @param worldIn the world that the block exists in
     * @param pos the position that the block exists at
     * @param rand a random number generator used to determine if the ambient particle should be added
     */
    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // The parent's client effects run first, so this block adds its own particle on top of
        // whatever the spreadable end dirt base shows.
        super.func_180655_c(stateIn, worldIn, pos, rand);

        // nextInt(10) == 0 gives about a one in ten chance per call. The particle appears at a
        // random x and z inside the block and 1.1 above its base, just over the top face, with no
        // motion.
        if (rand.nextInt(10) == 0) {
            worldIn.func_195594_a(ParticleTypes.field_197596_G, (double)pos.func_177958_n() + rand.nextFloat(), (double)pos.func_177956_o() + 1.1D, (double)pos.func_177952_p() + rand.nextFloat(), 0.0D, 0.0D, 0.0D);
        }
    }
}
