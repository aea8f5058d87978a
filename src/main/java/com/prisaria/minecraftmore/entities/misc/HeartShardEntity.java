/*
 * Customizes only a few hooks: a custom ambient sound, a quiet custom step sound, and a fixed
 * false from func_213397_c.
 */
package com.prisaria.minecraftmore.entities.misc;

import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// What the Wretched Wraith leaves behind when it dies
public class HeartShardEntity extends MobEntity {

    public HeartShardEntity(EntityType<? extends HeartShardEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_HEART_SHARD_AMBIENT.get();
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(CustomSoundEvents.ENTITY_HEART_SHARD_STEP.get(), 0.15F, 1.0F);
    }
}
