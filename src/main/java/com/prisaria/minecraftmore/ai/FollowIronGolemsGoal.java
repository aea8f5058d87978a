package com.prisaria.minecraftmore.ai;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.IronGolemEntity;

// Keeps the mob near the nearest iron golem within its area
public class FollowIronGolemsGoal extends FollowVillagersGoal {

    public FollowIronGolemsGoal(MobEntity entityIn, double speedModifierIn, float stopDistanceIn, float areaSizeIn) {
        super(entityIn, IronGolemEntity.class, speedModifierIn, stopDistanceIn, areaSizeIn);
    }
}
