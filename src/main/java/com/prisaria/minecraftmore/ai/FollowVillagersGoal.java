/*
 * Makes a mob walk toward the nearest living entity of a chosen class, villagers by default, found
 * in a box around it. The start check picks that entity and stores it. Each tick the mob faces it
 * and asks for a new path every 10 ticks. The goal ends once the mob is within the stop distance,
 * the path runs out or the followed entity dies. Subclasses choose another class through the
 * protected constructor.
 */
package com.prisaria.minecraftmore.ai;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;

// Keeps the mob near the nearest villager within its area, stopping a little way off
public class FollowVillagersGoal extends Goal {
    private final MobEntity entity;
    private final Class<? extends MobEntity> followedClass;
    private MobEntity followingEntity;
    private final double speedModifier;
    /**
     * Ticks left before the next path request; reset to 0 on start so the first tick paths at
     * once.
     */
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float areaSize;

    public FollowVillagersGoal(MobEntity entityIn, double speedModifierIn, float stopDistanceIn, float areaSizeIn) {
        this(entityIn, AbstractVillagerEntity.class, speedModifierIn, stopDistanceIn, areaSizeIn);
    }

    protected FollowVillagersGoal(MobEntity entityIn, Class<? extends MobEntity> followedClassIn, double speedModifierIn, float stopDistanceIn, float areaSizeIn) {
        this.entity = entityIn;
        this.followedClass = followedClassIn;
        this.speedModifier = speedModifierIn;
        this.stopDistance = stopDistanceIn;
        this.areaSize = areaSizeIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean func_75250_a() {
        // areaSize grows the bounding box by that amount on every side, so the search area is a
        // box, not a sphere.
        List<? extends MobEntity> list = this.entity.field_70170_p.func_217357_a(this.followedClass, this.entity.func_174813_aQ().func_186662_g((double)this.areaSize));
        double nearest = Double.MAX_VALUE;
        this.followingEntity = null;
        for (MobEntity mob : list) {
            double distance = this.entity.func_70068_e(mob);
            if (mob.func_70089_S() && distance < nearest) {
                nearest = distance;
                this.followingEntity = mob;
            }
        }
        // Distances are compared squared. With stopDistance 3, a nearest entity at squared
        // distance 9 or less (3 blocks) does not start the goal.
        return this.followingEntity != null && nearest > (double)(this.stopDistance * this.stopDistance);
    }

    public boolean func_75253_b() {
        // Ends once the navigator has no path, so arriving early or failing to path stops
        // following until the next start check.
        return this.followingEntity != null && this.followingEntity.func_70089_S() && !this.entity.func_70661_as().func_75500_f() && this.entity.func_70068_e(this.followingEntity) > (double)(this.stopDistance * this.stopDistance);
    }

    public void func_75249_e() {
        this.timeToRecalcPath = 0;
    }

    public void func_75251_c() {
        this.followingEntity = null;
        // Clears the path so the mob does not keep walking after the goal is dropped.
        this.entity.func_70661_as().func_75499_g();
    }

    public void func_75246_d() {
        this.entity.func_70671_ap().func_75651_a(this.followingEntity, 10.0F, (float)this.entity.func_70646_bf());
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = 10;
            // A leashed mob still looks at its target but gets no new path.
            if (!this.entity.func_110167_bD()) {
                this.entity.func_70661_as().func_75497_a(this.followingEntity, this.speedModifier);
            }
        }
    }
}
