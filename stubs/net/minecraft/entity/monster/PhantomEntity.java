// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.FlyingEntity;
import net.minecraft.world.World;

public class PhantomEntity extends FlyingEntity implements IMob
{
    public PhantomEntity(EntityType<? extends PhantomEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    // the stand-in's phantoms are all of the smallest size
    public int func_203032_dq()
    {
        return 0;
    }
}
