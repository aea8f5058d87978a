// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

public class LivingEvent extends net.minecraftforge.event.entity.EntityEvent
{
    private final LivingEntity entityLiving;

    public LivingEvent(LivingEntity entity)
    {
        super(entity);
        this.entityLiving = entity;
    }

    public LivingEntity getEntityLiving()
    {
        return entityLiving;
    }

    @Cancelable
    public static class LivingUpdateEvent extends LivingEvent
    {
        public LivingUpdateEvent(LivingEntity entity)
        {
            super(entity);
        }
    }
}
