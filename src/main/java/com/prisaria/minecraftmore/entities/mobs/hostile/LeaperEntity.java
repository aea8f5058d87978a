/*
 * Melee monster that, on the server, pounds its chest and then leaps at a distant target.
 * func_70636_d counts attackTicks and chestPoundingTicks down on both sides, then steps a
 * server-only sequence. A 30-tick wind-up starts a 100-tick cooldown, the leap fires when the
 * wind-up reaches 1, and LEAPING stays on for 20 ticks. Status bytes 4 and 5, sent through the
 * world, restart the two public counters on the client.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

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
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class LeaperEntity extends MonsterEntity {
    /**
     * Synced flag that the server sets through setLeaping and the client copies into leaping on
     * every tick.
     */
    private static final DataParameter<Boolean> LEAPING = EntityDataManager.func_187226_a(LeaperEntity.class, DataSerializers.field_187198_h);
    public boolean leaping = false;
    /**
     * attackTicks and chestPoundingTicks tick down on both sides, while leapTicks and leapCooldown
     * are changed only in the server part of func_70636_d.
     */
    public int attackTicks = 0;
    public int chestPoundingTicks = 0;
    private int leapTicks = 0;
    private int leapCooldown = 0;

    public LeaperEntity(EntityType<? extends LeaperEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70138_W = 1.0F;
        this.field_70728_aV = 15;
    }

    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5D);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(LEAPING, false);
    }

    public void func_70636_d() {
        super.func_70636_d();
        // The counters tick down before the client returns, so client copies restarted by status
        // bytes fall to 0 in step with the server.
        if (this.attackTicks > 0) {
            --this.attackTicks;
        }
        if (this.chestPoundingTicks > 0) {
            --this.chestPoundingTicks;
        }
        // The client stops here after copying the synced flag; everything below runs only on the
        // server.
        if (this.field_70170_p.field_72995_K) {
            this.leaping = this.field_70180_af.func_187225_a(LEAPING);
            return;
        }
        if (this.leapCooldown > 0) {
            --this.leapCooldown;
        }
        // The flag clears on the tick leapTicks drops from 1 to 0, which is 20 ticks after the
        // leap. The > 0 test keeps the counter from going below 0.
        if (this.leapTicks > 0 && --this.leapTicks == 0) {
            this.setLeaping(false);
        }
        LivingEntity target = this.func_70638_az();
        // The counters above keep running with no target, so a leap still ends and the cooldown
        // still expires.
        if (target == null) {
            return;
        }
        // Pounds its chest, then leaps at its target
        if (this.chestPoundingTicks == 1) {
            // A wind-up set to 30 reaches 1 on the 29th tick after it starts, because the
            // decrement runs first. The flat push is each offset divided by f, then times 1.5,
            // with 0.8 as the second component. For example, offsets 3 and 4 give f = 5 and pushes
            // of 0.9 and 1.2. Because f is at least 1, a target within one block gets a push below
            // 1.5 rather than a division by a tiny distance.
            double d0 = target.func_226277_ct_() - this.func_226277_ct_();
            double d1 = target.func_226281_cx_() - this.func_226281_cx_();
            float f = Math.max(MathHelper.func_76133_a(d0 * d0 + d1 * d1), 1.0F);
            this.func_213293_j(d0 / (double)f * 1.5D, 0.8D, d1 / (double)f * 1.5D);
            this.func_184185_a(CustomSoundEvents.ENTITY_LEAPER_LEAP.get(), 1.0F, 1.0F);
            this.leapTicks = 20;
            this.setLeaping(true);
        } else if (this.chestPoundingTicks == 0 && this.leapTicks == 0 && this.leapCooldown == 0 && this.field_70122_E
                && this.func_70068_e(target) > 25.0D && this.func_70068_e(target) < 256.0D && this.func_70685_l(target)) {
            // A new wind-up needs no wind-up or leap in progress, an expired cooldown,
            // field_70122_E true, a func_70068_e value strictly between 25 and 256, and
            // func_70685_l true. The cooldown starts together with the wind-up, so two wind-ups
            // are always at least 100 ticks apart.
            this.chestPoundingTicks = 30;
            this.leapCooldown = 100;
            // Status byte 5 makes the client restart its own chestPoundingTicks at 30.
            this.field_70170_p.func_72960_a(this, (byte)5);
            this.func_184185_a(CustomSoundEvents.ENTITY_LEAPER_PREPARE_LEAP.get(), 1.0F, 1.0F);
        }
    }

    /**
     * Keeps the server field and the synced flag equal; the client instead sets its field from the
     * flag.
     */
    private void setLeaping(boolean leapingIn) {
        this.leaping = leapingIn;
        this.field_70180_af.func_187227_b(LEAPING, leapingIn);
    }

    /**
     * Every melee attempt resets attackTicks to 15 and sends byte 4 so the client does the same.
     * It then plays the sound and returns super's result.
     */
    public boolean func_70652_k(Entity entityIn) {
        this.attackTicks = 15;
        this.field_70170_p.func_72960_a(this, (byte)4);
        this.func_184185_a(CustomSoundEvents.ENTITY_LEAPER_ATTACK.get(), 1.0F, 1.0F);
        return super.func_70652_k(entityIn);
    }

    /**
     * Bytes 4 and 5 match those sent in func_70652_k and func_70636_d; any other byte goes to
     * super so the inherited status handling still works.
     */
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        if (id == 4) {
            this.attackTicks = 15;
        } else if (id == 5) {
            this.chestPoundingTicks = 30;
        } else {
            super.func_70103_a(id);
        }
    }

    /**
     * Returns false for any distance and multiplier, skipping the inherited handling entirely.
     */
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_LEAPER_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return CustomSoundEvents.ENTITY_LEAPER_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return CustomSoundEvents.ENTITY_LEAPER_DEATH.get();
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(CustomSoundEvents.ENTITY_LEAPER_STEP.get(), 0.5F, 1.0F);
    }
}
