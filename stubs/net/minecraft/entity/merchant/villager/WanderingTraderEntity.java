// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class WanderingTraderEntity extends AbstractVillagerEntity
{
    public WanderingTraderEntity(EntityType<? extends WanderingTraderEntity> type, World worldIn)
    {
        super(type, worldIn);
    }
}
