// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class EntitySenses
{
    private final MobEntity entity;

    public EntitySenses(MobEntity entityIn)
    {
        this.entity = entityIn;
    }

    public boolean func_75522_a(Entity entityIn)
    {
        return this.entity.func_70685_l(entityIn);
    }
}
