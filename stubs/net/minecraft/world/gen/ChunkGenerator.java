// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.gen;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.structure.Structure;

/**
 * Heights come from the world's stored blocks, with 63 for an empty column.
 */
public abstract class ChunkGenerator<C extends GenerationSettings>
{
    private final IWorld world;
    private final long seed;

    public ChunkGenerator(IWorld world, long seed)
    {
        this.world = world;
        this.seed = seed;
    }

    public long func_202089_c()
    {
        return this.seed;
    }

    public boolean func_202094_a(Biome biome, Structure<?> structure)
    {
        return biome.func_201858_a(structure);
    }

    public int func_222531_c(int x, int z, Heightmap.Type type)
    {
        int y = this.world.func_205770_a(type, new BlockPos(x, 0, z)).func_177956_o();
        return y == 0 ? 63 : y;
    }
}
