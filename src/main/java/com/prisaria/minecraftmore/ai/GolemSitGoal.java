/*
 * Keeps a tamed golem sitting for as long as an outside order, given through setSitting, says so.
 * The start check needs the golem tamed, out of water and on the ground, and with no owner it
 * starts at once. When the owner is within 12 blocks and has a revenge target, it refuses so the
 * golem can help. Starting stops movement and marks the golem sitting; resetting marks it
 * standing.
 */
package com.prisaria.minecraftmore.ai;

import com.prisaria.minecraftmore.entities.golems.TameableGolemEntity;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;

public class GolemSitGoal extends Goal {
    private final TameableGolemEntity tameable;
    /**
     * The order to sit; the goal continues exactly as long as this stays true.
     */
    private boolean isSitting;

    public GolemSitGoal(TameableGolemEntity entityIn) {
        this.tameable = entityIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
    }

    public boolean func_75253_b() {
        return this.isSitting;
    }

    public boolean func_75250_a() {
        if (!this.tameable.isTamed()) {
            return false;
        } else if (this.tameable.func_203005_aq()) {
            return false;
        } else if (!this.tameable.field_70122_E) {
            return false;
        } else {
            LivingEntity livingentity = this.tameable.getOwner();
            if (livingentity == null) {
                return true;
            } else {
                // 144 is 12 squared; both conditions must hold for the refusal, otherwise the
                // stored order decides.
                return this.tameable.func_70068_e(livingentity) < 144.0D && livingentity.func_70643_av() != null ? false : this.isSitting;
            }
        }
    }

    public void func_75249_e() {
        this.tameable.func_70661_as().func_75499_g();
        this.tameable.setSitting(true);
    }

    public void func_75251_c() {
        this.tameable.setSitting(false);
    }

    public void setSitting(boolean sitting) {
        this.isSitting = sitting;
    }
}
