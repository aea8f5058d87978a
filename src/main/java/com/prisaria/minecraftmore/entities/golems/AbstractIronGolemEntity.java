/*
 * The shared base for several iron golem variants: a village-walking guard that retaliates,
 * attacks hostile mobs other than creepers, and hits with rolled damage and a small upward knock.
 * Two client animation timers are set on the server and mirrored to clients through entity events
 * 4 and 11: attackTimer runs 10 ticks after each swing and holdRoseTick runs 400 ticks while
 * offering. A synced REVERTING flag is registered false and exposed through isReverting, and
 * func_226512_l_ maps the health fraction to a crack level. The playerCreated flag, saved as
 * "PlayerCreated", makes func_213336_c refuse player targets.
 */
package com.prisaria.minecraftmore.entities.golems;

import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class AbstractIronGolemEntity extends GolemEntity {
    /**
     * Synced boolean registered with default false and read through isReverting.
     */
    private static final DataParameter<Boolean> REVERTING = EntityDataManager.func_187226_a(AbstractIronGolemEntity.class, DataSerializers.field_187198_h);
    /**
     * Ticks left in the swing animation, set to 10 on each attack.
     */
    private int attackTimer;
    /**
     * Ticks left holding the rose, set to 400 when an offer starts.
     */
    private int holdRoseTick;
    /**
     * When true, players are refused as targets. It is persisted in NBT.
     */
    private boolean playerCreated;

    protected AbstractIronGolemEntity(EntityType<? extends AbstractIronGolemEntity> type, World world) {
        super(type, world);
        this.field_70138_W = 1.0F;
    }

    /**
     * Melee at 1 outranks moving to the target, which it follows at 0.9 speed within 32 blocks.
     * Village walking comes after that. Targets: retaliation at 2, then any MobEntity that is an
     * IMob and not a creeper, checked with chance 5 and with the sight and nearby-only flags both
     * false.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        this.field_70714_bg.func_75776_a(2, new MoveTowardsVillageGoal(this, 0.6D));
        this.field_70714_bg.func_75776_a(3, new MoveThroughVillageGoal(this, 0.6D, false, 4, () -> false));
        this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 0.6D));
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobEntity.class, 5, false, false, entity -> entity instanceof IMob && !(entity instanceof CreeperEntity)));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        // The attack attribute is registered first and then based at 15, which func_70652_k reads.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(15.0D);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(REVERTING, false);
    }

    public boolean isReverting() {
        return this.field_70180_af.func_187225_a(REVERTING);
    }

    public AbstractIronGolemEntity.Cracks func_226512_l_() {
        // Health fraction: func_110143_aJ over func_110138_aP.
        float f = this.func_110143_aJ() / this.func_110138_aP();
        // Below 0.25 gives HIGH, below 0.5 MEDIUM, below 0.75 LOW, and anything else NONE. For
        // example, 60 of 100 gives 0.6, which is LOW; exactly 0.75 gives NONE.
        return f < 0.25F ? Cracks.HIGH : f < 0.5F ? Cracks.MEDIUM : f < 0.75F ? Cracks.LOW : Cracks.NONE;
    }

    public static enum Cracks {
        NONE, LOW, MEDIUM, HIGH
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    /**
     * Returns the value passed in unchanged, so this hook never lowers it.
     */
    protected int func_70682_h(int air) {
        return air;
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (this.attackTimer > 0) {
            --this.attackTimer;
        }
        // While an offer runs it only counts down. Otherwise the server may start one, but only
        // with no target, a 1 in 8000 roll, and at least one villager within a box grown by 6, 2
        // and 6.
        if (this.holdRoseTick > 0) {
            --this.holdRoseTick;
        } else if (!this.field_70170_p.field_72995_K && this.func_70638_az() == null && this.field_70146_Z.nextInt(8000) == 0
                && !this.field_70170_p.func_217357_a(AbstractVillagerEntity.class, this.func_174813_aQ().func_72314_b(6.0D, 2.0D, 6.0D)).isEmpty()) {
            // Event 11 makes clients set the same 400, so getHoldRoseTick agrees on both sides.
            this.holdRoseTick = 400;
            this.field_70170_p.func_72960_a(this, (byte)11);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        // Client mirror of the server timers: 4 restarts the swing and 11 starts the rose hold.
        // Any other id goes to super.
        if (id == 4) {
            this.attackTimer = 10;
        } else if (id == 11) {
            this.holdRoseTick = 400;
        } else {
            super.func_70103_a(id);
        }
    }

    public boolean func_70652_k(Entity entityIn) {
        this.attackTimer = 10;
        this.field_70170_p.func_72960_a(this, (byte)4);
        float f = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        // Damage is half the attribute plus nextInt of its whole part. With 15 that is 7.5 plus 0
        // to 14, so 7.5 to 21.5. A value of zero or below gives 0.
        float f1 = f > 0.0F ? f / 2.0F + (float)this.field_70146_Z.nextInt((int)f) : 0.0F;
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), f1);
        if (flag) {
            // Only on a landed hit: it adds 0.4 upward to the victim's motion, half the lift the
            // redstone gargoyle gives.
            entityIn.func_213317_d(entityIn.func_213322_ci().func_72441_c(0.0D, 0.4D, 0.0D));
            this.func_174815_a(this, entityIn);
        }
        // The swing sound plays whether or not the hit landed.
        this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
        return flag;
    }

    @OnlyIn(Dist.CLIENT)
    public int getAttackTimer() {
        return this.attackTimer;
    }

    @OnlyIn(Dist.CLIENT)
    public int getHoldRoseTick() {
        return this.holdRoseTick;
    }

    public void setPlayerCreated(boolean playerCreated) {
        this.playerCreated = playerCreated;
    }

    public boolean func_213336_c(LivingEntity target) {
        // Players are refused only when playerCreated is set; every other target goes to super's
        // check.
        return !(this.playerCreated && target instanceof PlayerEntity) && super.func_213336_c(target);
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("PlayerCreated", this.playerCreated);
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // A compound without the key reads false.
        this.playerCreated = compound.func_74767_n("PlayerCreated");
    }

    /**
     * Ambient is a custom sound; hurt, death and step use fixed vanilla events.
     */
    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_IRON_GOLEM_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187602_cF;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187599_cE;
    }

    /**
     * The same step sound plays for any block under it.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(SoundEvents.field_187605_cG, 1.0F, 1.0F);
    }
}
