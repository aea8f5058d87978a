// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.gen.feature.structure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.template.TemplateManager;

/**
 * Holds a structure's pieces and places each one on generate.
 */
public abstract class StructureStart
{
    protected final List<StructurePiece> field_75075_a = new ArrayList<>();
    protected final SharedSeedRandom field_214631_d = new SharedSeedRandom();
    private final ChunkPos chunkPos;
    private final MutableBoundingBox boundingBox;

    public StructureStart(Structure<?> structure, int chunkX, int chunkZ, MutableBoundingBox boundingBox, int references, long seed)
    {
        this.chunkPos = new ChunkPos(chunkX, chunkZ);
        this.boundingBox = boundingBox;
        this.field_214631_d.func_202427_a(seed, chunkX, chunkZ, 0);
    }

    public abstract void func_214625_a(ChunkGenerator<?> generator, TemplateManager templateManager, int chunkX, int chunkZ, Biome biome);

    /**
     * Empty here, so the bounding box is never recomputed from the pieces, unlike Minecraft's.
     */
    protected void func_202500_a()
    {
    }

    public List<StructurePiece> generate(IWorld world, ChunkGenerator<?> generator)
    {
        for (StructurePiece piece : this.field_75075_a)
        {
            piece.func_225577_a_(world, generator, this.field_214631_d, this.boundingBox, this.chunkPos);
        }
        return this.field_75075_a;
    }
}
