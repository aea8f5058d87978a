// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

public class PlayerAdvancements
{
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public AdvancementProgress func_192747_a(Advancement advancement)
    {
        return this.progress.computeIfAbsent(advancement, key -> new AdvancementProgress());
    }
}
