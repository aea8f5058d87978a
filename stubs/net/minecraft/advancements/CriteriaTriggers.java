// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.advancements;

import net.minecraft.advancements.criterion.KilledTrigger;
import net.minecraft.advancements.criterion.SummonedEntityTrigger;

public class CriteriaTriggers
{
    public static final KilledTrigger field_192122_b = new KilledTrigger();
    public static final SummonedEntityTrigger field_192133_m = new SummonedEntityTrigger();
}
