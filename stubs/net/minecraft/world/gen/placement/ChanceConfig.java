// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.world.gen.placement;

import com.mojang.datafixers.Dynamic;

public class ChanceConfig implements IPlacementConfig
{
    public final int field_202477_a;

    public ChanceConfig(int chance)
    {
        this.field_202477_a = chance;
    }

    public static ChanceConfig func_214722_a(Dynamic<?> dynamic)
    {
        throw new UnsupportedOperationException("the stand-in reads no placement configs from data");
    }
}
