/*
 * A hostile spellcaster that fights in melee and now and then casts one of two vine spells around
 * its target. func_70636_d drives a small state machine where field_72995_K is false: a 30-tick
 * cast during which it stands still, then a cooldown of 200 to 299, then a new cast once it sees a
 * live target. The chosen spell sits in the synced CASTING_TYPE byte, which decides which vines
 * summonVines spawns and, through getArmPose, whether the casting pose shows.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.entities.misc.PoisonQuillVineEntity;
import com.prisaria.minecraftmore.entities.misc.QuickGrowingVineEntity;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WhispererEntity extends MonsterEntity {
    /**
     * Synced ordinal of SpellCastingType; it stays non-NONE for the whole cast so the pose and the
     * spawned vines agree.
     */
    private static final DataParameter<Byte> CASTING_TYPE = EntityDataManager.func_187226_a(WhispererEntity.class, DataSerializers.field_187191_a);
    /**
     * Ticks left in the current cast; 0 means not casting.
     */
    private int castTicks = 0;
    /**
     * Ticks until the next cast may start; starting at 100 makes a new whisperer wait before its
     * first spell.
     */
    private int castCooldown = 100;

    public WhispererEntity(EntityType<? extends WhispererEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 15;
    }

    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        // 0 is NONE's ordinal, so a new entity is not casting.
        this.field_70180_af.func_187214_a(CASTING_TYPE, (byte)0);
    }

    public WhispererEntity.SpellCastingType getCastingType() {
        // Reads back the ordinal stored by setCastingType; reordering SpellCastingType would
        // change what stored bytes mean.
        return SpellCastingType.values()[this.field_70180_af.func_187225_a(CASTING_TYPE)];
    }

    private void setCastingType(WhispererEntity.SpellCastingType type) {
        this.field_70180_af.func_187227_b(CASTING_TYPE, (byte)type.ordinal());
    }

    public WhispererEntity.ArmPose getArmPose() {
        // Any cast in progress shows the spellcasting pose.
        return this.getCastingType() != SpellCastingType.NONE ? ArmPose.SPELLCASTING : ArmPose.NEUTRAL;
    }

    // Raises vines around its target: quick growing vines under it, or a poison quill vine nearby
    public void func_70636_d() {
        super.func_70636_d();
        LivingEntity target = this.func_70638_az();
        // Casting logic runs only where field_72995_K is false; the synced byte carries the
        // resulting state to the other side.
        if (this.field_70170_p.field_72995_K) {
            return;
        }
        // While casting, the cooldown does not tick and the path is cleared every tick, keeping it
        // in place.
        if (this.castTicks > 0) {
            this.func_70661_as().func_75499_g();
            // Vines appear on the last cast tick; if the target is lost meanwhile, nothing spawns,
            // but the type is still reset to NONE.
            if (--this.castTicks == 0) {
                if (target != null) {
                    this.summonVines(target);
                }
                this.setCastingType(SpellCastingType.NONE);
            }
        } else if (this.castCooldown > 0) {
            --this.castCooldown;
        } else if (target != null && target.func_70089_S() && this.func_70685_l(target)) {
            // Even odds between the two spells.
            boolean quickGrowing = this.field_70146_Z.nextBoolean();
            this.setCastingType(quickGrowing ? SpellCastingType.QUICK_GROWING : SpellCastingType.POISON_QUILL);
            this.func_184185_a(quickGrowing ? CustomSoundEvents.ENTITY_WHISPERER_QUICK_GROWING_SUMMON.get() : CustomSoundEvents.ENTITY_WHISPERER_POISON_QUILL_SUMMON.get(), 1.0F, 1.0F);
            this.castTicks = 30;
            // The cooldown is set at cast start but only counts down after castTicks reaches 0, so
            // casts begin 31 plus the cooldown ticks apart, 231 to 330; e.g. a cooldown of 257
            // gives 288.
            this.castCooldown = 200 + this.field_70146_Z.nextInt(100);
        }
    }

    private void summonVines(LivingEntity target) {
        if (this.getCastingType() == SpellCastingType.QUICK_GROWING) {
            // Three quick growing vines, each at a random whole offset of -2 to +2 on the first
            // and third coordinates around the target, at the target's height, with limited life
            // 200.
            for (int i = 0; i < 3; ++i) {
                QuickGrowingVineEntity vine = new QuickGrowingVineEntity(this.field_70170_p, target.func_226277_ct_() - 2.0D + this.field_70146_Z.nextInt(5), target.func_226278_cu_(), target.func_226281_cx_() - 2.0D + this.field_70146_Z.nextInt(5));
                vine.setLimitedLife(200);
                this.field_70170_p.func_217376_c(vine);
            }
        } else {
            // The poison quill vine is placed around the whisperer itself, not the target, at
            // offsets of -3 to +3, with twice the quick growing vines' life.
            PoisonQuillVineEntity vine = new PoisonQuillVineEntity(this.field_70170_p, this.func_226277_ct_() - 3.0D + this.field_70146_Z.nextInt(7), this.func_226278_cu_(), this.func_226281_cx_() - 3.0D + this.field_70146_Z.nextInt(7));
            vine.setLimitedLife(400);
            this.field_70170_p.func_217376_c(vine);
        }
    }

    public boolean func_70652_k(Entity entityIn) {
        // The attack sound plays before the parent handles the hit, whatever that returns.
        this.func_184185_a(CustomSoundEvents.ENTITY_WHISPERER_ATTACK.get(), 1.0F, 1.0F);
        return super.func_70652_k(entityIn);
    }

    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_WHISPERER_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return CustomSoundEvents.ENTITY_WHISPERER_HURT.get();
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Fixed volume of 0.15 whatever the block stepped on.
        this.func_184185_a(CustomSoundEvents.ENTITY_WHISPERER_STEP.get(), 0.15F, 1.0F);
    }

    public static enum ArmPose {
        NEUTRAL, SPELLCASTING
    }

    public static enum SpellCastingType {
        /**
         * Order matters: the synced byte stores ordinals, and NONE must stay first because the
         * slot starts at 0.
         */
        NONE, QUICK_GROWING, POISON_QUILL
    }
}
