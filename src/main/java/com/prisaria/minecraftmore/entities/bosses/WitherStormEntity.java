/*
 * A boss mob grows by absorbing falling blocks that it tears loose and pulls toward itself, and
 * fires skull projectiles from a centre head and two side heads. The synced GROWTH counter drives
 * the phases: from 50 it steers and hovers on its own in func_70636_d, from 60 the two movement
 * goals stop starting, and from 88 it also drags its target in. Head targets live in three synced
 * integer slots. func_70619_bc fills slot 0 from func_70638_az() and picks or clears slots 1 and
 * 2, and func_70636_d reads those slots back to steer and to turn the side heads. ChargeAttackGoal
 * and MoveRandomGoal only set a destination, which MoveHelperController then turns into motion
 * each tick.
 */
package com.prisaria.minecraftmore.entities.bosses;

import com.prisaria.minecraftmore.entities.projectiles.WitherStormSkullEntity;
import com.google.common.collect.ImmutableList;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Difficulty;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Implements IRangedAttackMob so func_82196_d can be called by a ranged goal; that call always
 * fires from the centre head.
 */
public class WitherStormEntity extends MonsterEntity implements IRangedAttackMob {

    /**
     * Byte bit field; setVexFlag and getVexFlag pack booleans into it, and mask 1 is the charging
     * flag used by ChargeAttackGoal.
     */
    protected static final DataParameter<Byte> VEX_FLAGS = EntityDataManager.func_187226_a(WitherStormEntity.class, DataSerializers.field_187191_a);
    /**
     * Growth rises by one for each absorbed falling block, has no upper cap, and is saved under
     * the "Growth" key.
     */
    private static final DataParameter<Integer> GROWTH = EntityDataManager.func_187226_a(WitherStormEntity.class, DataSerializers.field_187192_b);
    /**
     * Each head slot stores an entity id, and 0 means no target; ids are resolved back with
     * func_73045_a whenever they are used.
     */
    private static final DataParameter<Integer> FIRST_HEAD_TARGET = EntityDataManager.func_187226_a(WitherStormEntity.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> SECOND_HEAD_TARGET = EntityDataManager.func_187226_a(WitherStormEntity.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> THIRD_HEAD_TARGET = EntityDataManager.func_187226_a(WitherStormEntity.class, DataSerializers.field_187192_b);
    /**
     * Index 0 is the centre head and indices 1 and 2 are the side heads; any other index throws
     * from ImmutableList.get.
     */
    private static final List<DataParameter<Integer>> HEAD_TARGETS = ImmutableList.of(FIRST_HEAD_TARGET, SECOND_HEAD_TARGET, THIRD_HEAD_TARGET);
    /**
     * These rotation arrays cover only the two side heads, so side head slot n is stored at array
     * index n - 1.
     */
    private final float[] xRotationHeads = new float[2];
    private final float[] yRotationHeads = new float[2];
    private final float[] xRotOHeads = new float[2];
    private final float[] yRotOHeads = new float[2];
    /**
     * Holds the value of field_70173_aa at which each side head next acts; idleHeadUpdates counts
     * the due updates since that head last fired.
     */
    private final int[] nextHeadUpdate = new int[2];
    private final int[] idleHeadUpdates = new int[2];
    /**
     * Set to 200 by every damage call and counted down once per func_70636_d call; the target pull
     * runs only while it is 0.
     */
    public int inactiveBeamTicks = 0;
    /**
     * Centre used by MoveRandomGoal when picking wander spots; when null, the goal uses the mob's
     * own block position instead.
     */
    @Nullable
    private BlockPos boundOrigin;
    private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.NOTCHED_20).func_186741_a(true);
    /**
     * Limits the side heads' candidate search to entities within 70 units.
     */
    private static final EntityPredicate TARGET_PREDICATE = (new EntityPredicate()).func_221013_a(70.0D);

    /**
     * Replaces the default movement controller with MoveHelperController, so every destination set
     * by the goals is executed by the inner class below.
     */
    public WitherStormEntity(EntityType<? extends WitherStormEntity> entityType, World world) {
        super(entityType, world);
        this.field_70765_h = new WitherStormEntity.MoveHelperController(this);
        this.field_70728_aV = 3;
    }

    public boolean func_180427_aV() {
        return true;
    }

    protected boolean func_184228_n(Entity entityIn) {
        return false;
    }

    public boolean func_184222_aU() {
        return false;
    }

    /**
     * Rejects exactly one effect type and lets the superclass decide for all others.
     */
    public boolean func_70687_e(EffectInstance potioneffectIn) {
        return potioneffectIn.func_188419_a() == Effects.field_82731_v ? false : super.func_70687_e(potioneffectIn);
    }

    /**
     * Runs func_145775_I after every move, right after the superclass has applied the motion.
     */
    public void func_213315_a(MoverType typeIn, Vec3d pos) {
        super.func_213315_a(typeIn, pos);
        this.func_145775_I();
    }

    /**
     * Calls func_189654_d(true) again after each superclass tick, so the flag is set again even if
     * something cleared it during that tick.
     */
    public void func_70071_h_() {
        super.func_70071_h_();
        this.func_189654_d(true);
    }

    /**
     * The beam cooldown is reset before delegating, so it restarts even when the superclass
     * rejects the damage.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        inactiveBeamTicks = 200;
        return super.func_70097_a(source, amount);
    }

    /**
     * Both custom movement goals claim the MOVE flag, so only one of them runs at a time, and the
     * lower number, the charge, is tried first.
     */
    protected void func_184651_r() {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(4, new WitherStormEntity.ChargeAttackGoal());
        this.field_70714_bg.func_75776_a(8, new WitherStormEntity.MoveRandomGoal());
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
        this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, MobEntity.class, 8.0F));
        this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this, new Class[0]));
        this.field_70715_bh.func_75776_a(1, (new WitherStormEntity.NearestAttackableTargetGoal(this, LivingEntity.class, false, false)).func_190882_b(1200));
    }

    /**
     * Moves angle toward target by at most maxIncrease, using the difference that func_76142_g
     * returns; for example, if that difference is 25 and maxIncrease is 10, angle 30 becomes 40.
     */
    private float rotlerp(float angle, float target, float maxIncrease) {
        float f = MathHelper.func_76142_g(target - angle);
        if (f > maxIncrease) {
            f = maxIncrease;
        }

        if (f < -maxIncrease) {
            f = -maxIncrease;
        }

        return angle + f;
    }

    /**
     * The centre head (0 or below) sits on the body axis; a side head is 1.3 units out at angle
     * field_70761_aq + 180*(head-1) degrees, so with field_70761_aq 90 head 1 uses 90 and head 2
     * uses 270.
     */
    private double getHeadX(int head) {
        if (head <= 0) {
            return this.func_226277_ct_();
        } else {
            float f = (this.field_70761_aq + (float) (180 * (head - 1))) * ((float) Math.PI / 180F);
            float f1 = MathHelper.func_76134_b(f);
            return this.func_226277_ct_() + (double) f1 * 1.3D;
        }
    }

    /**
     * Centre head is 3.0 above the base position and side heads 2.2 above, matching the launch
     * points used by launchWitherSkullToCoords.
     */
    private double getHeadY(int head) {
        return head <= 0 ? this.func_226278_cu_() + 3.0D : this.func_226278_cu_() + 2.2D;
    }

    private double getHeadZ(int head) {
        if (head <= 0) {
            return this.func_226281_cx_();
        } else {
            float f = (this.field_70761_aq + (float) (180 * (head - 1))) * ((float) Math.PI / 180F);
            float f1 = MathHelper.func_76126_a(f);
            return this.func_226281_cx_() + (double) f1 * 1.3D;
        }
    }

    /**
     * Accepts only 0 or 1 (side heads shifted down by one), because the rotation arrays hold two
     * entries.
     */
    @OnlyIn(Dist.CLIENT)
    public float getHeadYRotation(int head) {
        return this.yRotationHeads[head];
    }

    @OnlyIn(Dist.CLIENT)
    public float getHeadXRotation(int head) {
        return this.xRotationHeads[head];
    }

    /**
     * head must be 0 to 2; the value is whatever was last written by updateWatchedTargetId.
     */
    public int getWatchedTargetId(int head) {
        return this.field_70180_af.func_187225_a(HEAD_TARGETS.get(head));
    }

    public void updateWatchedTargetId(int targetOffset, int newId) {
        this.field_70180_af.func_187227_b(HEAD_TARGETS.get(targetOffset), newId);
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223223_b_;
    }

    /**
     * Distance threshold is 4 × func_72320_b() × 64, squared, with 4 used when that size is NaN or
     * zero; a size of 2 gives 8, then 512, so distances below 262144 pass.
     */
    @OnlyIn(Dist.CLIENT)
    public boolean func_70112_a(double distance) {
        double d0 = this.func_174813_aQ().func_72320_b() * 4.0D;
        if (Double.isNaN(d0) || d0 == 0.0D) {
            d0 = 4.0D;
        }

        d0 = d0 * 64.0D;
        return distance < d0 * d0;
    }

    /**
     * Copies field_70126_B into field_70760_ar and field_70177_z into field_70761_aq without
     * calling super, so each call snaps field_70761_aq to field_70177_z.
     */
    protected float func_110146_f(float yaw, float pitch) {
        this.field_70760_ar = this.field_70126_B;
        this.field_70761_aq = this.field_70177_z;
        return 0.0F;
    }

    protected void func_70619_bc() {
        super.func_70619_bc();
        // Every 80 ticks the centre head fires at the current target, but only while it is alive
        // and is either a MobEntity or a PlayerEntity for which func_184812_l_() is false.
        if (this.field_70173_aa % 80 == 0 && this.func_70638_az() != null && this.func_70638_az().func_70089_S() && (this.func_70638_az() instanceof MobEntity || (this.func_70638_az() instanceof PlayerEntity && !((PlayerEntity)this.func_70638_az()).func_184812_l_()))) {
            launchWitherSkullToEntity(0, this.func_70638_az());
        }

        // i = 1 and 2 are the side heads: scheduling arrays are read at i - 1, target slots at i,
        // and launches pass i + 1 as the head index.
        for (int i = 1; i < 3; ++i) {
            if (this.field_70173_aa >= this.nextHeadUpdate[i - 1]) {
                // Reschedules this head 10 to 19 ticks ahead, whatever happens below; a successful
                // shot later replaces this with a longer delay.
                this.nextHeadUpdate[i - 1] = this.field_70173_aa + 10 + this.field_70146_Z.nextInt(10);
                // Random idle shots only happen on NORMAL or HARD difficulty; target search and
                // aimed shots run on every difficulty.
                if (this.field_70170_p.func_175659_aa() == Difficulty.NORMAL || this.field_70170_p.func_175659_aa() == Difficulty.HARD) {
                    int i1 = i - 1;
                    int j1 = this.idleHeadUpdates[i - 1];
                    // j1 keeps the count from before the increment, so the idle shot fires on the
                    // 17th due update since the last reset, when j1 is 16.
                    this.idleHeadUpdates[i1] = this.idleHeadUpdates[i - 1] + 1;
                    if (j1 > 15) {
                        float f = 10.0F;
                        float f1 = 5.0F;
                        // The idle shot aims at a random point within ±10 on x and z and ±5 on y
                        // around the body.
                        double d0 = MathHelper.func_82716_a(this.field_70146_Z, func_226277_ct_() - 10.0D, func_226277_ct_() + 10.0D);
                        double d1 = MathHelper.func_82716_a(this.field_70146_Z, func_226278_cu_() - 5.0D, func_226278_cu_() + 5.0D);
                        double d2 = MathHelper.func_82716_a(this.field_70146_Z, func_226281_cx_() - 10.0D, func_226281_cx_() + 10.0D);
                        launchWitherSkullToCoords(i + 1, d0, d1, d2, true);
                        this.idleHeadUpdates[i - 1] = 0;
                    }
                }

                // A slot value of 0 or less means this head has no target and should search; a
                // positive value is an entity id to verify.
                int k1 = this.getWatchedTargetId(i);
                if (k1 <= 0) {
                    // Searches the bounding box grown by 20, 8 and 20 and filters it through
                    // TARGET_PREDICATE's 70-unit limit.
                    List<LivingEntity> list = this.field_70170_p.func_217374_a(LivingEntity.class, TARGET_PREDICATE, this, this.func_174813_aQ().func_72314_b(20.0D, 8.0D, 20.0D));

                    // Makes up to 10 random picks; each rejected candidate is removed, so the loop
                    // also ends early once the list runs out.
                    for(int j = 0; j < 10 && !list.isEmpty(); ++j) {
                        LivingEntity livingentity = list.get(this.field_70146_Z.nextInt(list.size()));
                        if (livingentity != this && livingentity.func_70089_S() && this.func_70685_l(livingentity)) {
                            if (livingentity instanceof PlayerEntity) {
                                // A player whose field_75102_a is true is passed over, but the
                                // loop still breaks, so this head stays without a target until its
                                // next due update.
                                if (!((PlayerEntity)livingentity).field_71075_bZ.field_75102_a) {
                                    this.updateWatchedTargetId(i, livingentity.func_145782_y());
                                }
                            } else {
                                this.updateWatchedTargetId(i, livingentity.func_145782_y());
                            }
                            break;
                        }

                        list.remove(livingentity);
                    }
                } else {
                    Entity entity = this.field_70170_p.func_73045_a(k1);
                    // The target is kept only if it still resolves, is alive, is within squared
                    // distance 900 (30 units) and passes func_70685_l; otherwise the slot is
                    // cleared below.
                    if (entity != null && entity.func_70089_S() && !(this.func_70068_e(entity) > 900.0D) && this.func_70685_l(entity)) {
                        if (entity instanceof PlayerEntity && ((PlayerEntity)entity).field_71075_bZ.field_75102_a) {
                            this.updateWatchedTargetId(i, 0);
                        } else {
                            launchWitherSkullToEntity(i + 1, (LivingEntity)entity);
                            // After an aimed shot this head waits 60 to 99 ticks and its idle
                            // counter restarts, so idle shots only happen while no target is being
                            // fired at.
                            this.nextHeadUpdate[i - 1] = this.field_70173_aa + 60 + this.field_70146_Z.nextInt(40);
                            this.idleHeadUpdates[i - 1] = 0;
                        }
                    } else {
                        this.updateWatchedTargetId(i, 0);
                    }
                }
            }
        }

        // Slot 0 mirrors func_70638_az() on every call; func_70636_d reads it back to steer toward
        // the target once growth reaches 50.
        if (this.func_70638_az() != null) {
            this.updateWatchedTargetId(0, this.func_70638_az().func_145782_y());
        } else {
            this.updateWatchedTargetId(0, 0);
        }

        // Every 10 ticks, and only if the griefing event allows it, sweeps a 5 × 5 area from 1
        // below to 5 above the base block, checking 175 positions.
        if (this.field_70173_aa % 10 == 0 && ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
            int baseY = MathHelper.func_76128_c(this.func_226278_cu_());
            int baseX = MathHelper.func_76128_c(this.func_226277_ct_());
            int baseZ = MathHelper.func_76128_c(this.func_226281_cx_());
            boolean flag = false;

            for (int l = -2; l <= 2; ++l) {
                for (int i1 = -2; i1 <= 2; ++i1) {
                    for (int j1 = -1; j1 <= 5; ++j1) {
                        int x = baseX + i1;
                        int y = baseY + j1;
                        int z = baseZ + l;
                        BlockPos blockpos = new BlockPos(x, y, z);
                        BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
                        // A block is passed to func_225521_a_ only when both the block's own
                        // destroy check and the Forge destroy event allow it.
                        if (blockstate.canEntityDestroy(this.field_70170_p, blockpos, this) && ForgeEventFactory.onEntityDestroyBlock(this, blockpos, blockstate)) {
                            // The call comes before || flag, so every position is still processed
                            // after the first success, and flag records whether any call returned
                            // true.
                            flag = this.field_70170_p.func_225521_a_(blockpos, true, this) || flag;
                        }
                    }
                }
            }

            // World event 1022 is played once per sweep rather than once per block, and only when
            // at least one call returned true.
            if (flag) {
                this.field_70170_p.func_217378_a(null, 1022, new BlockPos(this), 0);
            }
        }

        // Heals 1 every 20 ticks, on top of the healing gained from absorbed blocks.
        if (this.field_70173_aa % 20 == 0) {
            this.func_70691_i(1.0F);
        }

        // bossInfo receives func_110143_aJ() divided by func_110138_aP() on each call, so it
        // follows health changes from any source.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    public void func_70636_d() {
        super.func_70636_d();
        // From growth 50 onward the mob controls its own height: it checks the block 5 below
        // func_180425_c() and rises by 0.05 when that block is not Blocks.field_150350_a, or sinks
        // by 0.03 when it is.
        if(this.getGrowth() >= 50) {
            if(this.field_70170_p.func_180495_p(this.func_180425_c().func_177979_c(5)).func_177230_c() != Blocks.field_150350_a) {
                this.func_213293_j(this.func_213322_ci().field_72450_a, 0.05D, this.func_213322_ci().field_72449_c);
            }
            if(this.field_70170_p.func_180495_p(this.func_180425_c().func_177979_c(5)).func_177230_c() == Blocks.field_150350_a) {
                this.func_213293_j(this.func_213322_ci().field_72450_a, -0.03D, this.func_213322_ci().field_72449_c);
            }
            // Keeps x and z and scales y by 0.6, so an upward 0.05 becomes 0.03 before any
            // steering is added.
            Vec3d motion = this.func_213322_ci().func_216372_d(1.0D, 0.6D, 1.0D);
            // Steering toward slot 0 runs only on the server side and only when that slot holds an
            // id.
            if (!this.field_70170_p.field_72995_K && this.getWatchedTargetId(0) > 0) {
                Entity entity = this.field_70170_p.func_73045_a(this.getWatchedTargetId(0));
                if (entity != null) {
                    motion = new Vec3d(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c);
                    Vec3d vec3d1 = (new Vec3d(entity.func_226277_ct_() - this.func_226277_ct_(), 0.0D, entity.func_226281_cx_() - this.func_226281_cx_()));
                    // Steers only when func_213296_b of the flat offset to the target exceeds 9,
                    // which leaves the mob hovering when it is close.
                    if (this.func_213296_b(vec3d1) > 9.0D) {
                        Vec3d vec3d = vec3d1.func_72432_b();
                        // Adds 0.3 of the unit direction minus 0.6 of the current x and z, then
                        // halves all three axes; with x motion 0.2 and direction x 1 this gives
                        // (0.2 + 0.3 - 0.12) × 0.5 = 0.19.
                        motion = motion.func_72441_c(vec3d.field_72450_a * 0.3D - motion.field_72450_a * 0.6D, 0.0D, vec3d.field_72449_c * 0.3D - motion.field_72449_c * 0.6D).func_186678_a(0.5D);
                    }
                }
            }
            this.func_213317_d(motion);
            // Yaw is updated only when func_213296_b of the motion exceeds 0.05, so near-still
            // drift does not turn the body; it is func_181159_b(z, x) in degrees minus 90.
            if (this.func_213296_b(motion) > 0.05D) {
                this.field_70177_z = (float)MathHelper.func_181159_b(motion.field_72449_c, motion.field_72450_a) * (180F / (float)Math.PI) - 90.0F;
            }
        }
        // Counts down to 0 and stops there; func_70097_a sets it back to 200.
        if(this.inactiveBeamTicks > 0) {
            --this.inactiveBeamTicks;
        }
        // Called with 360 for both limits on every call, so the turn toward the target is limited
        // only by what the superclass method does with those values.
        if(this.func_70638_az() != null) {
            this.func_70625_a(this.func_70638_az(), 360.0F, 360.0F);
        }
        // Plays this sound every 40 ticks, at volume 2 and with a negative pitch argument.
        if (this.field_70173_aa % 40 == 0) {
            this.func_184185_a(SoundEvents.field_187918_gr, 2.0F, -2.0F);
        }

        if (this.field_70170_p.field_72995_K) {
            System.out.println("Client" + this.getGrowth() + "/r/n");
        } else {
            System.out.println("Server" + this.getGrowth() + "/r/n");
        }
        // Randomly tear loose a nearby exposed block as a falling block
        if (!this.field_70170_p.field_72995_K && ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this)) {
            // The candidate position covers offsets -20 to 19 on x and z and -15 to 14 on y; a mob
            // at (100, 64, 100) rolling 0, 0 and 39 tests (80, 49, 119).
            int xRand = this.field_70146_Z.nextInt(40);
            int yRand = this.field_70146_Z.nextInt(30);
            int zRand = this.field_70146_Z.nextInt(40);
            int spawnX = (this.func_180425_c().func_177958_n() - 20) + xRand;
            int spawnY = (this.func_180425_c().func_177956_o() - 15) + yRand;
            int spawnZ = (this.func_180425_c().func_177952_p() - 20) + zRand;
            BlockPos pos = new BlockPos(spawnX, spawnY, spawnZ);
            // Half of the ticks are skipped by nextInt(2); a tested position must fail both
            // func_175623_d and func_201671_F, and at least one of its six neighbours must be
            // Blocks.field_150350_a.
            if (this.field_70146_Z.nextInt(2) == 0 && !field_70170_p.func_175623_d(pos) && !field_70170_p.func_201671_F(pos)
                    && (field_70170_p.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150350_a
                    || field_70170_p.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150350_a
                    || field_70170_p.func_180495_p(pos.func_177974_f()).func_177230_c() == Blocks.field_150350_a
                    || field_70170_p.func_180495_p(pos.func_177976_e()).func_177230_c() == Blocks.field_150350_a
                    || field_70170_p.func_180495_p(pos.func_177978_c()).func_177230_c() == Blocks.field_150350_a
                    || field_70170_p.func_180495_p(pos.func_177968_d()).func_177230_c() == Blocks.field_150350_a)) {
                BlockState state = field_70170_p.func_180495_p(pos);
                // func_185887_b must be non-negative and the block must have no tile entity; both
                // destroy checks must also allow it before anything changes.
                if (state.func_185887_b(field_70170_p, pos) >= 0.0F && !state.hasTileEntity() && state.canEntityDestroy(field_70170_p, pos, this) && ForgeEventFactory.onEntityDestroyBlock(this, pos, state)) {
                    // The block is removed first and a FallingBlockEntity carrying the old state
                    // is spawned at the same spot, centred on x and z, so the block appears to
                    // lift out of the world.
                    field_70170_p.func_175655_b(pos, false);
                    FallingBlockEntity fallingBlock = new FallingBlockEntity(field_70170_p, pos.func_177958_n() + 0.5d, pos.func_177956_o(), pos.func_177952_p() + 0.5d, state);
                    fallingBlock.field_145812_b = 20;
                    field_70170_p.func_217376_c(fallingBlock);
                }
            }
        }

        // Pull falling blocks in; absorbing one heals and grows the storm
        for(FallingBlockEntity fallingBlock : this.field_70170_p.func_217357_a(FallingBlockEntity.class, this.func_174813_aQ().func_72314_b(20d, 15D, 20D))) {
            // Far blocks get their motion replaced, not added to, with 0.05 of the offset to a
            // point 2 above the base; a block 10 units away along x on the same level gets (0.5,
            // 0.1, 0).
            if (func_70032_d(fallingBlock) >= 6.0F) {
                Vec3d motion = new Vec3d(this.func_226277_ct_() - fallingBlock.func_226277_ct_(), this.func_226278_cu_() + 2 - fallingBlock.func_226278_cu_(), this.func_226281_cx_() - fallingBlock.func_226281_cx_()).func_186678_a(0.05D);
                fallingBlock.func_213317_d(motion);
                fallingBlock.field_70133_I = true;
            } else if (func_70032_d(fallingBlock) < 6.0F && func_70032_d(fallingBlock) >= 2.0F) {
                Vec3d motion = new Vec3d(this.func_226277_ct_() - fallingBlock.func_226277_ct_(), this.func_226278_cu_() + 2 - fallingBlock.func_226278_cu_(), this.func_226281_cx_() - fallingBlock.func_226281_cx_()).func_186678_a(0.1D);
                fallingBlock.func_213317_d(motion);
                fallingBlock.field_70133_I = true;
            } else if (func_70032_d(fallingBlock) < 2.0F) {
                fallingBlock.func_70106_y();
                this.func_70691_i(1.0F);
                this.addGrowth(1);
                func_184185_a(SoundEvents.field_187928_hb, 1.0F, 1.0F);
            }
        }
        // The target pull needs a target, growth of at least 88, a fully expired beam cooldown and
        // func_70685_l on the target.
        if(this.func_70638_az() != null && this.getGrowth() >= 88 && this.inactiveBeamTicks == 0 && func_70685_l(this.func_70638_az())) {
            if (func_70032_d(this.func_70638_az()) >= 6.0F) {
                // The vector points from the target toward a point 2 above the base, scaled by
                // 0.02; a target 20 units away on the same level moves 0.4 per call.
                Vec3d motion = new Vec3d(this.func_226277_ct_() - this.func_70638_az().func_226277_ct_(), this.func_226278_cu_() + 2 - this.func_70638_az().func_226278_cu_(), this.func_226281_cx_() - this.func_70638_az().func_226281_cx_()).func_186678_a(0.02D);
                this.func_70638_az().func_213317_d(motion);
                this.func_70638_az().field_70133_I = true;
            } else if (func_70032_d(this.func_70638_az()) < 6.0F && func_70032_d(this.func_70638_az()) >= 2.0F) {
                Vec3d motion = new Vec3d(this.func_226277_ct_() - this.func_70638_az().func_226277_ct_(), this.func_226278_cu_() + 2 - this.func_70638_az().func_226278_cu_(), this.func_226281_cx_() - this.func_70638_az().func_226281_cx_()).func_186678_a(0.05D);
                this.func_70638_az().func_213317_d(motion);
                this.func_70638_az().field_70133_I = true;
            } else if(func_70032_d(this.func_70638_az()) < 2.0F) {
                // Within 2 units the pull stops and the target takes 20 damage from a func_76358_a
                // source credited to this mob, once per call for as long as it stays that close.
                this.func_70638_az().func_70097_a(DamageSource.func_76358_a(this), 20.0F);
            }
        }

        // Copies the current side head rotations into the O arrays before the update, so the two
        // sets hold this call's and the previous call's values.
        for(int i = 0; i < 2; ++i) {
            this.yRotOHeads[i] = this.yRotationHeads[i];
            this.xRotOHeads[i] = this.xRotationHeads[i];
        }

        for(int i = 0; i < 2; ++i) {
            // Array index i serves side head i + 1, which reads target slot i + 1 and the launch
            // position of head i + 1.
            int l2 = this.getWatchedTargetId(i + 1);
            Entity entity1 = null;
            if (l2 > 0) {
                entity1 = this.field_70170_p.func_73045_a(l2);
            }

            if (entity1 != null) {
                double d1 = this.getHeadX(i + 1);
                double d2 = this.getHeadY(i + 1);
                double d3 = this.getHeadZ(i + 1);
                double d4 = entity1.func_226277_ct_() - d1;
                double d5 = entity1.func_226280_cw_() - d2;
                double d6 = entity1.func_226281_cx_() - d3;
                // d7 is the horizontal distance; yaw f2 comes from the x and z offsets minus 90,
                // and pitch f3 is the negated angle of the height difference over d7, so a target
                // level with the head gives pitch 0.
                double d7 = (double) MathHelper.func_76133_a(d4 * d4 + d6 * d6);
                float f2 = (float)(MathHelper.func_181159_b(d6, d4) * (double)(180F / (float)Math.PI)) - 90.0F;
                float f3 = (float)(-(MathHelper.func_181159_b(d5, d7) * (double)(180F / (float)Math.PI)));
                // Pitch may move up to 40 degrees per call but yaw only 10, so a side head tilts
                // faster than it turns.
                this.xRotationHeads[i] = this.rotlerp(this.xRotationHeads[i], f3, 40.0F);
                this.yRotationHeads[i] = this.rotlerp(this.yRotationHeads[i], f2, 10.0F);
            } else {
                // Without a target a side head turns back toward the body's field_70761_aq at 10
                // degrees per call, and its pitch is left where it was.
                this.yRotationHeads[i] = this.rotlerp(this.yRotationHeads[i], this.field_70761_aq, 10.0F);
            }
        }
    }

    private void launchWitherSkullToEntity(int head, LivingEntity target) {
        // Aims at half of func_70047_e() above the target's base position; the invulnerable
        // argument is true only for the centre head, on a 1-in-1000 roll.
        this.launchWitherSkullToCoords(head, target.func_226277_ct_(), target.func_226278_cu_() + (double)target.func_70047_e() * 0.5D, target.func_226281_cx_(), head == 0 && this.field_70146_Z.nextFloat() < 0.001F);
    }

    private void launchWitherSkullToCoords(int head, double x, double y, double z, boolean invulnerable) {
        // World event 1024 is played before the projectile is built, so it plays on every launch.
        this.field_70170_p.func_217378_a(null, 1024, new BlockPos(this), 0);
        double d0 = this.getHeadX(head);
        double d1 = this.getHeadY(head);
        double d2 = this.getHeadZ(head);
        // The direction is target minus head position and is passed unnormalised; the skull is
        // then moved to the head with func_226288_n_ before it is added to the world.
        double d3 = x - d0;
        double d4 = y - d1;
        double d5 = z - d2;
        WitherStormSkullEntity witherSkullEntity = new WitherStormSkullEntity(this.field_70170_p, this, d3, d4, d5);
        witherSkullEntity.func_226288_n_(d0, d1, d2);
        this.field_70170_p.func_217376_c(witherSkullEntity);
    }

    /**
     * Every shot through this interface uses the centre head, so distanceFactor has no effect on
     * the projectile.
     */
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        this.launchWitherSkullToEntity(0, target);
    }

    /**
     * The base values are applied after super.func_110147_ax(), so they replace the superclass
     * defaults for these four attributes.
     */
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6F);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
    }

    /**
     * Every key read or written by this class is registered here with 0, which is also the value a
     * new entity starts from.
     */
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(FIRST_HEAD_TARGET, 0);
        this.field_70180_af.func_187214_a(SECOND_HEAD_TARGET, 0);
        this.field_70180_af.func_187214_a(THIRD_HEAD_TARGET, 0);
        this.field_70180_af.func_187214_a(VEX_FLAGS, (byte)0);
        this.field_70180_af.func_187214_a(GROWTH, 0);
    }

    public int getGrowth() {
        return this.field_70180_af.func_187225_a(GROWTH);
    }

    public void setGrowth(int growth) {
        this.field_70180_af.func_187227_b(GROWTH, growth);
    }
    /**
     * Reads, adds and writes back without a limit; a negative argument lowers growth.
     */
    public void addGrowth(int growth) {
        this.field_70180_af.func_187227_b(GROWTH, this.getGrowth() + growth);
    }

    /**
     * "Growth" is read unconditionally, while the bound origin is restored only when "BoundX"
     * exists; its presence alone decides whether all three coordinates are read.
     */
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        setGrowth(compound.func_74762_e("Growth"));
        if (compound.func_74764_b("BoundX")) {
            this.boundOrigin = new BlockPos(compound.func_74762_e("BoundX"), compound.func_74762_e("BoundY"), compound.func_74762_e("BoundZ"));
        }

        // Brings the bossInfo title in line with the loaded custom name; without a custom name
        // bossInfo keeps the name it was created with.
        if (this.func_145818_k_()) {
            this.bossInfo.func_186739_a(this.func_145748_c_());
        }

    }

    /**
     * Any rename also renames bossInfo, so the bar title stays in step with the entity.
     */
    public void func_200203_b(@Nullable ITextComponent name) {
        super.func_200203_b(name);
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    /**
     * The bound keys are written only for a non-null origin, which lets func_70037_a detect a
     * missing bound by checking "BoundX".
     */
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("Growth", getGrowth());
        if (this.boundOrigin != null) {
            compound.func_74768_a("BoundX", this.boundOrigin.func_177958_n());
            compound.func_74768_a("BoundY", this.boundOrigin.func_177956_o());
            compound.func_74768_a("BoundZ", this.boundOrigin.func_177952_p());
        }

    }

    /**
     * Players are added to bossInfo and removed from it by these two overrides, each right after
     * its superclass call.
     */
    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    /**
     * Unconditionally returns false, whatever the distance or multiplier.
     */
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    /**
     * Unconditionally returns false, so no effect instance is accepted by this check.
     */
    public boolean func_195064_c(EffectInstance effectInstanceIn) {
        return false;
    }

    @Nullable
    public BlockPos getBoundOrigin() {
        return this.boundOrigin;
    }

    public void setBoundOrigin(@Nullable BlockPos boundOriginIn) {
        this.boundOrigin = boundOriginIn;
    }
    /**
     * Tests whether any bit of mask is set in the synced byte.
     */
    private boolean getVexFlag(int mask) {
        int i = this.field_70180_af.func_187225_a(VEX_FLAGS);
        return (i & mask) != 0;
    }

    /**
     * Sets or clears only the masked bits; with the byte at 1 and mask 1, false writes 0, and the
     * & 255 keeps the result within a byte.
     */
    private void setVexFlag(int mask, boolean value) {
        int i = this.field_70180_af.func_187225_a(VEX_FLAGS);
        if (value) {
            i = i | mask;
        } else {
            i = i & ~mask;
        }

        this.field_70180_af.func_187227_b(VEX_FLAGS, (byte)(i & 255));
    }

    public boolean isCharging() {
        return this.getVexFlag(1);
    }

    public void setCharging(boolean charging) {
        this.setVexFlag(1, charging);
    }

    /**
     * Explodes with power 5 at eye height, destroying blocks only if the griefing event allows it,
     * then broadcasts world event 1023.
     */
    public void ignite() {
        Explosion.Mode explosionMode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
        this.field_70170_p.func_217398_a(this, this.func_226277_ct_(), this.func_226280_cw_(), this.func_226281_cx_(), 5.0F, false, explosionMode);
        this.field_70170_p.func_175669_a(1023, new BlockPos(this), 0);
    }

    /**
     * The extra item is dropped after the superclass drops, and func_174873_u is called on it only
     * when the drop returned an entity.
     */
    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
        super.func_213333_a(source, looting, recentlyHitIn);
        ItemEntity itementity = this.func_199703_a(Items.field_151156_bN);
        if (itementity != null) {
            itementity.func_174873_u();
        }
    }

    /**
     * Removed only on PEACEFUL when func_225511_J_() is true; in every other case field_70708_bq
     * is reset to 0.
     */
    public void func_70623_bb() {
        if (this.field_70170_p.func_175659_aa() == Difficulty.PEACEFUL && this.func_225511_J_()) {
            this.func_70106_y();
        } else {
            this.field_70708_bq = 0;
        }
    }

    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187925_gy;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187851_gB;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187849_gA;
    }

    public float func_70013_c() {
        return 1.0F;
    }

    /**
     * Claims MOVE, so while it runs MoveRandomGoal cannot start.
     */
    class ChargeAttackGoal extends Goal {
        public ChargeAttackGoal() {
            this.func_220684_a(EnumSet.of(Flag.MOVE));
        }

        /**
         * The goal is off from growth 60; below that it starts with chance 1 in 7 + growth/2
         * (integer division), so growth 20 gives 1 in 17, and only when the controller is idle and
         * the target is more than 2 units away.
         */
        public boolean func_75250_a() {
            if(WitherStormEntity.this.getGrowth() >= 60) {
                return false;
            }
            if (WitherStormEntity.this.func_70638_az() != null && !WitherStormEntity.this.func_70605_aq().func_75640_a() && WitherStormEntity.this.field_70146_Z.nextInt(7 + WitherStormEntity.this.getGrowth() / 2) == 0) {
                return WitherStormEntity.this.func_70068_e(WitherStormEntity.this.func_70638_az()) > 4.0D;
            } else {
                return false;
            }
        }

        /**
         * Keeps running while the controller still has a destination, the charging flag is set and
         * the target is alive; clearing the flag in func_75246_d ends it.
         */
        public boolean func_75253_b() {
            return WitherStormEntity.this.func_70605_aq().func_75640_a() && WitherStormEntity.this.isCharging() && WitherStormEntity.this.func_70638_az() != null && WitherStormEntity.this.func_70638_az().func_70089_S();
        }

        /**
         * Relies on func_75250_a having just confirmed a target; it aims at the target's eye
         * position at speed 1.0 and sets the charging flag.
         */
        public void func_75249_e() {
            LivingEntity livingentity = WitherStormEntity.this.func_70638_az();
            Vec3d vec3d = livingentity.func_174824_e(1.0F);
            WitherStormEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0D);
            WitherStormEntity.this.setCharging(true);
            WitherStormEntity.this.func_184185_a(SoundEvents.field_226133_ah_, 1.0F, 1.0F);
        }

        public void func_75251_c() {
            WitherStormEntity.this.setCharging(false);
        }

        /**
         * On bounding-box overlap it attacks once and clears the charging flag; otherwise, within
         * squared distance 9, it re-aims at the target's current eye position.
         */
        public void func_75246_d() {
            LivingEntity livingentity = WitherStormEntity.this.func_70638_az();
            if (WitherStormEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
                WitherStormEntity.this.func_70652_k(livingentity);
                WitherStormEntity.this.setCharging(false);
            } else {
                double d0 = WitherStormEntity.this.func_70068_e(livingentity);
                if (d0 < 9.0D) {
                    Vec3d vec3d = livingentity.func_174824_e(1.0F);
                    WitherStormEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0D);
                }
            }

        }
    }

    /**
     * Replaces the default controller; its MOVE_TO handling ignores gravity and adds motion
     * straight toward the wanted point.
     */
    class MoveHelperController extends MovementController {
        public MoveHelperController(WitherStormEntity witherStorm) {
            super(witherStorm);
        }

        public void func_75641_c() {
            if (this.field_188491_h == MovementController.Action.MOVE_TO) {
                // Acts only in MOVE_TO; the offset from the body to the wanted point gives both
                // the direction and the stop test.
                Vec3d vec3d = new Vec3d(this.field_75646_b - WitherStormEntity.this.func_226277_ct_(), this.field_75647_c - WitherStormEntity.this.func_226278_cu_(), this.field_75644_d - WitherStormEntity.this.func_226281_cx_());
                double d0 = vec3d.func_72433_c();
                // Once the remaining distance is below func_72320_b() the action becomes WAIT and
                // motion halves, which frees the goals that wait for an idle controller.
                if (d0 < WitherStormEntity.this.func_174813_aQ().func_72320_b()) {
                    this.field_188491_h = MovementController.Action.WAIT;
                    WitherStormEntity.this.func_213317_d(WitherStormEntity.this.func_213322_ci().func_186678_a(0.5D));
                } else {
                    // Adds a step of length field_75645_e × 0.05 toward the destination, for
                    // example 0.05 per call at the charge speed of 1.0 and 0.0125 at the wander
                    // speed of 0.25.
                    WitherStormEntity.this.func_213317_d(WitherStormEntity.this.func_213322_ci().func_178787_e(vec3d.func_186678_a(this.field_75645_e * 0.05D / d0)));
                    // Without a target the body faces its motion; with one it faces the target,
                    // and field_70761_aq is copied so both yaws match.
                    if (WitherStormEntity.this.func_70638_az() == null) {
                        Vec3d vec3d1 = WitherStormEntity.this.func_213322_ci();
                        WitherStormEntity.this.field_70177_z = -((float) MathHelper.func_181159_b(vec3d1.field_72450_a, vec3d1.field_72449_c)) * (180F / (float)Math.PI);
                        WitherStormEntity.this.field_70761_aq = WitherStormEntity.this.field_70177_z;
                    } else {
                        double d2 = WitherStormEntity.this.func_70638_az().func_226277_ct_() - WitherStormEntity.this.func_226277_ct_();
                        double d1 = WitherStormEntity.this.func_70638_az().func_226281_cx_() - WitherStormEntity.this.func_226281_cx_();
                        WitherStormEntity.this.field_70177_z = -((float)MathHelper.func_181159_b(d2, d1)) * (180F / (float)Math.PI);
                        WitherStormEntity.this.field_70761_aq = WitherStormEntity.this.field_70177_z;
                    }
                }

            }
        }
    }



    /**
     * Wanders near boundOrigin, or near the mob's own position when no bound is set.
     */
    class MoveRandomGoal extends Goal {
        public MoveRandomGoal() {
            this.func_220684_a(EnumSet.of(Flag.MOVE));
        }

        /**
         * Off from growth 60; below that it starts with chance 1 in 7 and only while the
         * controller has no destination.
         */
        public boolean func_75250_a() {
            if(WitherStormEntity.this.getGrowth() >= 60) {
                return false;
            }
            return !WitherStormEntity.this.func_70605_aq().func_75640_a() && WitherStormEntity.this.field_70146_Z.nextInt(7) == 0;
        }

        /**
         * Returning false means the goal never stays active; it only sets a destination for
         * MoveHelperController, which then carries it out.
         */
        public boolean func_75253_b() {
            return false;
        }

        public void func_75246_d() {
            BlockPos blockpos = WitherStormEntity.this.getBoundOrigin();
            if (blockpos == null) {
                blockpos = new BlockPos(WitherStormEntity.this);
            }

            for (int i = 0; i < 3; ++i) {
                // Tries up to three random offsets of -7 to 7 on x and z and -5 to 5 on y; the
                // first position for which func_175623_d is true is used.
                BlockPos blockpos1 = blockpos.func_177982_a(WitherStormEntity.this.field_70146_Z.nextInt(15) - 7, WitherStormEntity.this.field_70146_Z.nextInt(11) - 5, WitherStormEntity.this.field_70146_Z.nextInt(15) - 7);
                if (WitherStormEntity.this.field_70170_p.func_175623_d(blockpos1)) {
                    WitherStormEntity.this.field_70765_h.func_75642_a((double)blockpos1.func_177958_n() + 0.5D, (double)blockpos1.func_177956_o() + 0.5D, (double)blockpos1.func_177952_p() + 0.5D, 0.25F);
                    // Points the look helper at the new spot only when there is no target, leaving
                    // target tracking to func_70636_d.
                    if (WitherStormEntity.this.func_70638_az() == null) {
                        WitherStormEntity.this.func_70671_ap().func_75650_a((double)blockpos1.func_177958_n() + 0.5D, (double)blockpos1.func_177956_o() + 0.5D, (double)blockpos1.func_177952_p() + 0.5D, 180.0F, 20.0F);
                    }
                    break;
                }
            }

        }
    }

    /**
     * Fires through func_82196_d on a delay that grows with the distance to the target; the move
     * speed it stores is not read by its methods.
     */
    public class WitherRangedAttackGoal extends Goal {
        private final MobEntity entityHost;
        private final IRangedAttackMob rangedAttackEntityHost;
        private LivingEntity attackTarget;
        private int rangedAttackTime = -1;
        private final double entityMoveSpeed;
        private int seeTime;
        private final int attackIntervalMin;
        private final int maxRangedAttackTime;
        private final float attackRadius;
        private final float maxAttackDistance;

        /**
         * Uses maxAttackTime for both the shortest and the longest delay, so the interval does not
         * depend on distance.
         */
        public WitherRangedAttackGoal(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn) {
            this(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistanceIn);
        }

        public WitherRangedAttackGoal(IRangedAttackMob attacker, double movespeed, int attackInterval, int maxAttackTime, float maxAttackDistanceIn) {
            // The attacker must be a LivingEntity; it is then cast to MobEntity, so any other
            // LivingEntity fails at that cast.
            if (!(attacker instanceof LivingEntity)) {
                throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
            } else {
                this.rangedAttackEntityHost = attacker;
                this.entityHost = (MobEntity)attacker;
                this.entityMoveSpeed = movespeed;
                this.attackIntervalMin = attackInterval;
                this.maxRangedAttackTime = maxAttackTime;
                this.attackRadius = maxAttackDistanceIn;
                this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
                this.func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
            }
        }

        /**
         * Caches the live target for func_75246_d, which reads attackTarget without a null check.
         */
        public boolean func_75250_a() {
            LivingEntity livingentity = this.entityHost.func_70638_az();
            if (livingentity != null && livingentity.func_70089_S()) {
                this.attackTarget = livingentity;
                return true;
            } else {
                return false;
            }
        }

        public boolean func_75253_b() {
            return this.func_75250_a();
        }

        /**
         * Resetting rangedAttackTime to -1 makes the next tick compute a fresh delay instead of
         * firing at once.
         */
        public void func_75251_c() {
            this.attackTarget = null;
            this.seeTime = 0;
            this.rangedAttackTime = -1;
        }

        public void func_75246_d() {
            double d0 = this.entityHost.func_70092_e(this.attackTarget.func_226277_ct_(), this.attackTarget.func_226278_cu_(), this.attackTarget.func_226281_cx_());
            boolean flag = this.entityHost.func_70635_at().func_75522_a(this.attackTarget);
            if (flag) {
                ++this.seeTime;
            } else {
                this.seeTime = 0;
            }

            this.entityHost.func_70671_ap().func_75651_a(this.attackTarget, 30.0F, 30.0F);
            float distanceRatio;
            // Fires only when the countdown lands exactly on 0 and the target is visible; a target
            // hidden at that moment sends the counter to -1 on the next tick, which recomputes the
            // delay.
            if (--this.rangedAttackTime == 0) {
                if (!flag) {
                    return;
                }

                distanceRatio = MathHelper.func_76133_a(d0) / this.attackRadius;
                float distanceFactor = MathHelper.func_76131_a(distanceRatio, 0.1F, 1.0F);
                this.rangedAttackEntityHost.func_82196_d(this.attackTarget, distanceFactor);
                // Delay = floor(ratio × (max - min) + min); with radius 20, distance 10, min 20
                // and max 60 the ratio 0.5 gives 40 ticks, and at distance 30 it gives 80, past
                // max.
                this.rangedAttackTime = MathHelper.func_76141_d(distanceRatio * (float)(this.maxRangedAttackTime - this.attackIntervalMin) + (float)this.attackIntervalMin);
            } else if (this.rangedAttackTime < 0) {
                distanceRatio = MathHelper.func_76133_a(d0) / this.attackRadius;
                this.rangedAttackTime = MathHelper.func_76141_d(distanceRatio * (float)(this.maxRangedAttackTime - this.attackIntervalMin) + (float)this.attackIntervalMin);
            }

        }
    }

    /**
     * Chooses the nearest entity of targetClass that passes the selector and makes it the owner's
     * target when the goal starts.
     */
    public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
        protected final Class<T> targetClass;
        protected final int targetChance;
        protected LivingEntity nearestTarget;
        protected EntityPredicate targetEntitySelector;

        public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight) {
            this(goalOwnerIn, targetClassIn, checkSight, false);
        }

        /**
         * Uses a chance of 10 and no extra predicate.
         */
        public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight, boolean nearbyOnlyIn) {
            this(goalOwnerIn, targetClassIn, 10, checkSight, nearbyOnlyIn, null);
        }

        public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, int targetChanceIn, boolean checkSight, boolean nearbyOnlyIn, @Nullable Predicate<LivingEntity> targetPredicate) {
            super(goalOwnerIn, checkSight, nearbyOnlyIn);
            this.targetClass = targetClassIn;
            this.targetChance = targetChanceIn;
            this.func_220684_a(EnumSet.of(Flag.TARGET));
            // The selector's range comes from func_111175_f(), and the optional predicate is added
            // on top of it.
            this.targetEntitySelector = (new EntityPredicate()).func_221013_a(this.func_111175_f()).func_221012_a(targetPredicate);
        }

        /**
         * With targetChance above 0 a search runs on only 1 call in targetChance; a chance of 0 or
         * less searches on every call.
         */
        public boolean func_75250_a() {
            if (this.targetChance > 0 && this.field_75299_d.func_70681_au().nextInt(this.targetChance) != 0) {
                return false;
            } else {
                this.findNearestTarget();
                return this.nearestTarget != null;
            }
        }

        /**
         * Grows the owner's box by targetDistance horizontally but always by 60 vertically.
         */
        protected AxisAlignedBB getTargetableArea(double targetDistance) {
            return this.field_75299_d.func_174813_aQ().func_72314_b(targetDistance, 60.0D, targetDistance);
        }

        protected void findNearestTarget() {
            // Non-player classes are searched inside getTargetableArea; the two player classes use
            // func_217372_a, which is given no box.
            if (this.targetClass != PlayerEntity.class && this.targetClass != ServerPlayerEntity.class) {
                this.nearestTarget = this.field_75299_d.field_70170_p.func_225318_b(this.targetClass, this.targetEntitySelector, this.field_75299_d, this.field_75299_d.func_226277_ct_(), this.field_75299_d.func_226280_cw_(), this.field_75299_d.func_226281_cx_(), this.getTargetableArea(this.func_111175_f()));
            } else {
                this.nearestTarget = this.field_75299_d.field_70170_p.func_217372_a(this.targetEntitySelector, this.field_75299_d, this.field_75299_d.func_226277_ct_(), this.field_75299_d.func_226280_cw_(), this.field_75299_d.func_226281_cx_());
            }

        }

        /**
         * The target is set before super.func_75249_e() runs.
         */
        public void func_75249_e() {
            this.field_75299_d.func_70624_b(this.nearestTarget);
            super.func_75249_e();
        }
    }
}
