/*
 * Defines a large raider mob that chases and strikes its target, drops bombs on the ground around
 * itself, and can act as a standalone boss with a health bar and its own music. Three synced
 * values carry state to clients: an attack flag bit, the boss flag, and an animation phase byte.
 * The attack goal, the mine-casting goal and the per-tick updates all write the phase byte, and
 * the phase in turn decides when the attack goal may run. Setting a target flips the attack flag,
 * which drives the client-side music loop in the living tick and decides whether tracked players
 * join the boss bar. Boss status is chosen at first spawn from whether the mob belongs to a raid,
 * saved under the "Boss" key, and reapplied on load.
 */
package com.prisaria.minecraftmore.entities.bosses;

import com.prisaria.minecraftmore.entities.SpecialAttackingRaiderEntity;
import com.prisaria.minecraftmore.entities.misc.RedstoneBombEntity;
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
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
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
import net.minecraft.util.Direction;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

/**
 * Builds on the raider base that supplies the spell goals and the spellTicks, warmup and cooldown
 * state used by the mine goal below.
 */
public class RedstoneGolemEntity extends SpecialAttackingRaiderEntity {

    /**
     * Animation phase byte whose values 0 to 3 match the AnimationPhase ids; getAnimationPhase
     * reads any other value as IDLE.
     */
    private static final DataParameter<Byte> ANIMATION_PHASE = EntityDataManager.func_187226_a(RedstoneGolemEntity.class,
            DataSerializers.field_187191_a);
    /**
     * Boss flag, synced so the client-side music check can read it.
     */
    private static final DataParameter<Boolean> IS_BOSS = EntityDataManager.func_187226_a(RedstoneGolemEntity.class,
            DataSerializers.field_187198_h);
    /**
     * Flag byte in which only the bit of value 2 is used, by isAttacking and setAttacking; the
     * other bits are left as they are.
     */
    protected static final DataParameter<Byte> ATTACKING = EntityDataManager.func_187226_a(RedstoneGolemEntity.class,
            DataSerializers.field_187191_a);

