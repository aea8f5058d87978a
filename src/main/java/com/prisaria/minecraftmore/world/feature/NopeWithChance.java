/*
 * Implements a world-generation placement that keeps or drops a single position at random. It
 * draws one integer below the configured chance value and yields the incoming position unchanged
 * only when the draw is zero.
 */
package com.prisaria.minecraftmore.world.feature;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.placement.ChanceConfig;
import net.minecraft.world.gen.placement.Placement;

// Places at the given position with a 1 in chance probability, otherwise nowhere.
public class NopeWithChance extends Placement<ChanceConfig> {
  public NopeWithChance(Function<Dynamic<?>, ? extends ChanceConfig> function) {
    super(function);
  }

  @Override
  public Stream<BlockPos> func_212848_a_(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generatorIn, Random random,
      ChanceConfig configIn, BlockPos pos) {
    // With a chance of 4, nextInt returns 0 to 3, so the position is kept about one time in four;
    // a chance of 1 always keeps it, and zero or below makes nextInt throw.
    if (random.nextInt(configIn.field_202477_a) == 0) {
      return Stream.of(pos);
    }
    return Stream.empty();
  }
}
