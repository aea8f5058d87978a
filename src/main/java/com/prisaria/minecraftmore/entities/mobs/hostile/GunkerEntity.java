/*
 * Ranged illager that shoots gunk balls at players, villagers and MoreIronGolemEntity mobs. Each
 * spawn puts a gunk shooter in its main hand. RangedAttackGoal, added in func_184651_r, drives the
 * shots through the IRangedAttackMob method func_82196_d. That method aims a GunkBallEntity, plays
 * the shoot sound and adds the ball to the world. Target changes pass through func_70624_b, the
 * client arm pose depends on func_213398_dR and func_213656_en, and the remaining overrides swap
 * in custom sounds.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.entities.golems.MoreIronGolemEntity;
import com.prisaria.minecraftmore.entities.projectiles.GunkBallEntity;
import com.prisaria.minecraftmore.init.CustomItems;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.AbstractIllagerEntity;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GunkerEntity extends AbstractIllagerEntity implements IRangedAttackMob {

    public GunkerEntity(EntityType<? extends GunkerEntity> type, World worldIn) {
        super(type, worldIn);
        // This runs after super, so 10 replaces whatever value the parent constructor left in
        // field_70728_aV.
        this.field_70728_aV = 10;
    }

    /**
     * Super runs first so the inherited goals stay. Movement goals then go on field_70714_bg and
     * target goals on field_70715_bh, each with a priority number.
     */
    protected void func_184651_r() {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // RangedAttackGoal is given 1.0D, 40 and 12.0F, and it is the caller of func_82196_d
        // through IRangedAttackMob.
        this.field_70714_bg.func_75776_a(4, new RangedAttackGoal(this, 1.0D, 40, 12.0F));
        this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.6D));
        this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 15.0F, 1.0F));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 15.0F));
        // Target order: priority 1 answers being hurt, then players at 2, then villagers and
        // MoreIronGolemEntity share priority 3.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, AbstractRaiderEntity.class).func_220794_a());
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MoreIronGolemEntity.class, true));
    }

    /**
     * Three shared attributes get base values of 0.3, 24 and 32 after super has set up the
     * defaults.
     */
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
    }

    @Nullable
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // The shooter is equipped on every spawn, whatever the reason or spawn data, before the
        // method defers to super and returns its result.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(CustomItems.GUNK_SHOOTER.get()));
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    /**
     * func_213395_q is told whether a target is now set, so clearing the target with null passes
     * false.
     */
    public void func_70624_b(@Nullable LivingEntity entitylivingbaseIn) {
        super.func_70624_b(entitylivingbaseIn);
        this.func_213395_q(entitylivingbaseIn != null);
    }

    /**
     * d0 and d2 are the flat offsets from this mob to the target, and d1 runs from the ball's own
     * height to the target's point at fraction 1/3. A fifth of the flat distance, f, is added to
     * d1 so that farther targets are aimed higher. For example, offsets 6 and 8 give a distance of
     * 10 and lift d1 by 2. The motion is set before func_217376_c adds the ball, and
     * distanceFactor is not used.
     */
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        GunkBallEntity gunkBall = new GunkBallEntity(this.field_70170_p, this);
        double d0 = target.func_226277_ct_() - this.func_226277_ct_();
        double d1 = target.func_226283_e_(0.3333333333333333D) - gunkBall.func_226278_cu_();
        double d2 = target.func_226281_cx_() - this.func_226281_cx_();
        float f = MathHelper.func_76133_a(d0 * d0 + d2 * d2) * 0.2F;
        gunkBall.func_70186_c(d0, d1 + (double)f, d2, 1.5F, 10.0F);
        this.func_184185_a(CustomSoundEvents.ENTITY_GUNKER_SHOOT.get(), 1.0F, 1.0F);
        this.field_70170_p.func_217376_c(gunkBall);
    }

    /**
     * Returns BOW_AND_ARROW whenever func_213398_dR is true, otherwise CELEBRATING if
     * func_213656_en is true, else CROSSED. This runs on the client only.
     */
    @OnlyIn(Dist.CLIENT)
    public AbstractIllagerEntity.ArmPose func_193077_p() {
        if (this.func_213398_dR()) {
            return AbstractIllagerEntity.ArmPose.BOW_AND_ARROW;
        } else {
            return this.func_213656_en() ? AbstractIllagerEntity.ArmPose.CELEBRATING : AbstractIllagerEntity.ArmPose.CROSSED;
        }
    }

    public SoundEvent func_213654_dW() {
        return CustomSoundEvents.ENTITY_GUNKER_CELEBRATE.get();
    }

    /**
     * Does nothing for any wave number or bonus flag.
     */
    public void func_213660_a(int wave, boolean bonus) {
    }

    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_GUNKER_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return CustomSoundEvents.ENTITY_GUNKER_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return CustomSoundEvents.ENTITY_GUNKER_DEATH.get();
    }
}
