// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.gen.feature.structure;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeManager;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;

/**
 * A structure base whose start-chunk logic is much reduced.
 */
public abstract class Structure<C extends net.minecraft.world.gen.feature.IFeatureConfig>  extends Feature<C>
{
    public Structure(Function<Dynamic<?>, ? extends C> configFactory)
    {
        super(configFactory);
    }

    @Override
    public ConfiguredFeature<C, ? extends Structure<C>> func_225566_b_(C config)
    {
        return new ConfiguredFeature<>(this, config, null);
    }

    public abstract boolean func_225558_a_(BiomeManager manager, ChunkGenerator<?> generator, Random rand, int chunkX, int chunkZ, Biome biome);

    public abstract IStartFactory func_214557_a();

    public abstract String func_143025_a();

    public abstract int func_202367_b();

    /**
     * The generator and random are ignored, so this only shifts the chunk by the offsets, unlike
     * Minecraft's randomized spacing.
     */
    protected ChunkPos func_211744_a(ChunkGenerator<?> generator, Random random, int x, int z, int spacingOffsetsX, int spacingOffsetsZ)
    {
        return new ChunkPos(x + spacingOffsetsX, z + spacingOffsetsZ);
    }

    public interface IStartFactory
    {
        StructureStart create(Structure<?> structure, int chunkX, int chunkZ, MutableBoundingBox boundingBox, int references, long seed);
    }
}
