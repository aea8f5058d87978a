/*
 * A cancelable living event holding a wraith's intended destination as three final coordinates,
 * read through getters.
 */
package com.prisaria.minecraftmore.events;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

/**
 * Posted by the wraiths before they teleport; cancelling it stops the teleport
 */
@Cancelable
public class WraithTeleportEvent extends LivingEvent {
    /**
     * Set once in the constructor and never changed, so every handler sees the same destination.
     */
    private final double targetX;
    private final double targetY;
    private final double targetZ;

    public WraithTeleportEvent(LivingEntity entity, double targetX, double targetY, double targetZ, float attackDamage) {
        super(entity);
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
    }

    public double getTargetX() {
        return targetX;
    }

    public double getTargetY() {
        return targetY;
    }

    public double getTargetZ() {
        return targetZ;
    }
}
