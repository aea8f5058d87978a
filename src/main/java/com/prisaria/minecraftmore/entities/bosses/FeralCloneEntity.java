/*
 * Defines a hostile melee mob that chases and hits players, wanders while avoiding water and looks
 * at nearby players. Its screaming flag is synced data that tracks whether it has an attack
 * target. Setting a target while not screaming first plays an attack voice. It takes no fall
 * damage, uses a custom ambient sound and uses library sounds for hurt and death.
 */
package com.prisaria.minecraftmore.entities.bosses;

import com.prisaria.minecraftmore.init.CustomSoundEvents;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class FeralCloneEntity extends MonsterEntity {
    private static final DataParameter<Boolean> SCREAMING = EntityDataManager.func_187226_a(FeralCloneEntity.class, DataSerializers.field_187198_h);

    public FeralCloneEntity(EntityType<? extends FeralCloneEntity> type, World worldIn) {
        super(type, worldIn);
        // Lets it walk up full blocks without jumping.
        this.field_70138_W = 1.0F;
    }

    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        // Strikes back at whatever hurts it, except FeralEndermanEntity and other clones.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, FeralEndermanEntity.class, FeralCloneEntity.class));
        // true makes the player search require sight.
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
        // A follow range of 50 sets how far away it can pick up targets.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SCREAMING, false);
    }

    public boolean isScreaming() {
        return this.field_70180_af.func_187225_a(SCREAMING);
    }

    public void func_70624_b(@Nullable LivingEntity entitylivingbaseIn) {
        // Checked before the flag is updated, so the voice plays only when going from no target to
        // a target, not on each switch of target.
        if (entitylivingbaseIn != null && !this.isScreaming()) {
            this.func_184185_a(CustomSoundEvents.ENTITY_FERAL_CLONE_ATTACK_VOICE.get(), 1.0F, 1.0F);
        }
        super.func_70624_b(entitylivingbaseIn);
        // The flag mirrors the target: any non-null target sets it and null clears it.
        this.field_70180_af.func_187227_b(SCREAMING, entitylivingbaseIn != null);
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // Returning false here skips all fall damage.
        return false;
    }

    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_FERAL_CLONE_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187531_aU;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187530_aT;
    }
}
