// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.storage.DimensionSavedDataManager;

/**
 * Each world here has one fixed biome, and structure lookup sees only starts made through
 * startStructure.
 */
public class ServerWorld extends World
{
    private final MinecraftServer server;
    private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();
    private final ChunkGenerator<GenerationSettings> generator = new ChunkGenerator<GenerationSettings>(this, 0L)
    {
    };
    private final TemplateManager templates = new TemplateManager();
    private final Map<BlockPos, String> structures = new HashMap<>();

    public ServerWorld(DimensionType type, Biome biome)
    {
        super(type, biome, false);
        this.server = new MinecraftServer(this);
    }

    public ServerWorld(MinecraftServer server, DimensionType type)
    {
        super(type, type == DimensionType.field_223228_b_ ? Biomes.field_76778_j : type == DimensionType.field_223229_c_ ? Biomes.field_76779_k : Biomes.field_76772_c, false);
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m()
    {
        return this.server;
    }

    public DimensionSavedDataManager func_217481_x()
    {
        return this.savedData;
    }

    public List<StructurePiece> startStructure(Structure<?> structure, int chunkX, int chunkZ)
    {
        BlockPos origin = new BlockPos(chunkX << 4, 0, chunkZ << 4);
        MutableBoundingBox box = new MutableBoundingBox(origin.func_177958_n() - 1024, 0, origin.func_177952_p() - 1024, origin.func_177958_n() + 1024, 255, origin.func_177952_p() + 1024);
        StructureStart start = structure.func_214557_a().create(structure, chunkX, chunkZ, box, 0, this.generator.func_202089_c());
        start.func_214625_a(this.generator, this.templates, chunkX, chunkZ, this.func_226691_t_(origin));
        this.structures.put(origin, structure.func_143025_a());
        return start.generate(this, this.generator);
    }

    /**
     * skipExistingChunks is ignored; the nearest recorded start on x and z within radius*16 blocks
     * wins, so radius 2 reaches 32 blocks.
     */
    public BlockPos func_211157_a(String name, BlockPos pos, int radius, boolean skipExistingChunks)
    {
        BlockPos nearest = null;
        double limit = radius * 16.0D;
        for (Map.Entry<BlockPos, String> entry : this.structures.entrySet())
        {
            double distance = Math.hypot(entry.getKey().func_177958_n() - pos.func_177958_n(), entry.getKey().func_177952_p() - pos.func_177952_p());
            if (entry.getValue().equals(name) && distance <= limit)
            {
                nearest = entry.getKey();
                limit = distance;
            }
        }
        return nearest;
    }

    public Entity func_217461_a(UUID uuid)
    {
        for (Entity entity : this.func_217357_a(Entity.class, null))
        {
            if (entity.func_110124_au().equals(uuid))
            {
                return entity;
            }
        }
        return null;
    }

    /**
     * The bolt is added as an ordinary entity, while the game's server world keeps lightning in a
     * separate global list.
     */
    public void func_217468_a(LightningBoltEntity bolt)
    {
        this.func_217376_c(bolt);
    }
}
