// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class AbstractFireballEntity extends DamagingProjectileEntity implements IRendersAsItem
{
    protected AbstractFireballEntity(EntityType<? extends AbstractFireballEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public AbstractFireballEntity(EntityType<? extends AbstractFireballEntity> type, LivingEntity shooter, double accelX, double accelY, double accelZ, World worldIn)
    {
        super(type, shooter, accelX, accelY, accelZ, worldIn);
    }
}
