/*
 * Melee illager with three colour variants that hunts players, villagers and MoreIronGolemEntity
 * mobs. Each spawn picks a random variant into a synced value, which is saved and loaded under
 * "Variant" and read through getVariant. Every attack plays a sound before the inherited attack
 * runs. The client arm pose follows func_213398_dR and func_213656_en, and the other overrides
 * supply custom sounds and a vanilla celebrate sound.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.entities.golems.MoreIronGolemEntity;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.AbstractIllagerEntity;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MountaineerEntity extends AbstractIllagerEntity {
    // 0 = brown, 1 = black, 2 = red
    private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(MountaineerEntity.class, DataSerializers.field_187192_b);

    public MountaineerEntity(EntityType<? extends MountaineerEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 10;
    }

    /**
     * Super runs first so the inherited goals stay; MeleeAttackGoal at priority 4 is the only
     * attack goal added here.
     */
    protected void func_184651_r() {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.6D));
        // Looks at players only within 3.0F, much closer than the 8.0F used for other mobs.
        this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, AbstractRaiderEntity.class).func_220794_a());
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MoreIronGolemEntity.class, true));
    }

    /**
     * Four attributes get base values of 0.35, 12, 24 and 5 after super has set up the defaults.
     */
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(12.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(VARIANT, 0);
    }

    public int getVariant() {
        return this.field_70180_af.func_187225_a(VARIANT);
    }

    @Nullable
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // Runs on every spawn before super. nextInt(3) yields 0, 1 or 2 with equal chance, one for
        // each listed colour.
        this.field_70180_af.func_187227_b(VARIANT, this.field_70146_Z.nextInt(3));
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("Variant", this.getVariant());
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Writes the saved value straight into the synced data, so a reloaded mountaineer keeps
        // its colour on both sides.
        this.field_70180_af.func_187227_b(VARIANT, compound.func_74762_e("Variant"));
    }

    public boolean func_70652_k(Entity entityIn) {
        // The sound plays on every attempt, before super decides whether the hit lands.
        this.func_184185_a(CustomSoundEvents.ENTITY_MOUNTAINEER_ATTACK.get(), 1.0F, 1.0F);
        return super.func_70652_k(entityIn);
    }

    /**
     * Returns ATTACKING while func_213398_dR is true; otherwise it returns CELEBRATING or CROSSED
     * depending on func_213656_en. This runs on the client only.
     */
    @OnlyIn(Dist.CLIENT)
    public AbstractIllagerEntity.ArmPose func_193077_p() {
        if (this.func_213398_dR()) {
            return AbstractIllagerEntity.ArmPose.ATTACKING;
        } else {
            return this.func_213656_en() ? AbstractIllagerEntity.ArmPose.CELEBRATING : AbstractIllagerEntity.ArmPose.CROSSED;
        }
    }

    /**
     * Uses a vanilla sound from SoundEvents instead of a custom one.
     */
    public SoundEvent func_213654_dW() {
        return SoundEvents.field_219624_cV;
    }

    /**
     * Does nothing for any wave number or bonus flag.
     */
    public void func_213660_a(int wave, boolean bonus) {
    }

    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_MOUNTAINEER_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return CustomSoundEvents.ENTITY_MOUNTAINEER_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return CustomSoundEvents.ENTITY_MOUNTAINEER_DEATH.get();
    }
}
