/*
 * Decides which chunks start a wraith lair and, for a chosen chunk, places the lair's pieces.
 * func_211744_a divides the world into cells of 20 by 20 chunks and picks one candidate chunk per
 * cell from a random seeded with the generator's func_202089_c, the cell and getSeedModifier().
 * func_225558_a_ accepts a chunk only when it is that candidate, a 1-in-5 roll passes and
 * func_202094_a returns true for the biome. The Start class then picks a random rotation, takes
 * the terrain height near the chunk's middle and hands the position to WraithLairPieces.start.
 */
package com.prisaria.minecraftmore.structures;

import com.prisaria.minecraftmore.MinecraftMore;
import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.Rotation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeManager;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class WraithLairStructure extends Structure<NoFeatureConfig>
{
    public WraithLairStructure(Function<Dynamic<?>, ? extends NoFeatureConfig> config)
    {
        super(config);
    }

    @Override
    public boolean func_225558_a_(BiomeManager manager, ChunkGenerator<?> generator, Random rand, int chunkX, int chunkZ, Biome biome)
    {
        // Offsets of 0 and 0 select the cell that contains the chunk being tested.
        ChunkPos pos = this.func_211744_a(generator, rand, chunkX, chunkZ, 0, 0);
        // Only the single candidate chunk per cell can pass; every other chunk returns false
        // without a roll or biome check.
        if (chunkX == pos.field_77276_a && chunkZ == pos.field_77275_b)
        {
            // The roll uses rand right after func_211744_a reseeded it for the cell, so a given
            // candidate gets the same outcome each time; && means func_202094_a is only consulted
            // for candidates that pass the roll.
            if (rand.nextInt(5) == 0 && generator.func_202094_a(biome, this))
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public int func_202367_b()
    {
        return 0;
    }

    @Override
    public Structure.IStartFactory func_214557_a()
    {
        // Start's constructor has the parameter shape IStartFactory expects, so a method reference
        // is enough.
        return WraithLairStructure.Start::new;
    }

    @Override
    public String func_143025_a()
    {
        return "minecraftmore:wraith_lair";
    }

    @Override
    protected ChunkPos func_211744_a(ChunkGenerator<?> chunkGenerator, Random random, int x, int z, int spacingOffsetsX, int spacingOffsetsZ)
    {
        // maxDistance is the cell size in chunks and minDistance limits how far into the cell a
        // candidate may sit.
        int maxDistance = 20;
        int minDistance = 10;
        int xTemp = x + maxDistance * spacingOffsetsX;
        int ztemp = z + maxDistance * spacingOffsetsZ;
        // Java's integer division rounds toward zero, so negative coordinates are shifted first:
        // chunk -1 becomes -20, which divides to cell -1, whereas -1 / 20 would give cell 0 and
        // merge two cells.
        int xTemp2 = xTemp < 0 ? xTemp - maxDistance + 1 : xTemp;
        int zTemp2 = ztemp < 0 ? ztemp - maxDistance + 1 : ztemp;
        int validChunkX = xTemp2 / maxDistance;
        // For chunk 25 the cell is 25 / 20 = 1; for chunk -1 it is -1, as traced above.
        int validChunkZ = zTemp2 / maxDistance;
        ((SharedSeedRandom) random).func_202427_a(chunkGenerator.func_202089_c(), validChunkX, validChunkZ, this.getSeedModifier());
        // By here random has been reseeded for the cell, which needs the caller's Random to be a
        // SharedSeedRandom (the cast throws ClassCastException otherwise); multiplying back gives
        // the cell's first chunk, e.g. cell 1 gives 20 and cell -1 gives -20.
        validChunkX *= maxDistance;
        validChunkZ *= maxDistance;
        // nextInt(10) adds 0 to 9, so the candidate for cell 1 falls in chunks 20 to 29, and
        // candidates in neighbouring cells are at least 11 chunks apart.
        validChunkX += random.nextInt(maxDistance - minDistance);
        validChunkZ += random.nextInt(maxDistance - minDistance);
        return new ChunkPos(validChunkX, validChunkZ);
    }

    protected int getSeedModifier()
    {
        // Mixed into the reseeding so lair candidates differ from other structures on the same
        // grid; changing it would put lairs elsewhere for the same world seed.
        return 165745296;
    }

    public static class Start extends StructureStart
    {
        public Start(Structure<?> structure, int chunkX, int chunkZ, MutableBoundingBox boundingBox, int reference, long seed)
        {
            super(structure, chunkX, chunkZ, boundingBox, reference, seed);
        }

        @Override
        public void func_214625_a(ChunkGenerator<?> generator, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn)
        {
            // Uniform over every Rotation constant, drawn from this start's own random
            // field_214631_d.
            Rotation rotation = Rotation.values()[this.field_214631_d.nextInt(Rotation.values().length)];

            // Shifting by 4 turns a chunk coordinate into a block coordinate and +7 moves near the
            // chunk's middle: chunk 3 gives block 55, chunk -1 gives -9.
            int x = (chunkX << 4) + 7;
            int z = (chunkZ << 4) + 7;
            // y is whatever func_222531_c reports for WORLD_SURFACE_WG at that column, so the lair
            // sits at the terrain height there.
            int y = generator.func_222531_c(x, z, Heightmap.Type.WORLD_SURFACE_WG);

            BlockPos pos = new BlockPos(x, y, z);
            // The pieces are added to this start's field_75075_a using its own random, so
            // func_202500_a below must come after this call.
            WraithLairPieces.start(templateManagerIn, pos, rotation, this.field_75075_a, this.field_214631_d);
            // Logs the chosen block position at info level each time a lair start is built.
            MinecraftMore.LOGGER.info("There Is A Wraith Lair At: " + pos);
            this.func_202500_a();
        }
    }
}
