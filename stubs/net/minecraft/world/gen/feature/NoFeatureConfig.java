// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

public class NoFeatureConfig implements IFeatureConfig
{
    public static NoFeatureConfig func_214639_a(Dynamic<?> dynamic)
    {
        return IFeatureConfig.field_202429_e;
    }
}
