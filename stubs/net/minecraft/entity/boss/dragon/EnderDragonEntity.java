// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.boss.dragon;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EnderDragonEntity extends MobEntity implements IMob
{
    public EnderDragonEntity(EntityType<? extends EnderDragonEntity> type, World worldIn)
    {
        super(type, worldIn);
    }
}
