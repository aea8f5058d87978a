// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class CaveSpiderEntity extends SpiderEntity
{
    public CaveSpiderEntity(EntityType<? extends CaveSpiderEntity> type, World worldIn)
    {
        super(type, worldIn);
    }
}
