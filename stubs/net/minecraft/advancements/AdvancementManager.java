// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager
{
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    public Advancement func_192778_a(ResourceLocation id)
    {
        return this.advancements.computeIfAbsent(id, key -> new Advancement());
    }
}
