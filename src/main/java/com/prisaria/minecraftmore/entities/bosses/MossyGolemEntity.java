/*
 * A raider-based golem mob that can also act as a boss. It pulls its current target toward itself
 * at random, hits with an upward knockback swing, plays boss music on the client while attacking,
 * and shows a green boss bar to server players it attacks. Three synced data entries hold its
 * shared state: an attack flag bit, a boss flag and the pulled entity id. Several tick counters
 * are counted down in func_70636_d. Spawn setup calls setBoss, which chooses max health, and
 * loading saved data restores that flag without losing current health.
 */
package com.prisaria.minecraftmore.entities.bosses;

import com.prisaria.minecraftmore.ai.RestlessRandomWalkingGoal;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.MusicTicker;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class MossyGolemEntity extends AbstractRaiderEntity {
    /**
     * Synced flag written only by setBoss; together with the attack bit it gates both the boss
     * music and the boss bar.
     */
    private static final DataParameter<Boolean> IS_BOSS = EntityDataManager.func_187226_a(MossyGolemEntity.class, DataSerializers.field_187198_h);

    /**
     * Byte of flags in which only the value 2 is used, through isAttacking and setAttacking, which
     * leave the other bits untouched.
     */
    protected static final DataParameter<Byte> ATTACKING = EntityDataManager.func_187226_a(MossyGolemEntity.class, DataSerializers.field_187191_a);

    /**
     * Bar progress is refreshed every tick at the end of func_70636_d; players are added in
     * func_184178_b and removed in func_184203_c.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo)new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.GREEN, BossInfo.Overlay.NOTCHED_6).func_186741_a(false);

    /**
     * Ticks left in the current pull; set to 30 on the server when a pull starts and on clients by
     * event 5, and the target is pulled on every tick while it stays above zero.
     */
    public int pullTimer = 0;

    /**
     * Synced id of the pulled entity, where 0 means none, so hasTargetedEntity treats a zero id as
     * empty.
     */
    private static final DataParameter<Integer> TARGET_ENTITY = EntityDataManager.func_187226_a(
            MossyGolemEntity.class,
            DataSerializers.field_187192_b);
    /**
     * Cache of the entity resolved from TARGET_ENTITY, dropped in func_184206_a whenever that
     * entry changes so a stale entity is never returned.
     */
    private LivingEntity targetedEntity;

    /**
     * Reset to 20 on every tick the position changes, so moving() stays true for up to 20 ticks
     * after the last movement.
     */
    private int moveTimer = 0;

    public ISound currentMusic;

    /**
     * Ticks until the current track is stopped; playMusic sets 20 * 160 = 3200. Zero means no
     * countdown is running, and that allows a new track to start.
     */
    private int timeUntilNextMusic = 0;

    public MossyGolemEntity(EntityType<? extends MossyGolemEntity> entityType, World world) {
        super(entityType, world);
        // Health is filled to the base maximum here; setBoss refills it again after max health
        // changes.
        this.func_70606_j(this.func_110138_aP());
        this.field_70138_W = 1.5f;
        this.field_70728_aV = 25;
    }

    private void setTargetedEntity(int entityId)
    {
        this.field_70180_af.func_187227_b(TARGET_ENTITY, entityId);
    }

    public boolean hasTargetedEntity()
    {
        return this.field_70180_af.func_187225_a(TARGET_ENTITY) != 0;
    }

    @Nullable
    public LivingEntity getTargetedEntity()
    {
        // With no synced id this returns null. On the side where the world flag is set, the id is
        // resolved once and cached. Elsewhere the current attack target is returned instead of the
        // synced id.
        if (!this.hasTargetedEntity()) {
            return null;
        } else if (this.field_70170_p.field_72995_K) {
            if (this.targetedEntity != null) {
                return this.targetedEntity;
            } else {
                Entity entity = this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY));
                if (entity instanceof LivingEntity) {
                    this.targetedEntity = (LivingEntity)entity;
                    return this.targetedEntity;
                } else {
                    return null;
                }
            }
        } else {
            return this.func_70638_az();
        }
    }

    @Override
    public void func_184206_a(DataParameter<?> key)
    {
        super.func_184206_a(key);
        if (TARGET_ENTITY.equals(key)) {
            this.targetedEntity = null;
        }
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    public boolean moving() {
        return this.moveTimer > 0;
    }

    /**
     * False for a null target. True for any MobEntity target, or for a PlayerEntity for which both
     * func_184812_l_ and func_175149_v are false. This picks the growl or ambient sound, the step
     * sound and the ambient interval.
     */
    public boolean hostile() {
        return this.func_70638_az() != null &&
                (this.func_70638_az() instanceof MobEntity
                        || (this.func_70638_az() instanceof PlayerEntity)
                        && !((PlayerEntity) this.func_70638_az()).func_184812_l_()
                        && !((PlayerEntity) this.func_70638_az()).func_175149_v()
                );
    }

    /**
     * Calls the Minecraft client sound handler directly, so the caller in func_70636_d only
     * invokes it when the world flag is set.
     */
    public void playMusic(SoundEvent sound) {
        this.currentMusic = SimpleSound.func_184370_a(sound);
        Minecraft.func_71410_x().func_147118_V().func_147682_a(this.currentMusic);
        this.timeUntilNextMusic = 20 * 160;
    }

    /**
     * Does nothing when no track is held. The sound handler is only touched when the world flag is
     * set, but the reference and the countdown are always cleared, so a later tick may start a new
     * track.
     */
    public void stopMusic() {
        if (this.currentMusic != null) {
            if (this.field_70170_p.field_72995_K) {
                Minecraft.func_71410_x().func_147118_V().func_147683_b(this.currentMusic);
            }
            this.currentMusic = null;
            this.timeUntilNextMusic = 0;
        }
    }

    public boolean isPlaying() {
        return this.currentMusic != null;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // Lower numbers are more urgent, so retaliation at 0 comes before the player, villager and
        // iron golem targeting that follows.
        this.field_70714_bg.func_75776_a(1, new AttackGoal(this, 1.2D, true));
        this.field_70715_bh.func_75776_a(0, (new HurtByTargetGoal(this, AbstractRaiderEntity.class)).func_220794_a());
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        this.field_70714_bg.func_75776_a(8, new RestlessRandomWalkingGoal(this, 0.8D, 6));
        this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F));
    }

    @Override
    protected void func_70609_aI() {
        // On every dying tick this stops music and spawns 10 particles with Gaussian velocity
        // (standard deviation 0.02); at a death time of 20 the entity is removed with
        // func_70106_y.
        super.func_70609_aI();
        this.stopMusic();
        for(int i = 0; i < 10; ++i) {
            double velX = this.field_70146_Z.nextGaussian() * 0.02D;
            double velY = this.field_70146_Z.nextGaussian() * 0.02D;
            double velZ = this.field_70146_Z.nextGaussian() * 0.02D;
            this.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, this.func_226282_d_(1.0D), this.func_226279_cv_(), this.func_226287_g_(1.0D), velX, velY, velZ);
        }
        if(this.field_70725_aQ == 20)
            this.func_70106_y();
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // The golem is a boss only when func_213663_ek() returns null. setBoss then sets max
        // health to 400 (boss) or 200 and refills health.
        this.setBoss(this.func_213663_ek() == null);
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    public void func_70624_b(@Nullable LivingEntity entitylivingbaseIn) {
        // The attack bit follows whether a target is set: null clears it and any entity sets it,
        // so AttackGoal clearing the target also ends the music and bar conditions.
        super.func_70624_b(entitylivingbaseIn);
        if(entitylivingbaseIn == null) {
            this.setAttacking(false);
        } else {
            this.setAttacking(true);
        }
    }

    public boolean isAttacking() {
        return (this.field_70180_af.func_187225_a(ATTACKING) & 2) != 0;
    }

    public void setAttacking(boolean angry) {
        byte flags = this.field_70180_af.func_187225_a(ATTACKING);
        if (angry) {
            this.field_70180_af.func_187227_b(ATTACKING, (byte)(flags | 2));
        } else {
            // -3 is every bit except the value 2, so only that bit is cleared; flags 6 becomes 4.
            this.field_70180_af.func_187227_b(ATTACKING, (byte)(flags & -3));
        }
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Sets the local throw timer and broadcasts event 4 so clients set theirs too, then adds
        // 0.4 upward velocity to the victim before the inherited attack runs.
        this.throwTimer = 10;
        this.field_70170_p.func_72960_a(this, (byte)4);
        entityIn.func_213317_d(entityIn.func_213322_ci().func_72441_c(0.0D, 0.4F, 0.0D));
        func_174815_a(this, entityIn);
        this.func_184185_a(CustomSoundEvents.ENTITY_REDSTONE_GOLEM_ATTACK.get(), 1.0f, 1.0f);

        return super.func_70652_k(entityIn);
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(this.getStepSound(), 1.0F, 1.0F);
    }

    protected SoundEvent func_184639_G() {
        return this.hostile() ? CustomSoundEvents.ENTITY_REDSTONE_GOLEM_GROWL.get() : CustomSoundEvents.ENTITY_REDSTONE_GOLEM_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return CustomSoundEvents.ENTITY_REDSTONE_GOLEM_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return CustomSoundEvents.ENTITY_REDSTONE_GOLEM_DEATH.get();
    }

    protected SoundEvent getStepSound() {
        return this.hostile() ? CustomSoundEvents.ENTITY_REDSTONE_GOLEM_HOSTILE_STEP.get() : CustomSoundEvents.ENTITY_REDSTONE_GOLEM_AMBIENT_STEP.get();
    }

    /**
     * Ambient sounds come more often when hostile: an interval of 100 instead of 160.
     */
    public int func_70627_aG() {
        return this.hostile() ? 100 : 160;
    }

    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public boolean func_213637_dY() {
        return false;
    }

    /**
     * Melee pathing goal that claims the MOVE and LOOK flags. It starts when a live target can be
     * reached, follows it with throttled repathing, and swings through func_70652_k on a cooldown.
     */
    public class AttackGoal extends Goal {
        protected final CreatureEntity attacker;
        protected int attackTick;
        private final double speedTowardsTarget;
        private final boolean longMemory;
        private Path path;
        private int delayCounter;
        private double targetX;
        private double targetY;
        private double targetZ;
        protected final int attackInterval = 20;
        private long lastCheckTime;
        private int failedPathFindingPenalty = 0;
        private boolean canPenalize = false;

        public AttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory) {
            this.attacker = creature;
            this.speedTowardsTarget = speedIn;
            this.longMemory = useLongMemory;
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        public boolean func_75250_a() {
            // Evaluations are throttled to one per 20 game ticks; a check at time 100 blocks
            // another until time 120.
            long gameTime = this.attacker.field_70170_p.func_82737_E();
            if (gameTime - this.lastCheckTime < 20L) {
                return false;
            } else {
                this.lastCheckTime = gameTime;
                LivingEntity target = this.attacker.func_70638_az();
                if (target == null) {
                    return false;
                } else if (!target.func_70089_S()) {
                    return false;
                } else {
                    if (this.canPenalize) {
                        if (--this.delayCounter <= 0) {
                            this.path = this.attacker.func_70661_as().func_75494_a(target, 0);
                            this.delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);
                            return this.path != null;
                        } else {
                            return true;
                        }
                    } else {
                        // Even without a path, the goal still starts when the target is already
                        // within attack reach.
                        this.path = this.attacker.func_70661_as().func_75494_a(target, 0);
                        if (this.path != null) {
                            return true;
                        } else {
                            return this.getAttackReachSqr(target) >= this.attacker.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
                        }
                    }
                }
            }
        }

        /**
         * Without long memory it continues only while navigation is unfinished. With it, the
         * target's block must pass func_213389_a, and player targets must have neither
         * func_175149_v nor func_184812_l_ set.
         */
        public boolean func_75253_b() {
            LivingEntity target = this.attacker.func_70638_az();
            if (target == null) {
                return false;
            } else if (!target.func_70089_S()) {
                return false;
            } else if (!this.longMemory) {
                return !this.attacker.func_70661_as().func_75500_f();
            } else if (!this.attacker.func_213389_a(new BlockPos(target))) {
                return false;
            } else {
                return !(target instanceof PlayerEntity) || !target.func_175149_v() && !((PlayerEntity)target).func_184812_l_();
            }
        }

        public void func_75249_e() {
            // Follows the path computed in func_75250_a and sets func_213395_q(true), which
            // func_75251_c undoes; the zeroed delay lets the first tick repath at once.
            this.attacker.func_70661_as().func_75484_a(this.path, this.speedTowardsTarget);
            this.attacker.func_213395_q(true);
            this.delayCounter = 0;
        }

        public void func_75251_c() {
            LivingEntity target = this.attacker.func_70638_az();
            // A target that fails the EntityPredicates test is cleared, and that also clears the
            // attack bit through func_70624_b.
            if (!EntityPredicates.field_188444_d.test(target)) {
                this.attacker.func_70624_b(null);
            }

            this.attacker.func_213395_q(false);
            this.attacker.func_70661_as().func_75499_g();
        }

        public void func_75246_d() {
            LivingEntity target = this.attacker.func_70638_az();
            this.attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
            double distSqr = this.attacker.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
            // Repaths only when the delay has run out and either no position is stored yet, the
            // target has moved at least 1 (squared) from the stored point, or a 5% roll passes.
            // The new delay is 4 to 10 ticks, plus 10 beyond a squared distance of 1024 or plus 5
            // beyond 256, plus 15 when navigation fails. For example, a target at distance 20
            // (squared 400) gets 9 to 15 ticks.
            --this.delayCounter;
            if ((this.longMemory || this.attacker.func_70635_at().func_75522_a(target)) && this.delayCounter <= 0 && (this.targetX == 0.0D && this.targetY == 0.0D && this.targetZ == 0.0D || target.func_70092_e(this.targetX, this.targetY, this.targetZ) >= 1.0D || this.attacker.func_70681_au().nextFloat() < 0.05F)) {
                this.targetX = target.func_226277_ct_();
                this.targetY = target.func_226278_cu_();
                this.targetZ = target.func_226281_cx_();
                this.delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);
                if (this.canPenalize) {
                    this.delayCounter += this.failedPathFindingPenalty;
                    if (this.attacker.func_70661_as().func_75505_d() != null) {
                        PathPoint finalPathPoint = this.attacker.func_70661_as().func_75505_d().func_75870_c();
                        if (finalPathPoint != null && target.func_70092_e((double)finalPathPoint.field_75839_a, (double)finalPathPoint.field_75837_b, (double)finalPathPoint.field_75838_c) < 1.0D) {
                            this.failedPathFindingPenalty = 0;
                        } else {
                            this.failedPathFindingPenalty += 10;
                        }
                    } else {
                        this.failedPathFindingPenalty += 10;
                    }
                }

                if (distSqr > 1024.0D) {
                    this.delayCounter += 10;
                } else if (distSqr > 256.0D) {
                    this.delayCounter += 5;
                }

                if (!this.attacker.func_70661_as().func_75497_a(target, this.speedTowardsTarget)) {
                    this.delayCounter += 15;
                }
            }

            // The cooldown counts down here before the check, and never below zero.
            this.attackTick = Math.max(this.attackTick - 1, 0);
            this.checkAndPerformAttack(target, distSqr);
        }

        protected double getAttackReachSqr(LivingEntity attackTarget) {
            // Reach squared is ((width - 0.1) * 2.5)^2 plus the target's width. An attacker of
            // width 1.4 and a target of width 0.6 give 3.25^2 + 0.6 = 11.1625, about 3.34 blocks.
            float width = this.attacker.func_213311_cf() - 0.1F;
            return (double)(width * 2.5F * width * 2.5F + attackTarget.func_213311_cf());
        }

        protected void checkAndPerformAttack(LivingEntity enemy, double distToEnemySqr) {
            double reachSqr = this.getAttackReachSqr(enemy);
            // An attack lands only when in reach with the cooldown spent. Within 1.25 times reach
            // the cooldown keeps running, but it is re-armed at zero. Beyond that it is reset to
            // 30 every tick, so a target that closes in is first hit after a full 30-tick wait.
            if (distToEnemySqr <= reachSqr && this.attackTick <= 0) {
                this.attackTick = 30;
                this.attacker.func_70652_k(enemy);
            }  else if (distToEnemySqr <= reachSqr * 1.25D) {
                if (this.attackTick <= 0) {
                    this.attackTick = 30;
                }
            } else {
                this.attackTick = 30;
            }

        }

    }

    /**
     * Ten-tick counter started by each swing on both sides, readable on the client through
     * getThrowTimer.
     */
    private int throwTimer;

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        // Event 4 mirrors the swing timer and plays a sound. Event 5 starts the client's own
        // 30-tick pull count so both sides pull together. Other ids go to the superclass.
        if (id == 4) {
            this.throwTimer = 10;
            this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
        } else if (id == 5) {
            this.pullTimer = 30;
        } else {
            super.func_70103_a(id);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public int getThrowTimer() {
        return this.throwTimer;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        // The synced id is cleared on each tick that no pull is running, so clients only see it
        // during a pull.
        if(this.pullTimer == 0) {
            this.setTargetedEntity(0);
        }

        // Where the world flag is false and there is a target, a pull starts with a 1 in 100
        // chance per idle tick; it stores the target id, sets 30 ticks and broadcasts event 5.
        if (!this.field_70170_p.field_72995_K
                && this.func_70638_az() != null
                && this.pullTimer == 0 && this.field_70146_Z.nextInt(100) == 0) {
            this.setTargetedEntity(this.func_70638_az().func_145782_y());
            this.pullTimer = 30;
            this.field_70170_p.func_72960_a(this, (byte)5);
        }

        if (this.func_70638_az() != null && this.pullTimer > 0) {
            // The offset runs from the target to a point 3 above the golem and is scaled by 0.1;
            // it is added to the target's velocity, and the sum is scaled by 0.45. A resting
            // target 10 blocks away on level ground gets (10, 3, 0) * 0.1 = (1, 0.3, 0), giving a
            // velocity of (0.45, 0.135, 0).
            Vec3d vec3d = new Vec3d(
                    this.func_226277_ct_() - this.func_70638_az().func_226277_ct_(),
                    (this.func_226278_cu_() + 3.0D) - this.func_70638_az().func_226278_cu_(),
                    this.func_226281_cx_() - this.func_70638_az().func_226281_cx_()
            ).func_186678_a(0.1D);

            this.func_70638_az().func_213317_d(
                    this.func_70638_az().func_213322_ci()
                            .func_178787_e(vec3d)
                            .func_186678_a(0.45D)
            );

            this.func_70638_az().field_70133_I = true;

            --this.pullTimer;
        }

        if(this.throwTimer > 0) {
            --this.throwTimer;
        }

        if(this.timeUntilNextMusic > 0) {
            --this.timeUntilNextMusic;
        }

        // An expired countdown stops the track. If the golem is still an attacking boss, the next
        // condition starts a new track at once, so the music repeats every 3200 ticks.
        if(this.isPlaying() && this.timeUntilNextMusic == 0) {
            this.stopMusic();
        }

        if(this.field_70170_p.field_72995_K && this.func_70089_S() && !this.isPlaying() && timeUntilNextMusic == 0 && this.isAttacking() && this.isBoss()) {
            this.playMusic(CustomSoundEvents.MUSIC_REDSTONE_GOLEM_BOSS.get());
        }

        // Stop vanilla background music while the boss music plays or the golem is dying
        if (this.field_70170_p.field_72995_K && (timeUntilNextMusic > 0 || this.field_70725_aQ > 0) && this.field_70173_aa % 10 == 0) {
            if (
                    Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.GAME) ||
                    Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.CREATIVE) ||
                    Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.CREDITS) ||
                    Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.END) ||
                    Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.END_BOSS) ||
                    Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.MENU) ||
                    Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.NETHER) ||
                    Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.UNDER_WATER)
            ) {
                Minecraft.func_71410_x().func_181535_r().func_209200_a();
            }
        }

        // Each tick, an attacking golem with a server player target and a null func_213663_ek()
        // offers that player to the bar; func_184178_b checks the boss flag again before adding.
        if(this.isAttacking() && this.func_70638_az() != null && this.func_70638_az() instanceof ServerPlayerEntity && this.func_213663_ek() == null) {
            this.func_184178_b((ServerPlayerEntity) this.func_70638_az());
        }

        // Compares the current position with the previous tick's stored coordinates.
        if(this.func_226277_ct_() != this.field_70142_S || this.func_226278_cu_() != this.field_70137_T || this.func_226281_cx_() != this.field_70136_U) {
            this.moveTimer = 20;
        }

        if(this.moveTimer > 0) {
            this.moveTimer--;
        }

        // Progress is health over max health; a boss at 300 of 400 shows 0.75.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    @Override
    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        // Only an attacking boss with a null func_213663_ek() adds players; removal in
        // func_184203_c happens in every case.
        if(this.isBoss() && this.isAttacking() && this.func_213663_ek() == null) {
            this.bossInfo.func_186760_a(player);
        }
    }

    @Override
    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    public boolean isBoss() {
        return this.field_70180_af.func_187225_a(IS_BOSS);
    }

    /**
     * Overwrites the max health base and refills health, so callers that must keep the current
     * health have to restore it afterwards, as func_70037_a does.
     */
    public void setBoss(boolean boss) {

        if(boss) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(400);
            this.func_70606_j(this.func_110138_aP());
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
            this.func_70606_j(this.func_110138_aP());
        }

        this.field_70180_af.func_187227_b(IS_BOSS, Boolean.valueOf(boss));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registers the defaults for all three synced entries; reads before this point would find
        // no entry.
        this.field_70180_af.func_187214_a(ATTACKING, (byte)0);
        this.field_70180_af.func_187214_a(IS_BOSS, false);
        this.field_70180_af.func_187214_a(TARGET_ENTITY, 0);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("Boss", this.isBoss());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Health is captured before setBoss refills it and is then restored, so a boss saved at
        // 150 of 400 loads at 150 rather than 400.
        float health = this.func_110143_aJ();
        this.setBoss(compound.func_74767_n("Boss"));
        this.func_70606_j(health);
        // A custom name replaces the bar's title at load and on every rename through
        // func_200203_b.
        if (this.func_145818_k_()) {
            this.bossInfo.func_186739_a(this.func_145748_c_());
        }
    }

    public void func_200203_b(@Nullable ITextComponent name) {
        super.func_200203_b(name);
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(25.0f);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.24F);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(24.0f);
        // This maximum of 200 is a starting value; setBoss replaces it with 400 or 200 at spawn
        // and load.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0f);
        this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(2.25f);
    }

    @Override
    public SoundEvent func_213654_dW() {
        // Returns null, so no sound is supplied here.
        return null;
    }

    @Override
    public void func_213660_a(int wave, boolean bonus) {

    }
}
