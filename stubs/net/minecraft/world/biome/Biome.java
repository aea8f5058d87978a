// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;

public abstract class Biome extends net.minecraftforge.registries.ForgeRegistryEntry<Biome>
{
    private final Map<EntityClassification, List<SpawnListEntry>> spawns = new HashMap<>();
    private final Map<Structure<?>, IFeatureConfig> structures = new HashMap<>();
    private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new HashMap<>();

    public List<SpawnListEntry> func_76747_a(EntityClassification classification)
    {
        return this.spawns.computeIfAbsent(classification, key -> new ArrayList<>());
    }

    public <C extends IFeatureConfig> void func_226711_a_(ConfiguredFeature<C, ? extends Structure<C>> structure)
    {
        this.structures.put(structure.field_222737_a, structure.field_222738_b);
    }

    public boolean func_201858_a(Structure<?> structure)
    {
        return this.structures.containsKey(structure);
    }

    public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature)
    {
        this.features.computeIfAbsent(stage, key -> new ArrayList<>()).add(feature);
    }

    public List<ConfiguredFeature<?, ?>> getFeatures(GenerationStage.Decoration stage)
    {
        // A stage with no features gets a new list that is not kept in the map, so adding to that
        // list changes nothing. The game's Biome fills a stored list for every stage up front.
        return this.features.getOrDefault(stage, new ArrayList<>());
    }

    @Override
    public String toString()
    {
        return String.valueOf(this.getRegistryName());
    }

    public static class SpawnListEntry
    {
        public final EntityType<?> entityType;
        public final int itemWeight;
        public final int minGroupCount;
        public final int maxGroupCount;

        public SpawnListEntry(EntityType<?> entityType, int weight, int minGroupCount, int maxGroupCount)
        {
            this.entityType = entityType;
            this.itemWeight = weight;
            this.minGroupCount = minGroupCount;
            this.maxGroupCount = maxGroupCount;
        }
    }
}
