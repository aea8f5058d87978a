package com.prisaria.minecraftmore.entities.mobs.passive;

import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class WoolyCreeperEntity extends MobEntity {

    public WoolyCreeperEntity(EntityType<? extends WoolyCreeperEntity> type, World worldIn) {
        super(type, worldIn);
    }

    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_WOOLY_CREEPER_AMBIENT.get();
    }
}
