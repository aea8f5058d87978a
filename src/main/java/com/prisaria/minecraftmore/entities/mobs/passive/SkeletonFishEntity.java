/*
 * A passive creature whose only behaviour is one random swimming goal at priority 4 and speed 1.0,
 * with no look, float or target goals.
 */
package com.prisaria.minecraftmore.entities.mobs.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.World;

public class SkeletonFishEntity extends CreatureEntity {

    public SkeletonFishEntity(EntityType<? extends SkeletonFishEntity> type, World worldIn) {
        super(type, worldIn);
    }

    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this, 1.0D, 40));
    }
}
