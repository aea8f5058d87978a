// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class BlazeEntity extends MonsterEntity
{
    public BlazeEntity(EntityType<? extends BlazeEntity> type, World worldIn)
    {
        super(type, worldIn);
    }
}
