// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.gen.feature;

import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

public abstract class Feature<FC extends IFeatureConfig>  extends net.minecraftforge.registries.ForgeRegistryEntry<Feature<?>>
{
    public Feature(Function<Dynamic<?>, ? extends FC> configFactory)
    {
    }

    public ConfiguredFeature<FC, ?> func_225566_b_(FC config)
    {
        return new ConfiguredFeature<>(this, config, null);
    }
}
