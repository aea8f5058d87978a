/*
 * Lets a tamed golem that is not sitting target whoever last hurt its owner. The start check reads
 * the owner's foe and that event's time stamp through two protected hooks. It only fires when the
 * stamp differs from the one stored at the last start, so one event is answered once. The golem's
 * shouldAttackEntity has the final say. Subclasses override the hooks to follow another kind of
 * event.
 */
package com.prisaria.minecraftmore.ai;

import com.prisaria.minecraftmore.entities.golems.TameableGolemEntity;

import java.util.EnumSet;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.TargetGoal;

// Targets whatever last hurt the golem's owner
public class GolemOwnerHurtByTargetGoal extends TargetGoal {
    private final TameableGolemEntity tameable;
    private LivingEntity attacker;
    /**
     * Stamp of the owner's event that last started this goal; starts at 0.
     */
    private int timestamp;

    public GolemOwnerHurtByTargetGoal(TameableGolemEntity theDefendingTameableIn) {
        super(theDefendingTameableIn, false);
        this.tameable = theDefendingTameableIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    public boolean func_75250_a() {
        if (this.tameable.isTamed() && !this.tameable.isSitting()) {
            LivingEntity livingentity = this.tameable.getOwner();
            if (livingentity == null) {
                return false;
            } else {
                this.attacker = this.getOwnersFoe(livingentity);
                int i = this.getOwnersFoeTime(livingentity);
                // A repeat of the same event fails here, because its stamp equals timestamp.
                return i != this.timestamp && this.func_220777_a(this.attacker, EntityPredicate.field_221016_a) && this.tameable.shouldAttackEntity(this.attacker, livingentity);
            }
        } else {
            return false;
        }
    }

    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.attacker);
        LivingEntity livingentity = this.tameable.getOwner();
        if (livingentity != null) {
            // Records the stamp so the same event cannot start the goal again.
            this.timestamp = this.getOwnersFoeTime(livingentity);
        }

        super.func_75249_e();
    }

    protected LivingEntity getOwnersFoe(LivingEntity owner) {
        return owner.func_70643_av();
    }

    protected int getOwnersFoeTime(LivingEntity owner) {
        return owner.func_142015_aE();
    }
}
