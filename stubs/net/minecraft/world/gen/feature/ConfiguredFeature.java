// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>>
{
    public final F field_222737_a;
    public final FC field_222738_b;
    public final ConfiguredPlacement<?> placement;

    public ConfiguredFeature(F feature, FC config, ConfiguredPlacement<?> placement)
    {
        this.field_222737_a = feature;
        this.field_222738_b = config;
        this.placement = placement;
    }

    public ConfiguredFeature<FC, F> func_227228_a_(ConfiguredPlacement<?> placement)
    {
        // Keeps the feature and config and only swaps the placement, whereas the game wraps them
        // in a decorated feature.
        return new ConfiguredFeature<>(this.field_222737_a, this.field_222738_b, placement);
    }
}
