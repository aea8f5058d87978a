/*
 * Narrows the library's nearest-target search. Even when the parent finds a target, the goal
 * refuses to start if that target is a VillageDefenderEntity, so defenders never pick one another.
 */
package com.prisaria.minecraftmore.ai;

import com.prisaria.minecraftmore.entities.golems.VillageDefenderEntity;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;

// The iron golem's hunt of nearby monsters, sparing fellow village defenders
public class NearestAttackableTargetDefendVillageGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {

    public NearestAttackableTargetDefendVillageGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, int targetChanceIn, boolean checkSight, boolean nearbyOnlyIn, @Nullable Predicate<LivingEntity> targetPredicate) {
        super(goalOwnerIn, targetClassIn, targetChanceIn, checkSight, nearbyOnlyIn, targetPredicate);
    }

    public boolean func_75250_a() {
        // The parent's check must run first, since it fills in the candidate that the instanceof
        // test reads.
        return super.func_75250_a() && !(this.field_75309_a instanceof VillageDefenderEntity);
    }
}
