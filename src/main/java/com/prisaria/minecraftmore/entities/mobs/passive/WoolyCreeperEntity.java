/*
 * A passive creature with a single goal, wandering while avoiding water at speed 0.8, plus its own
 * ambient sound; it extends CreatureEntity, not CreeperEntity.
 */
package com.prisaria.minecraftmore.entities.mobs.passive;

import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class WoolyCreeperEntity extends CreatureEntity {

    public WoolyCreeperEntity(EntityType<? extends WoolyCreeperEntity> type, World worldIn) {
        super(type, worldIn);
    }

    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
    }

    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_WOOLY_CREEPER_AMBIENT.get();
    }
}
