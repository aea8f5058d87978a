/*
 * Swaps the parent's hooks to read the entity the owner last attacked and when that attack
 * happened, so the golem joins the owner's own fights under the same once-per-event rule.
 */
package com.prisaria.minecraftmore.ai;

import com.prisaria.minecraftmore.entities.golems.TameableGolemEntity;

import net.minecraft.entity.LivingEntity;

// Targets whatever the golem's owner last attacked
public class GolemOwnerHurtTargetGoal extends GolemOwnerHurtByTargetGoal {

    public GolemOwnerHurtTargetGoal(TameableGolemEntity theEntityTameableIn) {
        super(theEntityTameableIn);
    }

    protected LivingEntity getOwnersFoe(LivingEntity owner) {
        return owner.func_110144_aD();
    }

    protected int getOwnersFoeTime(LivingEntity owner) {
        return owner.func_142013_aG();
    }
}
