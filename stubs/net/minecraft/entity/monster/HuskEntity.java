// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class HuskEntity extends ZombieEntity
{
    public HuskEntity(EntityType<? extends HuskEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    protected boolean func_190730_o()
    {
        return false;
    }

    protected SoundEvent func_190731_di()
    {
        return SoundEvents.field_190025_cL;
    }
}
