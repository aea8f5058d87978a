// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class DrownedEntity extends ZombieEntity
{
    public DrownedEntity(EntityType<? extends DrownedEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    protected boolean func_204703_dA()
    {
        return false;
    }
}
