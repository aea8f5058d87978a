// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.advancements.criterion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class SummonedEntityTrigger
{
    public void func_192229_a(ServerPlayerEntity player, Entity entity)
    {
    }
}
