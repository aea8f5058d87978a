// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class PigEntity extends AnimalEntity
{
    public PigEntity(EntityType<? extends PigEntity> type, World worldIn)
    {
        super(type, worldIn);
    }
}
