// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.function.Function;
import java.util.stream.Stream;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public abstract class Placement<DC extends IPlacementConfig>
{
    public static final Placement<NoPlacementConfig> field_215022_h = new Placement<NoPlacementConfig>(dynamic -> IPlacementConfig.field_202468_e)
    {
        @Override
        public Stream<BlockPos> func_212848_a_(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, NoPlacementConfig config, BlockPos pos)
        {
            return Stream.of(pos);
        }
    };

    /**
     * Drops the factory, unlike the game's Placement, which keeps it to read configs from data.
     */
    public Placement(Function<Dynamic<?>, ? extends DC> configFactory)
    {
    }

    public abstract Stream<BlockPos> func_212848_a_(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random random, DC config, BlockPos pos);

    public ConfiguredPlacement<DC> func_227446_a_(DC config)
    {
        return new ConfiguredPlacement<>(this, config);
    }
}
