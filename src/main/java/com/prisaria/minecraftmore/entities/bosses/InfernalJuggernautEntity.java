/*
 * Defines a hostile boss mob whose shield count (0 to 4) is recomputed every tick from
 * func_110143_aJ() in 25-point bands, and that count decides which special attacks it may roll.
 * The per-tick method func_70636_d runs on both sides. On the server it rolls a close-range slam
 * and a bullet volley, and announces each with status byte 4 or 5. On the client, func_70103_a
 * turns those bytes into the same tick counters. A nested goal makes melee hits at very short
 * range and timed fireball bursts at longer range, and toggles bit 0 of ON_FIRE while it charges.
 * The boss bar follows the entity's name and its progress ratio each tick.
 */
package com.prisaria.minecraftmore.entities.bosses;

import com.prisaria.minecraftmore.entities.projectiles.RedstoneMonstrosityBulletEntity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class InfernalJuggernautEntity extends MonsterEntity {
    private float heightOffset = 0.5F;

    private int heightOffsetUpdateTime;
    /**
     * The shield count lives in the data manager so both sides read the same value. Reads go
     * through getShields, which clamps the value.
     */
    private static final DataParameter<Integer> SHIELDS = EntityDataManager.func_187226_a(InfernalJuggernautEntity.class, DataSerializers.field_187192_b);

    /**
     * Holds bit flags, of which only bit 0 is used. The fireball goal sets it and isCharged reads
     * it.
     */
    private static final DataParameter<Byte> ON_FIRE = EntityDataManager.func_187226_a(InfernalJuggernautEntity.class, DataSerializers.field_187191_a);

    private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.YELLOW, BossInfo.Overlay.PROGRESS).func_186741_a(true);

    /**
     * Steps up by one per tick while it is below 5. The server sets it to 40 when a slam fires,
     * and the client sets it to 0 on status byte 4.
     */
    public int shockwaveTicks = 5;
    /**
     * Countdown for the bullet volley. It is set to 40 at the start and decremented once per tick,
     * and the bullets spawn on the tick it reads 1, which is 39 ticks after the start. While it is
     * nonzero, no new volley can be rolled.
     */
    public int meteorShowerTicks = 0;

    public InfernalJuggernautEntity(EntityType<? extends InfernalJuggernautEntity> type, World world) {
        super(type, world);

        // Pathfinding priorities
        this.func_184644_a(PathNodeType.WATER, -1.0f);
        // Lava nodes get cost 8, so paths may cross lava at a price. Fire nodes get 0 and count as
        // free. Water, set just above, gets a negative value, which the pathfinder treats as
        // blocked.
        this.func_184644_a(PathNodeType.LAVA, 8.0f);
        this.func_184644_a(PathNodeType.DANGER_FIRE, 0.0f);
        this.func_184644_a(PathNodeType.DAMAGE_FIRE, 0.0f);

        this.field_70728_aV = 25;
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        // Forced to 4 at spawn. The tick method recomputes it from func_110143_aJ() on the next
        // tick anyway.
        this.setShields(4);

        return spawnDataIn;
    }

    @Override
    protected void func_184651_r() {
        // The goal selector runs lower numbers first, so the fireball goal outranks wandering and
        // looking. For targets, retaliation at priority 1 comes before the nearest player at
        // priority 2.
        this.field_70714_bg.func_75776_a(4, new InfernalJuggernautEntity.FireballAttackGoal(this));
        this.field_70714_bg.func_75776_a(5, new MoveTowardsRestrictionGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D, 0.0F));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a());
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    }

    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        // Every check reads the block one below the entity's position. That block must be false
        // for func_201671_F, must pass its own func_220067_a test, and must not be any of the
        // seven listed default block states. In addition, func_201696_r at the entity's own
        // position must be at most 7.
        return !this.field_70170_p.func_201671_F(this.func_180425_c().func_177977_b())
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()).func_177230_c().func_220067_a(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()), worldIn, func_180425_c(), this.func_200600_R())
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_150350_a.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196642_W.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196572_aa.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196647_Y.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196574_ab.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196648_Z.func_176223_P()
                && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196645_X.func_176223_P()
                && this.field_70170_p.func_201696_r(this.func_180425_c()) <= 7;
    }

    public int getShields() {
        // setShields does not clamp, so a stored value of 9 (for example from NBT) reads back as
        // 4, and a value of -1 reads back as 0.
        return MathHelper.func_76125_a(this.field_70180_af.func_187225_a(SHIELDS), 0, 4);
    }

    public void setShields(int shields) {
        this.field_70180_af.func_187227_b(SHIELDS, shields);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Saved under "Shields". Because the tick method recomputes the count, the saved value
        // only matters until the next tick.
        compound.func_74768_a("Shields", this.getShields());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // A missing "Shields" tag reads as 0. The boss bar is created with the display name taken
        // at construction, so it is renamed here when func_145818_k_() holds.
        this.setShields(compound.func_74762_e("Shields"));
        if (this.func_145818_k_()) {
            this.bossInfo.func_186739_a(this.func_145748_c_());
        }
    }

    @Override
    public void func_200203_b(@Nullable ITextComponent name) {
        super.func_200203_b(name);
        // Keeps the bar title equal to the display name whenever the name changes.
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    @Override
    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        // Players are added to the bar only in the tick method, while they are the target. This
        // callback passes the player to bossInfo.func_186761_b.
        this.bossInfo.func_186761_b(player);
    }

    @Override
    protected float func_70647_i() {
        // The difference of two floats in [0,1) lies between -1 and 1. After scaling by 0.2, the
        // pitch falls between 0.8 and 1.2 when func_70631_g_() holds, and between 0.55 and 0.95
        // otherwise.
        return this.func_70631_g_() ? (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F : (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 0.75F;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();

        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23F);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150.0D);
        // The 48 set here is the value getFollowDistance reads. The fireball goal squares it,
        // giving a range of 2304 in squared distance.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(48.0D);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Defaults are registered before any read: four shields and no flag bits.
        this.field_70180_af.func_187214_a(SHIELDS, 4);
        this.field_70180_af.func_187214_a(ON_FIRE, (byte) 0);
    }

    @Override
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187594_A;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187603_D;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187600_C;
    }

    @Override
    public float func_70013_c() {
        // Returns a fixed 1.0 instead of the parent's computed value.
        return 1.0F;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Only the immediate source is checked, so arrows are filtered and all other damage goes
        // to the parent unchanged. At 4 shields every arrow is rejected. At 1 to 3 shields an
        // arrow gets through only when nextInt(shields*2) rolls 0: 1 in 6 at three shields, 1 in 4
        // at two, 1 in 2 at one.
        Entity entity = source.func_76364_f();

        if (this.getShields() > 0 && entity instanceof AbstractArrowEntity) {
            if (this.getShields() == 4) {
                return false;
            } else if (this.field_70146_Z.nextInt(this.getShields() * 2) != 0) {
                return false;
            }
        }

        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70636_d() {
        // Shields
        if (this.func_110143_aJ() > 125.0F) {
            // Bands of func_110143_aJ(): above 125 gives 4 shields, 100 to 125 gives 3, 75 to 100
            // gives 2, 50 to 75 gives 1, and 50 or below gives 0. For example, 90 gives 2 shields.
            // The bands are applied every tick, so they override any other setShields call.
            this.setShields(4);
        } else if (this.func_110143_aJ() > 100.0F && this.func_110143_aJ() <= 125.0F) {
            this.setShields(3);
        } else if (this.func_110143_aJ() > 75.0F && this.func_110143_aJ() <= 100.0F) {
            this.setShields(2);
        } else if (this.func_110143_aJ() > 50.0F && this.func_110143_aJ() <= 75.0F) {
            this.setShields(1);
        } else {
            this.setShields(0);
        }

        // Ground Slam
        if (!this.field_70170_p.field_72995_K) {
            // Server only. The slam needs at least one shield, a target closer than 9 blocks, and
            // a 1-in-80 roll per tick. The hit box is the bounding box grown by 14, so it reaches
            // farther than the trigger distance.
            if (this.getShields() > 0 && this.func_70638_az() != null && this.func_70032_d(this.func_70638_az()) < 9.0F && this.field_70146_Z.nextInt(80) == 0) {
                this.shockwaveTicks = 40;
                // Status byte 4 lets the client run func_70103_a and reset its own shockwaveTicks.
                this.field_70170_p.func_72960_a(this, (byte) 4);

                for (LivingEntity entity : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_186662_g(14.0D))) {
                    if (entity == this) {
                        continue;
                    }
                    // Only the current target takes the 6 damage. Every other living entity in the
                    // box still gets both effects, is set alight and is pushed away.
                    if (entity == this.func_70638_az()) {
                        entity.func_70097_a(DamageSource.func_76358_a(this), 6.0F);
                    }
                    entity.func_195064_c(new EffectInstance(Effects.field_76421_d, 100));
                    entity.func_195064_c(new EffectInstance(Effects.field_76431_k, 100));

                    entity.func_70015_d(5);
                    this.launch(entity);
                }

                this.func_184185_a(SoundEvents.field_187603_D, 3.0F, 1.0F);
                this.func_184185_a(SoundEvents.field_187523_aM, 3.0F, 0.5F);
            }
        }

        // Meteor Shower
        if (!this.field_70170_p.field_72995_K) {
            // A volley needs none already in progress, a target, at most two shields
            // (func_110143_aJ() at or below 100), and a 1-in-120 roll.
            if (this.meteorShowerTicks == 0 && this.func_70638_az() != null && this.getShields() <= 2 && this.field_70146_Z.nextInt(120) == 0) {
                this.meteorShowerTicks = 40;
                this.field_70170_p.func_72960_a(this, (byte) 5);
            }
        }

        if (this.meteorShowerTicks == 1) {
            // The bullet check has no side guard, so it runs on whichever side reaches
            // meteorShowerTicks == 1.
            for (int i = 0; i < 15; ++i) {
                RedstoneMonstrosityBulletEntity bullet = new RedstoneMonstrosityBulletEntity(this.field_70170_p, this);

                // Each coordinate is subtracted from itself, so dx and dz are 0 and distance is 0.
                // Every bullet gets the vector (0, dy, 0) with the same 1.0 and 60.0 arguments.
                double dx = this.func_226277_ct_() - this.func_226277_ct_();
                // dy points from the bullet's own y to a spot 3 blocks above one third of this
                // entity's height.
                double dy = this.func_226283_e_(0.3333333333333333D) + 3.0D - bullet.func_226278_cu_();
                double dz = this.func_226281_cx_() - this.func_226281_cx_();

                float distance = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.5F;

                bullet.func_70186_c(dx, dy + distance, dz, 1.0F, 60.0F);
                this.field_70170_p.func_217376_c(bullet);
            }
        }

        // Attack timers
        if (this.shockwaveTicks < 5) {
            this.shockwaveTicks++;
        }
        if (this.meteorShowerTicks > 0) {
            this.meteorShowerTicks--;
        }

        // Hovering
        if (this.field_70170_p.func_180495_p(this.func_180425_c().func_177979_c(3)).func_177230_c() != Blocks.field_150350_a) {
            this.func_213293_j(this.func_213322_ci().field_72450_a, 0.05D, this.func_213322_ci().field_72449_c);
        }
        if (this.field_70170_p.func_180495_p(this.func_180425_c().func_177979_c(3)).func_177230_c() == Blocks.field_150350_a) {
            this.func_213293_j(this.func_213322_ci().field_72450_a, -0.03D, this.func_213322_ci().field_72449_c);
        }
        // When field_70122_E is false and the entity is moving down, vertical motion is scaled by
        // 0.6. A fall of -0.03 becomes -0.018 per tick.
        if (!this.field_70122_E && this.func_213322_ci().field_72448_b < 0.0D) {
            this.func_213317_d(this.func_213322_ci().func_216372_d(1.0D, 0.6D, 1.0D));
        }

        // Ambient sound and particles
        if (this.field_70170_p.field_72995_K) {
            // Client-only effects. A sound plays on about one tick in 24 unless func_174814_R()
            // holds, and two particles spawn every tick.
            if (this.field_70146_Z.nextInt(24) == 0 && !this.func_174814_R()) {
                this.field_70170_p.func_184134_a(this.func_226277_ct_() + 0.5D, this.func_226278_cu_() + 0.5D, this.func_226281_cx_() + 0.5D, SoundEvents.field_187597_B, this.func_184176_by(), 1.0F + this.field_70146_Z.nextFloat(), this.field_70146_Z.nextFloat() * 0.7F + 0.3F, false);
            }

            for (int i = 0; i < 2; ++i) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, this.func_226282_d_(0.5D), this.func_226279_cv_(), this.func_226287_g_(0.5D), 0.0D, 0.0D, 0.0D);
            }
        }

        // Boss Bar
        if (this.func_70638_az() != null && this.func_70638_az() instanceof ServerPlayerEntity) {
            // The current target is added every tick while it is a server player, so only targeted
            // players see the bar.
            this.bossInfo.func_186760_a((ServerPlayerEntity) this.func_70638_az());
        }

        // Progress is func_110143_aJ() divided by func_110138_aP(). For example, 75 of 150 gives
        // 0.5.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());

        super.func_70636_d();
    }

    private void launch(Entity target) {
        // The offset is divided by the squared horizontal distance, which is floored at 0.001 so a
        // target at the same x and z does not cause division by zero. A target 3 blocks east gives
        // 3/9*4 ≈ 1.33 sideways plus 0.2 up. At 6 blocks east it gives 6/36*4 ≈ 0.67, so farther
        // targets are pushed less.
        double lx = target.func_226277_ct_() - this.func_226277_ct_();
        double lz = target.func_226281_cx_() - this.func_226281_cx_();

        double horizontalDistance = Math.max(lx * lx + lz * lz, 0.001D);
        target.func_70024_g(lx / horizontalDistance * 4.0D, 0.2D, lz / horizontalDistance * 4.0D);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_70103_a(byte id) {
        // Mirrors the server's status bytes 4 and 5 into the client's counters. Other ids go to
        // the parent.
        if (id == 4) {
            this.shockwaveTicks = 0;
        } else if (id == 5) {
            this.meteorShowerTicks = 40;
        } else {
            super.func_70103_a(id);
        }
    }

    @Override
    protected void func_70619_bc() {
        if (this.func_203008_ap()) {
            // While func_203008_ap() holds, each call takes 1 point of field_76369_e damage. This
            // goes through func_70097_a before the parent logic runs.
            this.func_70097_a(DamageSource.field_76369_e, 1.0F);
        }
        super.func_70619_bc();
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // Always returns false and never calls the parent.
        return false;
    }

    @Override
    public boolean func_70027_ad() {
        // Reports bit 0 of ON_FIRE, which only the fireball goal sets and clears.
        return this.isCharged();
    }

    private boolean isCharged() {
        return (this.field_70180_af.func_187225_a(ON_FIRE) & 1) != 0;
    }

    private void setOnFire(boolean onFire) {
        byte b0 = this.field_70180_af.func_187225_a(ON_FIRE);
        if (onFire) {
            b0 = (byte) (b0 | 1);
        } else {
            // -2 is every bit except bit 0. The read-modify-write clears or sets only that bit and
            // keeps the others.
            b0 &= -2;
        }
        this.field_70180_af.func_187227_b(ON_FIRE, b0);
    }

    /**
     * Drives the boss's attacks while the target exists, func_70089_S() is true and func_213336_c
     * accepts it. It claims the MOVE and LOOK flags, so lower-priority goals using those flags are
     * paused. attackTime counts down every tick, and attackStep walks a cycle of charge, three
     * shots and a long rest.
     */
    static class FireballAttackGoal extends Goal {
        private final InfernalJuggernautEntity blaze;
        private int attackStep;
        private int attackTime;
        /**
         * Counts consecutive ticks in which func_75522_a reports false for the target. It is reset
         * to 0 whenever the check is true.
         */
        private int field_223527_d;

        public FireballAttackGoal(InfernalJuggernautEntity blazeIn) {
            this.blaze = blazeIn;
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean func_75250_a() {
            LivingEntity livingentity = this.blaze.func_70638_az();
            return livingentity != null && livingentity.func_70089_S() && this.blaze.func_213336_c(livingentity);
        }

        @Override
        public void func_75249_e() {
            // Only the step is reset, so a leftover attackTime still delays the first action.
            this.attackStep = 0;
        }

        @Override
        public void func_75251_c() {
            // Clears the charged bit so func_70027_ad stops reporting it after the goal ends.
            this.blaze.setOnFire(false);
            this.field_223527_d = 0;
        }

        @Override
        public void func_75246_d() {
            --this.attackTime;
            LivingEntity livingentity = this.blaze.func_70638_az();
            if (livingentity != null) {
                boolean flag = this.blaze.func_70635_at().func_75522_a(livingentity);
                if (flag) {
                    this.field_223527_d = 0;
                } else {
                    ++this.field_223527_d;
                }

                double d0 = this.blaze.func_70068_e(livingentity);
                // d0 is a squared distance, so below 4 means within 2 blocks. A melee hit needs
                // sight and lands at most once every 20 ticks.
                if (d0 < 4.0D) {
                    if (!flag) {
                        return;
                    }

                    if (this.attackTime <= 0) {
                        this.attackTime = 20;
                        this.blaze.func_70652_k(livingentity);
                    }

                    this.blaze.func_70605_aq().func_75642_a(livingentity.func_226277_ct_(), livingentity.func_226278_cu_(), livingentity.func_226281_cx_(), 1.0D);
                } else if (d0 < this.getFollowDistance() * this.getFollowDistance() && flag) {
                    double d1 = livingentity.func_226277_ct_() - this.blaze.func_226277_ct_();
                    double d2 = livingentity.func_226283_e_(0.5D) - this.blaze.func_226283_e_(0.5D);
                    double d3 = livingentity.func_226281_cx_() - this.blaze.func_226281_cx_();
                    if (this.attackTime <= 0) {
                        ++this.attackStep;
                        if (this.attackStep == 1) {
                            this.attackTime = 60;
                            this.blaze.setOnFire(true);
                        } else if (this.attackStep <= 4) {
                            this.attackTime = 6;
                        } else {
                            this.attackTime = 100;
                            this.attackStep = 0;
                            this.blaze.setOnFire(false);
                        }

                        if (this.attackStep > 1) {
                            // f scales the Gaussian noise added to the x and z aim, and it grows
                            // as d0 grows.
                            float f = MathHelper.func_76129_c(MathHelper.func_76133_a(d0)) * 0.5F;
                            this.blaze.field_70170_p.func_217378_a(null, 1018, new BlockPos(this.blaze), 0);

                            for (int i = 0; i < 1; ++i) {
                                FireballEntity fireball = new FireballEntity(this.blaze.field_70170_p, this.blaze, d1 + this.blaze.func_70681_au().nextGaussian() * (double) f, d2, d3 + this.blaze.func_70681_au().nextGaussian() * (double) f);
                                // The fireball keeps its x and z but is moved to half this
                                // entity's height plus 0.5.
                                fireball.func_70107_b(fireball.func_226277_ct_(), this.blaze.func_226283_e_(0.5D) + 0.5D, fireball.func_226281_cx_());
                                this.blaze.field_70170_p.func_217376_c(fireball);
                            }
                        }
                    }

                    this.blaze.func_70671_ap().func_75651_a(livingentity, 10.0F, 10.0F);
                } else if (this.field_223527_d < 5) {
                    this.blaze.func_70605_aq().func_75642_a(livingentity.func_226277_ct_(), livingentity.func_226278_cu_(), livingentity.func_226281_cx_(), 1.0D);
                }

                super.func_75246_d();
            }
        }

        private double getFollowDistance() {
            // Reads the current value of field_111265_b, whose base value is set to 48 in
            // func_110147_ax.
            return this.blaze.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
        }
    }
}
