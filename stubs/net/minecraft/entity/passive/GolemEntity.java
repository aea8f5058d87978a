// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class GolemEntity extends CreatureEntity
{
    protected GolemEntity(EntityType<? extends GolemEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public boolean func_213397_c(double distanceToClosestPlayer)
    {
        return false;
    }
}
