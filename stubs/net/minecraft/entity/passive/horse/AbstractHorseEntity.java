// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.world.World;

public abstract class AbstractHorseEntity extends AnimalEntity
{
    protected AbstractHorseEntity(EntityType<? extends AbstractHorseEntity> type, World worldIn)
    {
        super(type, worldIn);
    }
}
