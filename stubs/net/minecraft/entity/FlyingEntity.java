// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class FlyingEntity extends MobEntity
{
    protected FlyingEntity(EntityType<? extends FlyingEntity> type, World worldIn)
    {
        super(type, worldIn);
    }
}
