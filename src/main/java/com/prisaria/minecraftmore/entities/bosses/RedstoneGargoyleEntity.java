/*
 * A melee boss creature that picks its target by retaliation or as the nearest player, and on each
 * hit deals its full damage attribute and launches the victim upward. A synced ANIMATION_PHASE
 * byte mirrors whether it has a target, and getAnimationPhase turns that byte into an enum for the
 * client. A throwTimer set to 10 on each attack counts down every tick. The server also broadcasts
 * entity event 4 so the client copy restarts too, letting getThrowTimer drive the throw animation
 * on both sides.
 */
package com.prisaria.minecraftmore.entities.bosses;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class RedstoneGargoyleEntity extends CreatureEntity implements IMob {
    /**
     * Synced byte: 0 with no target, 1 with any target. A value other than 1 reads back as IDLE.
     */
    private static final DataParameter<Byte> ANIMATION_PHASE = EntityDataManager.func_187226_a(RedstoneGargoyleEntity.class, DataSerializers.field_187191_a);
    /**
     * Ticks left in the throw animation: 10 right after an attack, counting down to 0. It is not
     * saved.
     */
    private int throwTimer;

    public RedstoneGargoyleEntity(EntityType<? extends RedstoneGargoyleEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70138_W = 1.5F;
        this.field_70728_aV = 25;
    }

    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(25.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        // This attribute is registered on the map first and then given its base of 16, which
        // func_70652_k reads back as the hit damage.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(16.0D);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        // Registers the phase with 0 so getAnimationPhase reads IDLE before any target is set.
        this.field_70180_af.func_187214_a(ANIMATION_PHASE, (byte)0);
    }

    public void func_70624_b(@Nullable LivingEntity entitylivingbaseIn) {
        super.func_70624_b(entitylivingbaseIn);
        // Updated after super, so the synced byte always matches the target just assigned.
        this.field_70180_af.func_187227_b(ANIMATION_PHASE, (byte)(entitylivingbaseIn == null ? 0 : 1));
    }

    public void func_70636_d() {
        super.func_70636_d();
        // The decrement stops at 0 and never goes negative.
        if (this.throwTimer > 0) {
            --this.throwTimer;
        }
    }

    // Seizes the target and throws it into the air
    public boolean func_70652_k(Entity entityIn) {
        // Set before the damage roll, so the animation plays even when the hit is refused. Event 4
        // makes clients set the same 10.
        this.throwTimer = 10;
        this.field_70170_p.func_72960_a(this, (byte)4);
        // Full attribute value with no random part: 16 damage on every hit, unlike the iron
        // golems' rolled damage.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        if (flag) {
            // Only on a hit that landed: it adds 0.8 to the victim's vertical motion and keeps its
            // horizontal motion, then passes attacker and victim to func_174815_a.
            entityIn.func_213317_d(entityIn.func_213322_ci().func_72441_c(0.0D, 0.8D, 0.0D));
            this.func_174815_a(this, entityIn);
        }
        return flag;
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        // Client side of event 4. Any other id falls through to super so built-in events still
        // work.
        if (id == 4) {
            this.throwTimer = 10;
        } else {
            super.func_70103_a(id);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public int getThrowTimer() {
        return this.throwTimer;
    }

    @OnlyIn(Dist.CLIENT)
    public RedstoneGargoyleEntity.AnimationPhase getAnimationPhase() {
        // Only a byte of exactly 1 maps to ATTACK.
        return this.field_70180_af.func_187225_a(ANIMATION_PHASE) == 1 ? AnimationPhase.ATTACK : AnimationPhase.IDLE;
    }

    public static enum AnimationPhase {
        IDLE, ATTACK
    }

    /**
     * Fixed false for any distance; the fall hook below is likewise fixed false.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }
}
