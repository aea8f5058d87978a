/*
 * Sturdier skeleton that adds a melee attack goal and raises three base attributes to 40, 6 and
 * 0.5, on top of the parent's goals and defaults.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class SkeletonBruteEntity extends AbstractSkeletonEntity {

    public SkeletonBruteEntity(EntityType<? extends SkeletonBruteEntity> type, World worldIn) {
        super(type, worldIn);
        // Set after the parent constructor has run, so 10 replaces the inherited value of
        // field_70728_aV.
        this.field_70728_aV = 10;
    }

    protected SoundEvent func_190727_o() {
        return SoundEvents.field_187868_fj;
    }

    protected void func_184651_r() {
        super.func_184651_r();
        // Added after super, so the inherited goals are already registered; this one sits at
        // priority 2 with a speed factor of 1.2.
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2D, false));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // These calls come after super, so the three values replace the inherited base values.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5D);
    }
}
