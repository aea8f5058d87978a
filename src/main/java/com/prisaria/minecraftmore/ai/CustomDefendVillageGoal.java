/*
 * Picks an attack target for a village defender. The start check scans villagers in a box around
 * the defender and stores the first suitable aggressor it finds. The start step then reads that
 * stored field, so it relies on the check having just run.
 */
package com.prisaria.minecraftmore.ai;

import com.prisaria.minecraftmore.entities.golems.VillageDefenderEntity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;

// Targets whoever hurt a villager near the defender
public class CustomDefendVillageGoal extends TargetGoal {
    private final VillageDefenderEntity defender;
    @Nullable
    private LivingEntity villageAgressorTarget;
    /**
     * Restricts the suitability test to targets within 64 blocks.
     */
    private final EntityPredicate distancePredicate = (new EntityPredicate()).func_221013_a(64.0D);

    public CustomDefendVillageGoal(VillageDefenderEntity defenderIn) {
        // The parent is told not to require sight but to check that the target is reachable
        // nearby.
        super(defenderIn, false, true);
        this.defender = defenderIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    public boolean func_75250_a() {
        this.villageAgressorTarget = null;
        for (AbstractVillagerEntity villager : this.defender.field_70170_p.func_217357_a(AbstractVillagerEntity.class, this.defender.func_174813_aQ().func_72314_b(10.0D, 8.0D, 10.0D))) {
            LivingEntity aggressor = villager.func_70643_av();
            // Skips the defender itself and any villager aggressor, so villagers hurting each
            // other never draw the defender in.
            if (aggressor != null && aggressor != this.defender && !(aggressor instanceof AbstractVillagerEntity) && this.func_220777_a(aggressor, this.distancePredicate)) {
                this.villageAgressorTarget = aggressor;
                break;
            }
        }
        return this.villageAgressorTarget != null;
    }

    public void func_75249_e() {
        this.defender.func_70624_b(this.villageAgressorTarget);
        super.func_75249_e();
    }
}
