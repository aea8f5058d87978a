package com.prisaria.minecraftmore.entities.mobs.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SkeletonFishEntity extends MobEntity {

    public SkeletonFishEntity(EntityType<? extends SkeletonFishEntity> type, World worldIn) {
        super(type, worldIn);
    }
}