    /**
     * Red bar split into six notches, with sky darkening switched off; its progress is refreshed
     * every living tick, and players join it only through the tracking hook while the golem is an
     * attacking boss outside a raid.
     */
    private final ServerBossInfo bossInfo =
            (ServerBossInfo) new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.NOTCHED_6)
                    .func_186741_a(false);

    /**
     * Blink cycle: isBlinking starts on a 1 in 120 roll per living tick, and blinkTimer counts up
     * to 10 before both reset.
     */
    public int blinkTimer = 0;
    public boolean isBlinking = false;
    /**
     * Ticks left in the swing animation; set to 15 when a swing starts and counted down in tick.
     */
    public int attackAnimationTicks = 0;
    /**
     * Reloaded to 20 whenever the position differs from last tick's, so moving() stays true for
     * about 20 ticks after the golem stops.
     */
    private int moveTimer = 0;
    /**
     * Set to 80 when the mine spell starts; the living tick counts it down and steps the phase
     * from 2 to 3 and then back to 0.
     */
    public int mineCreationTicks = 0;

    /**
     * Handle of the boss track started by playMusic; a non-null value is what isPlaying reports.
     */
    public ISound currentMusic;
    /**
     * Ticks before the current track is stopped; playMusic sets 3200, which is 160 seconds at 20
     * ticks per second.
     */
    private int timeUntilNextMusic = 0;

    public RedstoneGolemEntity(EntityType<? extends RedstoneGolemEntity> type, World worldIn) {
        super(type, worldIn);
        // Fills health to the current maximum; setBoss refills it again whenever it changes the
        // maximum.
        this.func_70606_j(this.func_110138_aP());
        // Lets the golem step up 1.5 blocks without jumping; it drops 25 experience.
        this.field_70138_W = 1.5F;
        this.field_70728_aV = 25;
    }

    /**
     * Returns false without calling super, so falls deal no damage.
     */
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    public boolean moving() {
        return this.moveTimer > 0;
    }

    /**
     * True when the target is any MobEntity, or a player who is in neither creative nor spectator
     * mode; a null target gives false. Sound choice and talk interval switch on this.
     */
    public boolean hostile() {
        return this.func_70638_az() != null && (this.func_70638_az() instanceof MobEntity
                || this.func_70638_az() instanceof PlayerEntity && !((PlayerEntity) this.func_70638_az()).func_184812_l_()
                && !((PlayerEntity) this.func_70638_az()).func_175149_v());
    }

    /**
     * Plays the track through the client sound handler and arms the 3200 tick timer; the living
     * tick calls this only on the client side, because it reaches the client game instance
     * directly.
     */
    public void playMusic(SoundEvent sound) {
        this.currentMusic = SimpleSound.func_184370_a(sound);
        Minecraft.func_71410_x().func_147118_V().func_147682_a(this.currentMusic);
        this.timeUntilNextMusic = 3200;
    }

    /**
     * Only the client side has a sound to halt, but both sides clear the handle and the timer so
     * isPlaying turns false; a null handle makes this a no-op.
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

    /**
     * Counts the swing down before the inherited tick; the phase returns to idle when the count
     * reaches 1, so a 15 tick swing shows for 14 ticks.
     */
    public void func_70071_h_() {
        if (this.attackAnimationTicks > 0) {
            this.attackAnimationTicks--;
            if (this.attackAnimationTicks == 1) {
                this.field_70180_af.func_187227_b(ANIMATION_PHASE, (byte) 0);
            }
        }
        super.func_70071_h_();
    }

    @Override
    protected void func_184651_r() {
        // Attacking and casting share priority 0 and the mine spell has 1, while wandering and
        // looking sit at 8 to 10. Targeting first answers damage from anyone but other raiders and
        // alerts allies; players come next at 2, then villagers and iron golems at 3.
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(0, new RedstoneGolemEntity.AttackGoal(this, 1.2D, true));
        this.field_70714_bg.func_75776_a(0, new SpecialAttackingRaiderEntity.CastingASpellGoal());
        this.field_70714_bg.func_75776_a(1, new RedstoneGolemEntity.CreateMinesGoal());
        this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this, AbstractRaiderEntity.class).func_220794_a());
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
        this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F));
    }

    /**
     * On every death tick: stops any boss music and emits ten particles at random points of the
     * body, with Gaussian velocities of standard deviation 0.02. The entity is removed once the
     * death timer reaches 20.
     */
    protected void func_70609_aI() {
        super.func_70609_aI();
        this.stopMusic();
        for (int i = 0; i < 10; ++i) {
            double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
            this.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, this.func_226282_d_(1.0D), this.func_226279_cv_(),
                    this.func_226287_g_(1.0D), d0, d1, d2);
        }
        if (this.field_70725_aQ == 20) {
            this.func_70106_y();
        }
    }

    @Override
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // A golem spawned outside any raid becomes a boss with 400 health; one spawned in a raid
        // gets 200.
        this.setBoss(this.func_213663_ek() == null);
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    public void func_70624_b(@Nullable LivingEntity entitylivingbaseIn) {
        super.func_70624_b(entitylivingbaseIn);

        // Mirrors whether a target exists into the synced attack bit, which the music and boss bar
        // logic read.
        if (entitylivingbaseIn == null) {
            this.setAttacking(false);
        } else {
            this.setAttacking(true);
        }

    }

    public boolean isAttacking() {
        // Example: a stored byte of 6 has the bit of value 2 set and gives true; a byte of 4 gives
        // false.
        return (this.field_70180_af.func_187225_a(ATTACKING) & 2) != 0;
    }

    public void setAttacking(boolean angry) {
        byte b0 = this.field_70180_af.func_187225_a(ATTACKING);

        // OR with 2 sets the bit, and AND with -3 (every bit but 2) clears it. For example 7
        // becomes 5, leaving the other bits unchanged.
        if (angry) {
            this.field_70180_af.func_187227_b(ATTACKING, (byte) (b0 | 2));
        } else {
            this.field_70180_af.func_187227_b(ATTACKING, (byte) (b0 & -3));
        }
    }

    /**
     * Spell goal that drops bombs near ground level around the golem; a cast lasts 80 ticks and
     * may recur every 250 ticks.
     */
    class CreateMinesGoal extends SpecialAttackingRaiderEntity.UseSpellGoal {
        private CreateMinesGoal() {
        }

        protected int getCastingTime() {
            return 80;
        }

        protected int getCastingInterval() {
            return 250;
        }

        /**
         * Does the base start work and also sets the synced phase to MINES (2) and loads the 80
         * tick mine counter. The attack goal refuses to run until that phase returns to idle.
         */
        public void func_75249_e() {
            this.spellWarmup = this.getCastWarmupTime();
            RedstoneGolemEntity.this.spellTicks = this.getCastingTime();
            // The cooldown is an absolute age: a spell started at entity age 1000 is next
            // available from age 1250.
            this.spellCooldown = RedstoneGolemEntity.this.field_70173_aa + this.getCastingInterval();
            SoundEvent soundevent = this.getSpellPrepareSound();
            if (soundevent != null) {
                RedstoneGolemEntity.this.func_184185_a(soundevent, 1.0F, 1.0F);
            }

            RedstoneGolemEntity.this.field_70180_af.func_187227_b(ANIMATION_PHASE, (byte) 2);
            RedstoneGolemEntity.this.mineCreationTicks = 80;
            RedstoneGolemEntity.this.setSpellType(this.getSpellType());
        }

        protected void castSpell() {
            // Builds a difficulty snapshot from the world's state at the golem's position, used
            // only for its difficulty id in the mine count.
            DifficultyInstance difficultyIn = new DifficultyInstance(RedstoneGolemEntity.this.field_70170_p.func_175659_aa(),
                    RedstoneGolemEntity.this.field_70170_p.func_82737_E(),
                    RedstoneGolemEntity.this.field_70170_p.func_217349_x(RedstoneGolemEntity.this.func_180425_c()).func_177416_w(),
                    RedstoneGolemEntity.this.field_70170_p.func_72853_d());
            // Reads the target without a null check. The vertical scan runs from the lower of the
            // two feet heights down to one block below that height, and starts one block above the
            // higher one.
            LivingEntity livingentity = RedstoneGolemEntity.this.func_70638_az();
            double d0 = Math.min(livingentity.func_226278_cu_(), RedstoneGolemEntity.this.func_226278_cu_());
            double d1 = Math.max(livingentity.func_226278_cu_(), RedstoneGolemEntity.this.func_226278_cu_()) + 1.0D;
            float f = (float)MathHelper.func_181159_b(livingentity.func_226281_cx_() - RedstoneGolemEntity.this.func_226281_cx_(), livingentity.func_226277_ct_() - RedstoneGolemEntity.this.func_226277_ct_());

            // The mine count is rolled again on every iteration
            for (int i = 0; i < 3 + RedstoneGolemEntity.this.field_70146_Z.nextInt(5) + difficultyIn.func_203095_a().func_151525_a(); ++i) {
                // Each mine lands at a random horizontal offset of -10 to +9 blocks from the golem
                // on each axis. The bound is 3, plus a roll of 0 to 4, plus the difficulty id (0
                // for peaceful up to 3 for hard), so each check allows between 3 and 7 + id
                // iterations.
                this.createMines(RedstoneGolemEntity.this.func_226277_ct_() - 10.0D + RedstoneGolemEntity.this.func_70681_au().nextInt(20),
                                 RedstoneGolemEntity.this.func_226281_cx_() - 10.0D + RedstoneGolemEntity.this.func_70681_au().nextInt(20), d0, d1);
            }
        }

        /**
         * Scans down from startY for the first position whose block below has a solid top face,
         * giving up once the position drops below floor(minY) - 1.
         */
        private void createMines(double x, double z, double minY, double startY) {
            BlockPos blockpos = new BlockPos(x, startY, z);
            boolean flag = false;
            double d0 = 0.0D;

            do {
                BlockPos blockpos1 = blockpos.func_177977_b();
                BlockState blockstate = RedstoneGolemEntity.this.field_70170_p.func_180495_p(blockpos1);
                if (blockstate.func_224755_d(RedstoneGolemEntity.this.field_70170_p, blockpos1, Direction.UP)) {
                    // A non-air block at the landing spot raises the spawn height to the top of
                    // its collision shape; for example a bottom slab adds 0.5, so the bomb sits on
                    // the slab rather than inside it.
                    if (!RedstoneGolemEntity.this.field_70170_p.func_175623_d(blockpos)) {
                        BlockState blockstate1 = RedstoneGolemEntity.this.field_70170_p.func_180495_p(blockpos);
                        VoxelShape voxelshape = blockstate1.func_196952_d(RedstoneGolemEntity.this.field_70170_p, blockpos);
                        if (!voxelshape.func_197766_b()) {
                            d0 = voxelshape.func_197758_c(Direction.Axis.Y);
                        }
                    }

                    flag = true;
                    break;
                }

                blockpos = blockpos.func_177977_b();
            } while(blockpos.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);

            // Nothing spawns when the scan finds no solid floor in range. The spawn is made
            // conditional on a lookup of living entities in the landing block's box grown by 2.5,
            // and the golem is passed to the bomb.
            if (flag) {
                if (RedstoneGolemEntity.this.field_70170_p.func_217357_a(LivingEntity.class, new AxisAlignedBB(new BlockPos(x, blockpos.func_177956_o() + d0, z)).func_186662_g(2.5D)) != null) {
                    RedstoneGolemEntity.this.field_70170_p.func_217376_c(new RedstoneBombEntity(RedstoneGolemEntity.this.field_70170_p, x, blockpos.func_177956_o() + d0, z, RedstoneGolemEntity.this));
                }
            }
        }

        /**
         * This spell reports type NONE.
         */
        @Override
        protected SpellType getSpellType() {
            return SpellType.NONE;
        }

        /**
         * No preparation sound, so the start method skips its sound call.
         */
        @Nullable
        @Override
        protected SoundEvent getSpellPrepareSound() {
            return null;
        }
    }

    /**
     * None of this golem's spells plays a cast sound.
     */
    @Nullable
    protected SoundEvent getSpellSound() {
        return null;
    }

    /**
     * Before the inherited hit, this sends entity status 4 to clients, adds 0.4 of upward velocity
     * to the victim, applies enchantment effects and plays the attack sound; the result of super
     * tells whether the hit counted.
     */
    public boolean func_70652_k(Entity entityIn) {
        this.field_70170_p.func_72960_a(this, (byte)4);
        entityIn.func_213317_d(entityIn.func_213322_ci().func_72441_c(0.0D, 0.4F, 0.0D));
        func_174815_a(this, entityIn);
        this.func_184185_a(CustomSoundEvents.ENTITY_REDSTONE_GOLEM_ATTACK.get(), 1.0F, 1.0F);
        return super.func_70652_k(entityIn);
    }

    /**
     * Replaces the block's own step sound with one chosen by hostility.
     */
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

    public int func_70627_aG() {
        // Ambient sounds come more often while hostile: every 100 ticks instead of 160.
        return this.hostile() ? 100 : 160;
    }

    public boolean func_213397_c(double distanceToClosestPlayer) {
        // The golem never despawns because of player distance.
        return false;
    }

    public boolean func_213637_dY() {
        return false;
    }

    /**
     * Chase-and-strike goal with a 30 tick swing cooldown. Its entry and continuation checks both
     * refuse while the phase is MINES or ARMS_DOWN, so chasing stops during the mine animation.
     */
    public class AttackGoal extends Goal {
        protected final CreatureEntity attacker;
        /**
         * Ticks until the next strike is allowed.
         */
        protected int attackTick;
        private final double speedTowardsTarget;
        private final boolean longMemory;
        private Path path;
        /**
         * Ticks until the next path refresh toward the target.
         */
        private int delayCounter;
        /**
         * Target position at the last repath; all zeros means nothing has been recorded yet.
         */
        private double targetX;
        private double targetY;
        private double targetZ;
        protected final int attackInterval = 20;
        /**
         * Game time of the last full entry check, which limits those checks to one per 20 ticks.
         */
        private long lastCheckTime;
        /**
         * Extra repath delay that grows by 10 for each path that ends away from the target; it
         * applies only when canPenalize is true.
         */
        private int failedPathFindingPenalty = 0;
        private boolean canPenalize = false;

        public AttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory) {
            this.attacker = creature;
            this.speedTowardsTarget = speedIn;
            this.longMemory = useLongMemory;
            // Claims movement and looking, so lower goals using those controls pause while this
            // goal runs.
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        public boolean func_75250_a() {
            long i = this.attacker.field_70170_p.func_82737_E();
            // The throttle is tested before the phase check, and lastCheckTime is stored only
            // after the phase check. A refusal during the mine phases therefore leaves the next
            // tick free to test again.
            if (i - this.lastCheckTime < 20L) {
                return false;
            } else if (RedstoneGolemEntity.this.getAnimationPhase() == AnimationPhase.MINES ||
                    RedstoneGolemEntity.this.getAnimationPhase() == AnimationPhase.ARMS_DOWN) {
                return false;
            } else {
                this.lastCheckTime = i;
                LivingEntity livingentity = this.attacker.func_70638_az();
                if (livingentity == null) {
                    return false;
                } else if (!livingentity.func_70089_S()) {
                    return false;
                } else {
                    if (this.canPenalize) {
                        if (--this.delayCounter <= 0) {
                            this.path = this.attacker.func_70661_as().func_75494_a(livingentity, 0);
                            this.delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);
                            return this.path != null;
                        } else {
                            return true;
                        }
                    } else {
                        // Even when no path is found, the goal may start if the target is already
                        // within reach.
                        this.path = this.attacker.func_70661_as().func_75494_a(livingentity, 0);
                        if (this.path != null) {
                            return true;
                        } else {
                            return this.getAttackReachSqr(livingentity) >= this.attacker
                                    .func_70092_e(livingentity.func_226277_ct_(), livingentity.func_226278_cu_(), livingentity.func_226281_cx_());
                        }
                    }
                }
            }
        }

        /**
         * Without long memory the goal continues only while a path remains. With it, the target
         * must stay within the home range and, for players, not be in spectator or creative mode.
         */
        public boolean func_75253_b() {
            LivingEntity livingentity = this.attacker.func_70638_az();
            if (livingentity == null) {
                return false;
            } else if (RedstoneGolemEntity.this.getAnimationPhase() == AnimationPhase.MINES ||
                    RedstoneGolemEntity.this.getAnimationPhase() == AnimationPhase.ARMS_DOWN) {
                return false;
            } else if (!livingentity.func_70089_S()) {
                return false;
            } else if (!this.longMemory) {
                return !this.attacker.func_70661_as().func_75500_f();
            } else if (!this.attacker.func_213389_a(new BlockPos(livingentity))) {
                return false;
            } else {
                return !(livingentity instanceof PlayerEntity) || !livingentity.func_175149_v() && !((PlayerEntity) livingentity).func_184812_l_();
            }
        }

        public void func_75249_e() {
            // Follows the path found by the entry check and marks the golem aggressive; the zero
            // delay makes the first tick repath at once.
            this.attacker.func_70661_as().func_75484_a(this.path, this.speedTowardsTarget);
            this.attacker.func_213395_q(true);
            this.delayCounter = 0;
        }

        public void func_75251_c() {
            // Drops the target if it fails the entity predicate, then clears aggression and the
            // path.
            LivingEntity livingentity = this.attacker.func_70638_az();
            if (!EntityPredicates.field_188444_d.test(livingentity)) {
                this.attacker.func_70624_b(null);
            }

            this.attacker.func_213395_q(false);
            this.attacker.func_70661_as().func_75499_g();
        }

        /**
         * Each tick the goal faces the target, counts down to a repath and hands the distance to
         * checkAndPerformAttack. That distance is measured before this tick's movement.
         */
        public void func_75246_d() {
            LivingEntity livingentity = this.attacker.func_70638_az();
            this.attacker.func_70671_ap().func_75651_a(livingentity, 30.0F, 30.0F);
            double d0 = this.attacker.func_70092_e(livingentity.func_226277_ct_(), livingentity.func_226278_cu_(), livingentity.func_226281_cx_());
            --this.delayCounter;
            // Repaths when the delay is over and the golem has long memory or can see the target.
            // One more condition must hold: nothing was recorded yet, the target moved at least
            // one block from the recorded spot (squared distance 1), or a 5% roll succeeds.
            if ((this.longMemory || this.attacker.func_70635_at().func_75522_a(livingentity)) && this.delayCounter <= 0 && (
                    this.targetX == 0.0D && this.targetY == 0.0D && this.targetZ == 0.0D
                            || livingentity.func_70092_e(this.targetX, this.targetY, this.targetZ) >= 1.0D
                            || this.attacker.func_70681_au().nextFloat() < 0.05F)) {
                this.targetX = livingentity.func_226277_ct_();
                this.targetY = livingentity.func_226278_cu_();
                this.targetZ = livingentity.func_226281_cx_();
                // The base delay is 4 to 10 ticks. It grows by 10 beyond 32 blocks (squared 1024),
                // by 5 beyond 16 blocks (256), and by 15 when navigation refuses the move.
                // Example: a target 20 blocks away with a refused move waits 24 to 30 ticks.
                this.delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);
                if (this.canPenalize) {
                    this.delayCounter += this.failedPathFindingPenalty;
                    // The penalty resets when the path's last point lies within one block of the
                    // target; otherwise it grows by 10.
                    if (this.attacker.func_70661_as().func_75505_d() != null) {
                        PathPoint finalPathPoint = this.attacker.func_70661_as().func_75505_d().func_75870_c();
                        if (finalPathPoint != null && livingentity
                                .func_70092_e(finalPathPoint.field_75839_a, finalPathPoint.field_75837_b, finalPathPoint.field_75838_c) < 1.0D) {
                            this.failedPathFindingPenalty = 0;
                        } else {
                            this.failedPathFindingPenalty += 10;
                        }
                    } else {
                        this.failedPathFindingPenalty += 10;
                    }
                }

                if (d0 > 1024.0D) {
                    this.delayCounter += 10;
                } else if (d0 > 256.0D) {
                    this.delayCounter += 5;
                }

                if (!this.attacker.func_70661_as().func_75497_a(livingentity, this.speedTowardsTarget)) {
                    this.delayCounter += 15;
                }
            }

            this.attackTick = Math.max(this.attackTick - 1, 0);
            this.checkAndPerformAttack(livingentity, d0);
        }

        /**
         * Squared reach from the golem's width: (2.5 × (width − 0.1))² plus the target's width.
         * Example: widths of 2.0 and 0.6 give 4.75² + 0.6 = 23.16, about 4.8 blocks.
         */
        protected double getAttackReachSqr(LivingEntity attackTarget) {
            float f = this.attacker.func_213311_cf() - 0.1F;
            return (double) (f * 2.5F * f * 2.5F + attackTarget.func_213311_cf());
        }

        /**
         * Three bands. Within reach and off cooldown, it strikes and restarts the 30 tick
         * cooldown. Within 1.25 times the squared reach, it winds up and starts the swing
         * animation once 10 or fewer ticks remain. Beyond that, the cooldown is held full, so a
         * strike comes 30 ticks after the target closes in.
         */
        protected void checkAndPerformAttack(LivingEntity enemy, double distToEnemySqr) {
            double d0 = this.getAttackReachSqr(enemy);
            if (distToEnemySqr <= d0 && this.attackTick <= 0) {
                this.attackTick = 30;
                this.attacker.func_70652_k(enemy);
                // The swing animation is skipped while a mine phase holds the phase byte.
                if (RedstoneGolemEntity.this.getAnimationPhase() != AnimationPhase.MINES &&
                    RedstoneGolemEntity.this.getAnimationPhase() != AnimationPhase.ARMS_DOWN) {
                    RedstoneGolemEntity.this.attackAnimationTicks = 15;
                    RedstoneGolemEntity.this.field_70180_af.func_187227_b(ANIMATION_PHASE, (byte) 1);
                }
            } else if (distToEnemySqr <= d0 * 1.25D) {
                if (this.attackTick <= 0) {
                    this.attackTick = 30;
                }
                if (this.attackTick <= 10) {
                    if (RedstoneGolemEntity.this.getAnimationPhase() != AnimationPhase.MINES &&
                        RedstoneGolemEntity.this.getAnimationPhase() != AnimationPhase.ARMS_DOWN) {
                        RedstoneGolemEntity.this.attackAnimationTicks = 15;
                        RedstoneGolemEntity.this.field_70180_af.func_187227_b(ANIMATION_PHASE, (byte) 1);
                    }
                }
            } else {
                this.attackTick = 30;
            }
        }
    }

    /**
     * Another entity collides with the golem using its own box, but only when that entity can be
     * pushed; otherwise null is returned.
     */
    @Nullable
    public AxisAlignedBB func_70114_g(Entity entityIn) {
        return entityIn.func_70104_M() ? entityIn.func_174813_aQ() : null;
    }

    /**
     * Presents its own bounding box as a solid collision box while it has not been removed.
     */
    @Nullable
    public AxisAlignedBB func_70046_E() {
        return this.field_70128_L ? null : this.func_174813_aQ();
    }

    /**
     * Other entities cannot push the golem.
     */
    public boolean func_70104_M() {
        return false;
    }

    /**
     * The living tick runs in a fixed order: music timer and playback, silencing of background
     * music, boss bar tracking, mine animation phases, movement and blink timers, then boss bar
     * progress.
     */
    public void func_70636_d() {
        super.func_70636_d();

        if (this.timeUntilNextMusic > 0) {
            this.timeUntilNextMusic--;
        }

        // When the 3200 tick timer runs out, the track stops and the timer reads 0. The next check
        // can then start the track again in the same tick, for as long as the golem stays an
        // attacking boss.
        if (this.isPlaying() && this.timeUntilNextMusic == 0) {
            this.stopMusic();
        }

        if (this.field_70170_p.field_72995_K && this.func_70089_S() && !this.isPlaying() && this.timeUntilNextMusic == 0 && this.isAttacking() && this.isBoss()) {
            this.playMusic(CustomSoundEvents.MUSIC_REDSTONE_GOLEM_BOSS.get());
        }

        // Stop vanilla background music on the client while the boss music or death is in progress
        if (this.field_70170_p.field_72995_K && (this.timeUntilNextMusic > 0 || this.field_70725_aQ > 0) &&
                this.field_70173_aa % 10 == 0 && (Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.GAME)
                || Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.CREATIVE)
                || Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.CREDITS)
                || Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.END)
                || Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.END_BOSS)
                || Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.MENU)
                || Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.NETHER)
                || Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.UNDER_WATER))) {
            // The modulo 10 test limits this to every tenth tick, so background music that starts
            // is cut within 10 ticks.
            Minecraft.func_71410_x().func_181535_r().func_209200_a();
        }

        // Re-adds the current player target to the boss bar each tick; the tracking hook checks
        // boss status again, so a golem that is not a boss adds no one.
        if (this.isAttacking() && this.func_70638_az() != null  && this.func_70638_az() instanceof ServerPlayerEntity &&
                this.func_213663_ek() == null) {
            this.func_184178_b((ServerPlayerEntity) this.func_70638_az());
        }

        if (this.mineCreationTicks > 0) {
            this.mineCreationTicks--;
        }

        // Example: from 80, the phase turns to ARMS_DOWN (3) at 59, 21 ticks after the spell
        // starts. It returns to IDLE when the count reaches 1 and stays there once the count is 0.
        if (this.mineCreationTicks != 0 && this.mineCreationTicks < 60) {
            this.field_70180_af.func_187227_b(ANIMATION_PHASE, (byte) 3);
        }

        if (this.mineCreationTicks == 1) {
            this.field_70180_af.func_187227_b(ANIMATION_PHASE, (byte) 0);
        }

        // Any change from last tick's position, including knockback, reloads the move timer.
        if (this.func_226277_ct_() != this.field_70142_S || this.func_226278_cu_() != this.field_70137_T || this.func_226281_cx_() != this.field_70136_U) {
            this.moveTimer = 20;
        }

        if (this.moveTimer > 0) {
            this.moveTimer--;
        }

        // Expected about once per 120 ticks; a blink already running is not restarted.
        if (this.field_70146_Z.nextInt(120) == 60 && !this.isBlinking) {
            this.isBlinking = true;
        }

        if (this.isBlinking) {
            this.blinkTimer++;
        }

        if (this.blinkTimer == 10) {
            this.isBlinking = false;
            this.blinkTimer = 0;
        }

        // Progress is current health over maximum health; for example 300 of 400 fills 0.75 of the
        // bar.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        // A player who starts tracking before the golem qualifies joins later, through the living
        // tick's re-add of its target.
        if (this.isBoss() && this.isAttacking() && this.func_213663_ek() == null) {
            this.bossInfo.func_186760_a(player);
        }
    }

    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        // Removal has no conditions, so a player who leaves range never keeps the bar.
        this.bossInfo.func_186761_b(player);
    }

    public boolean isBoss() {
        return this.field_70180_af.func_187225_a(IS_BOSS);
    }

    /**
     * Sets maximum health to 400 for a boss and 200 otherwise, then refills health. Callers that
     * must keep current health save it first and restore it afterwards, as the NBT read does.
     */
    public void setBoss(boolean boss) {
        if (boss) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(400.0D);
            this.func_70606_j(this.func_110138_aP());
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
            this.func_70606_j(this.func_110138_aP());
        }
        this.field_70180_af.func_187227_b(IS_BOSS, boss);
    }

    /**
     * The phase ids match the byte values written to ANIMATION_PHASE elsewhere in this class.
     */
    public static enum AnimationPhase {
        IDLE(0),
        ATTACK(1),
        MINES(2),
        ARMS_DOWN(3);

        private final int id;

        private AnimationPhase(int idIn) {
            this.id = idIn;
        }

        public int getId() {
            return this.id;
        }
    }

    public RedstoneGolemEntity.AnimationPhase getAnimationPhase() {
        // Any byte outside 1 to 3, including the initial 0, reads as IDLE.
        if (this.field_70180_af.func_187225_a(ANIMATION_PHASE) == 1) {
            return RedstoneGolemEntity.AnimationPhase.ATTACK;
        } else if (this.field_70180_af.func_187225_a(ANIMATION_PHASE) == 2) {
            return RedstoneGolemEntity.AnimationPhase.MINES;
        } else if (this.field_70180_af.func_187225_a(ANIMATION_PHASE) == 3) {
            return RedstoneGolemEntity.AnimationPhase.ARMS_DOWN;
        } else {
            return RedstoneGolemEntity.AnimationPhase.IDLE;
        }
    }

    protected void func_70088_a() {
        super.func_70088_a();
        // Registers the synced defaults: attack bit clear, not a boss, idle phase.
        this.field_70180_af.func_187214_a(ATTACKING, (byte)0);
        this.field_70180_af.func_187214_a(IS_BOSS, false);
        this.field_70180_af.func_187214_a(ANIMATION_PHASE, (byte)0);
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("Boss", this.isBoss());
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Health loaded by super is saved before setBoss refills it to the new maximum, then put
        // back. A missing Boss key reads as false, giving a golem with 200 maximum health.
        float health = this.func_110143_aJ();
        this.setBoss(compound.func_74767_n("Boss"));
        this.func_70606_j(health);

        // Keeps the bar title matched to a saved custom name.
        if (this.func_145818_k_()) {
            this.bossInfo.func_186739_a(this.func_145748_c_());
        }
    }

    public void func_200203_b(@Nullable ITextComponent name) {
        super.func_200203_b(name);
        // Renaming the golem also renames its boss bar.
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    protected void func_110147_ax() {
        // Base attributes: follow range 25, speed 0.24, attack damage 24, health 200 (raised to
        // 400 for bosses by setBoss), full knockback resistance and 2.25 attack knockback.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(25.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23999999463558197D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(24.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(2.25D);
    }

    public SoundEvent func_213654_dW() {
        return null;
    }

    /**
     * Empty, so raid wave and bonus have no effect on this golem.
     */
    public void func_213660_a(int wave, boolean bonus) {
    }
}
