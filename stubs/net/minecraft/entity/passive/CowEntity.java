// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class CowEntity extends AnimalEntity
{
    public CowEntity(EntityType<? extends CowEntity> type, World worldIn)
    {
        super(type, worldIn);
    }
}
