// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.FlyingEntity;
import net.minecraft.world.World;

public class GhastEntity extends FlyingEntity implements IMob
{
    public GhastEntity(EntityType<? extends GhastEntity> type, World worldIn)
    {
        super(type, worldIn);
    }
}
