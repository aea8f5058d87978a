// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;

public class Registry<T>
{
    public static final Registry<IStructurePieceType> field_218362_C = new Registry<IStructurePieceType>();

    private final Map<ResourceLocation, T> entries = new HashMap<ResourceLocation, T>();

    public static <T> T func_218325_a(Registry<? super T> registry, String id, T value)
    {
        registry.entries.put(new ResourceLocation(id), value);
        return value;
    }

    public T func_82594_a(ResourceLocation id)
    {
        return this.entries.get(id);
    }
}
