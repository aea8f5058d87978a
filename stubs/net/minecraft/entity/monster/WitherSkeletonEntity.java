// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class WitherSkeletonEntity extends AbstractSkeletonEntity
{
    public WitherSkeletonEntity(EntityType<? extends WitherSkeletonEntity> type, World worldIn)
    {
        super(type, worldIn);
    }
}
