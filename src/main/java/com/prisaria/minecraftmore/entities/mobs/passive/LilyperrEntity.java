/*
 * A passive creature that stays afloat, swims about at random, and looks at nearby players or
 * around. Its tick adds a periodic swim sound, and it supplies its own ambient, hurt, death and
 * step sounds.
 */
package com.prisaria.minecraftmore.entities.mobs.passive;

import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LilyperrEntity extends CreatureEntity {

    public LilyperrEntity(EntityType<? extends LilyperrEntity> type, World worldIn) {
        super(type, worldIn);
    }

    protected void func_184651_r() {
        // Priority 0 puts this goal ahead of every other goal.
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(5, new RandomSwimmingGoal(this, 1.0D, 40));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // Only this one attribute value changes; the others keep the parent's defaults.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
    }

    public void func_70636_d() {
        super.func_70636_d();
        // Plays at most once every 20 ticks, only while func_70090_H holds and field_70721_aZ is
        // above 0.01, so a still lilyperr stays quiet; ticks 20, 40 and 60 qualify, 30 does not.
        if (this.func_70090_H() && this.field_70721_aZ > 0.01F && this.field_70173_aa % 20 == 0) {
            this.func_184185_a(CustomSoundEvents.ENTITY_LILYPERR_SWIM.get(), 0.5F, 1.0F);
        }
    }

    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_LILYPERR_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return CustomSoundEvents.ENTITY_LILYPERR_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return CustomSoundEvents.ENTITY_LILYPERR_DEATH.get();
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Step volume 0.15, under a third of the swim sound's 0.5.
        this.func_184185_a(CustomSoundEvents.ENTITY_LILYPERR_STEP.get(), 0.15F, 1.0F);
    }
}
