// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.advancements.criterion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;

public class KilledTrigger
{
    public void func_192211_a(ServerPlayerEntity player, Entity entity, DamageSource source)
    {
    }
}
