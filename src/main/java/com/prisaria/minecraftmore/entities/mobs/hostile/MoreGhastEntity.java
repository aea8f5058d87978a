/*
 * Defines a MonsterEntity subclass that flies with its own MovementController, fires fireballs or
 * charges at its target, and can be tamed with leaves into an owner-following companion that can
 * be told to sit. State that must stay in sync between server and client is kept in four
 * DataParameters: charging, attacking, tamed and sitting, and the owner UUID. The inner goals read
 * that state every tick to decide whether to start or keep running. Player interaction and the
 * leaves lure in func_70636_d write the state, and the NBT read and write methods persist it.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.entities.projectiles.OverworldGhastFireballEntity;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.scoreboard.Team;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Several inner goals are non-static inner classes that reach the outer entity through
 * MoreGhastEntity.this, so they can only be built from an existing instance. FireballAttackGoal is
 * static and is handed its entity explicitly instead.
 */
public class MoreGhastEntity extends MonsterEntity {

    /**
     * Byte bitfield that getVexFlag and setVexFlag access by mask. Only bit 1 is used, as the
     * charging flag shared by the leaves lure, ChargeAttackGoal and FollowOwnerGoal.
     */
    protected static final DataParameter<Byte> VEX_FLAGS = EntityDataManager.func_187226_a(MoreGhastEntity.class, DataSerializers.field_187191_a);
    /**
     * Written by FireballAttackGoal each tick it runs and read back through isAttacking, which
     * exists only on the client.
     */
    private static final DataParameter<Boolean> ATTACKING = EntityDataManager.func_187226_a(MoreGhastEntity.class, DataSerializers.field_187198_h);
    /**
     * Starts at 1. It is persisted as ExplosionPower and is copied only onto the FireballEntity
     * variant of the projectile, not onto OverworldGhastFireballEntity.
     */
    private int explosionStrength = 1;
    /**
     * When this is null, MoveRandomGoal picks its random points around the entity's current block
     * instead.
     */
    @Nullable
    private BlockPos boundOrigin;

    /**
     * Byte bitfield in which bit 4 marks tamed and bit 1 marks sitting. For example, a value of 5
     * means tamed and sitting, and 4 means tamed and free to move.
     */
    protected static final DataParameter<Byte> TAMED = EntityDataManager.func_187226_a(MoreGhastEntity.class, DataSerializers.field_187191_a);
    /**
     * Empty Optional means no owner. getOwnerId turns empty into null, and writing NBT then stores
     * an empty string.
     */
    protected static final DataParameter<Optional<UUID>> OWNER_UNIQUE_ID = EntityDataManager.func_187226_a(MoreGhastEntity.class, DataSerializers.field_187203_m);
    /**
     * Assigned only inside func_184651_r, so code outside the goal setup must allow for it being
     * null, as func_70037_a does.
     */
    protected SitGoal sitGoal;

    /**
     * Replaces field_70765_h with the custom MoveHelperController, so every movement target set
     * elsewhere in this class goes through that controller's steering.
     */
    public MoreGhastEntity(EntityType<? extends MoreGhastEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70765_h = new MoreGhastEntity.MoveHelperController(this);
        this.field_70728_aV = 5;
        this.field_70138_W = 10.0F;
        // setupTamedAI has an empty body here. It is also called again from setTamed on every
        // change of the tamed bit.
        this.setupTamedAI();
    }

    public void func_213315_a(MoverType typeIn, Vec3d pos) {
        super.func_213315_a(typeIn, pos);
        this.func_145775_I();
    }

    /**
     * Returns false for every distance and multiplier, without calling the superclass.
     */
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }


    public void func_70071_h_() {
        super.func_70071_h_();
        // Set with true on every tick, straight after the superclass tick, rather than once at
        // construction.
        this.func_189654_d(true);
        // While func_70089_S holds and a target exists, the look controller is re-aimed at the
        // target's three coordinates every tick. This happens independently of which goals are
        // running.
        if (this.func_70089_S() && this.func_70638_az() != null) {
            this.func_70671_ap().func_220679_a(this.func_70638_az().func_226277_ct_(), this.func_70638_az().func_226278_cu_(), this.func_70638_az().func_226281_cx_());
        }
    }

    @Override
    protected void func_184651_r() {
        // The superclass goals are registered first. In a GoalSelector, a lower number wins when
        // two goals claim the same flag.
        super.func_184651_r();
        this.sitGoal = new MoreGhastEntity.SitGoal(this);
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // SitGoal shares priority 0 with SwimGoal. Because it claims MOVE and JUMP, it blocks
        // FollowOwnerGoal, ChargeAttackGoal and MoveRandomGoal while it runs.
        this.field_70714_bg.func_75776_a(0, this.sitGoal);
        // FollowOwnerGoal (2) outranks ChargeAttackGoal (4) and MoveRandomGoal (8). All three
        // claim MOVE, so returning to a distant owner interrupts a charge.
        this.field_70714_bg.func_75776_a(2, new MoreGhastEntity.FollowOwnerGoal());
        this.field_70714_bg.func_75776_a(4, new MoreGhastEntity.ChargeAttackGoal());
        this.field_70714_bg.func_75776_a(8, new MoreGhastEntity.MoveRandomGoal());
        // FireballAttackGoal claims no flags, so it can run at the same time as any movement goal.
        // Its only gate is not sitting and having a target.
        this.field_70714_bg.func_75776_a(0, new FireballAttackGoal(this));
        this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F));
        // Both revenge goals sit at priority 1 and claim TARGET. HurtByTargetGoal refuses to start
        // for tamed entities, and the owner goals refuse for untamed ones, so at most one of them
        // can start in a given state.
        this.field_70715_bh.func_75776_a(1, new MoreGhastEntity.OwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new MoreGhastEntity.OwnerHurtTargetGoal(this));
        this.field_70715_bh.func_75776_a(1, new MoreGhastEntity.HurtByTargetGoal(this));
        // The untamed player hunt runs at priority 4, below both kinds of revenge targeting.
        this.field_70715_bh.func_75776_a(4, new MoreGhastEntity.NonTamedTargetGoal<>(this, PlayerEntity.class, true));
    }

    public void func_70636_d() {
        super.func_70636_d();
        // The modulo check fires once every 20 ticks of field_70173_aa, for example at ticks 20,
        // 40 and 60, and only while the sitting bit is set.
        if (this.isSitting() && this.field_70173_aa % 20 == 0) {
            this.func_70691_i(1.0F);
        }
        // A visible player holding leaves lures the ghast towards them
        for (PlayerEntity player : this.field_70170_p.func_217357_a(PlayerEntity.class, this.func_174813_aQ().func_72314_b(40.0D, 40.0D, 40.0D))) {
            // The lure needs either the dimension type to equal field_223227_a_ or the player to
            // be the owner. The entity must also not be sitting, func_70685_l must accept the
            // player, and the main-hand item must be a BlockItem whose block is a LeavesBlock.
            if ((this.field_70170_p.func_201675_m().func_186058_p() == DimensionType.field_223227_a_ || this.getOwner() == player) && !this.isSitting() && this.func_70685_l(player) && player.func_184614_ca().func_77973_b() instanceof BlockItem && ((BlockItem) player.func_184614_ca().func_77973_b()).func_179223_d() instanceof LeavesBlock) {
                Vec3d vector3d = player.func_174824_e(1.0F);
                // Speed 0.5 is half the 1.0 used by the charge and follow goals.
                // MoveHelperController scales acceleration by this speed.
                this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 0.5D);
                // Setting the shared charging bit keeps ChargeAttackGoal or FollowOwnerGoal able
                // to continue, since both require it. The break then limits the lure to the first
                // matching player per tick.
                this.setCharging(true);
                break;
            }
        }
    }

    /**
     * Revenge targeting variant that never starts for a tamed entity. Otherwise it retargets the
     * attacker and can optionally spread the target to nearby entities of the same class.
     */
    public class HurtByTargetGoal extends TargetGoal {
        /**
         * Predicate built once and used for every suitability check in func_75250_a.
         */
        private final EntityPredicate field_220795_a = new EntityPredicate().func_221014_c().func_221010_e();
        private boolean entityCallsForHelp;
        /**
         * Holds the func_142015_aE value seen when the goal last started. A fresh hit changes the
         * timer and allows the goal to start again.
         */
        private int revengeTimerOld;
        private final Class<?>[] excludedReinforcementTypes;
        private Class<?>[] field_220797_i;

        public HurtByTargetGoal(CreatureEntity creatureIn, Class<?>... excludedReinforcementTypes) {
            super(creatureIn, true);
            this.excludedReinforcementTypes = excludedReinforcementTypes;
            this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
        }

        /**
         * The start check needs a changed revenge timer and a non-null revenge target. Any
         * excluded type matching the attacker, or a tamed entity, vetoes it before the predicate
         * is consulted.
         */
        public boolean func_75250_a() {
            int i = this.field_75299_d.func_142015_aE();
            LivingEntity livingentity = this.field_75299_d.func_70643_av();
            if (i != this.revengeTimerOld && livingentity != null) {
                for (Class<?> oclass : this.excludedReinforcementTypes) {
                    // isAssignableFrom means subclasses of an excluded type are excluded too.
                    if (oclass.isAssignableFrom(livingentity.getClass())) {
                        return false;
                    }
                }
                return ((MoreGhastEntity)this.field_75299_d).isTamed() ? false : this.func_220777_a(livingentity, this.field_220795_a);
            } else {
                return false;
            }
        }

        /**
         * Turns on alertOthers for later starts. The passed classes become exempt from being
         * recruited, not the only ones recruited.
         */
        public MoreGhastEntity.HurtByTargetGoal setCallsForHelp(Class<?>... p_220794_1_) {
            this.entityCallsForHelp = true;
            this.field_220797_i = p_220794_1_;
            return this;
        }

        /**
         * The revenge target becomes the attack target. The target and timer are recorded before
         * super.func_75249_e runs.
         */
        public void func_75249_e() {
            this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
            this.field_188509_g = this.field_75299_d.func_70638_az();
            this.revengeTimerOld = this.field_75299_d.func_142015_aE();
            // The value 300 is stored into field_188510_h on every start.
            this.field_188510_h = 300;
            if (this.entityCallsForHelp) {
                this.alertOthers();
            }

            super.func_75249_e();
        }

        /**
         * Recruits nearby entities of exactly this entity's runtime class that are still idle.
         */
        protected void alertOthers() {
            double d0 = this.func_111175_f();
            // The search box is a 1 by 1 by 1 cube at the entity's position, grown by d0 on X and
            // Z and by 10 on Y. For d0 = 16, the box spans 33 by 21 by 33 blocks.
            List<MobEntity> list = this.field_75299_d.field_70170_p.func_225317_b(this.field_75299_d.getClass(), (new AxisAlignedBB(this.field_75299_d.func_226277_ct_(), this.field_75299_d.func_226278_cu_(), this.field_75299_d.func_226281_cx_(), this.field_75299_d.func_226277_ct_() + 1.0D, this.field_75299_d.func_226278_cu_() + 1.0D, this.field_75299_d.func_226281_cx_() + 1.0D)).func_72314_b(d0, 10.0D, d0));
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                MobEntity mobentity = (MobEntity)iterator.next();
                // A recruit must be another entity with no current target, pass the owner
                // comparison when the goal owner is a TameableEntity, and not be related to the
                // revenge target by func_184191_r.
                if (this.field_75299_d != mobentity && mobentity.func_70638_az() == null && (!(this.field_75299_d instanceof TameableEntity) || ((TameableEntity)this.field_75299_d).func_70902_q() == ((TameableEntity)mobentity).func_70902_q()) && !mobentity.func_184191_r(this.field_75299_d.func_70643_av())) {
                    if (this.field_220797_i != null) {
                        boolean flag = false;

                        for (Class<?> oclass : this.field_220797_i) {
                            // Exemptions here compare classes exactly with ==, unlike the
                            // isAssignableFrom test in func_75250_a.
                            if (mobentity.getClass() == oclass) {
                                flag = true;
                                break;
                            }
                        }

                        if (flag) {
                            continue;
                        }
                    }

                    this.setAttackTarget(mobentity, this.field_75299_d.func_70643_av());
                }
            }
        }

        /**
         * Kept as a separate method so subclasses can change how a recruited mob receives the
         * target.
         */
        protected void setAttackTarget(MobEntity mob, LivingEntity target) {
            mob.func_70624_b(target);
        }
    }


    /**
     * Right-click handling that splits on side. The client only predicts whether the click is
     * consumed, while the server applies healing, sit toggling or the tame attempt.
     */
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();
        if (this.field_70170_p.field_72995_K) {
            // On the client, the click counts as handled for the owner or for any leaves item.
            // This mirrors the server branches without touching the item stack.
            return this.isOwner(player) || item instanceof BlockItem && ((BlockItem) item).func_179223_d() instanceof LeavesBlock;
        } else {
            if (this.isTamed()) {
                // Healing with leaves applies only when func_110143_aJ is below func_110138_aP, so
                // a full-health entity does not use up leaves.
                if (item instanceof BlockItem && ((BlockItem) item).func_179223_d() instanceof LeavesBlock && this.func_110143_aJ() < this.func_110138_aP()) {
                    // The stack shrinks by one unless field_75098_d is set on the player's
                    // field_71075_bZ.
                    if (!player.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }
                    this.func_184185_a(SoundEvents.field_187711_cp, 10.0F, 1.0F);
                    this.func_70691_i(2.5F);
                    return true;
                }
                // Only the owner, holding something other than leaves, toggles sitting. Leaves in
                // the owner's hand are left to the heal branch above.
                if (this.isOwner(player) && (!(item instanceof BlockItem) || !(((BlockItem) item).func_179223_d() instanceof LeavesBlock))) {
                    // The new request is the opposite of the synced sitting bit, not of SitGoal's
                    // own flag. This keeps the toggle consistent with what is saved and shown.
                    this.sitGoal.setSitting(!this.isSitting());
                    this.func_184185_a(SoundEvents.field_189105_bM, 10.0F, 1.0F);
                    this.field_70703_bu = false;
                    this.field_70699_by.func_75499_g();
                    // The sit toggle has no return, so control continues to the superclass call at
                    // the end.
                    this.func_70624_b(null);
                }
            } else if (this.field_70170_p.func_201675_m().func_186058_p() == DimensionType.field_223227_a_ && item instanceof BlockItem && ((BlockItem) item).func_179223_d() instanceof LeavesBlock && !this.isTamed()) {
                if (!player.field_71075_bZ.field_75098_d) {
                    itemstack.func_190918_g(1);
                }

                // nextInt(3) == 0 gives a one-in-three chance per leaves item. A failed attempt
                // still uses up the item.
                if (this.field_70146_Z.nextInt(3) == 0 ) {
                    this.setTamedBy(player);
                    // Raises the field_111267_a base value from the 15 set in func_110147_ax to
                    // 30, then sets the current value to 30 with func_70606_j.
                    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0F);
                    this.func_70606_j(30.0F);
                    this.field_70699_by.func_75499_g();
                    this.func_110163_bv();
                    this.func_70624_b(null);
                    this.func_70604_c(null);
                    // A freshly tamed entity starts with a sit request, so SitGoal can hold it in
                    // place once its start conditions hold.
                    this.sitGoal.setSitting(true);
                    this.func_184185_a(SoundEvents.field_189105_bM, 10.0F, 1.0F);
                    // Event byte 7 reaches func_70103_a on clients, which plays the success
                    // particles. Byte 6 plays the failure particles.
                    this.field_70170_p.func_72960_a(this, (byte)7);
                } else {
                    this.field_70170_p.func_72960_a(this, (byte)6);
                }
                // Every tame attempt in this dimension reports the click as consumed, whether it
                // succeeded or failed.
                return true;
            }

            return super.func_184645_a(player, hand);
        }
    }

    /**
     * When a tamed, non-sitting entity's owner hits something, that target becomes the entity's
     * target. The owner's func_142013_aG value is used as a change counter.
     */
    public class OwnerHurtTargetGoal extends TargetGoal {
        private final MoreGhastEntity tameable;
        private LivingEntity attacker;
        private int timestamp;

        public OwnerHurtTargetGoal(MoreGhastEntity theEntityTameableIn) {
            super(theEntityTameableIn, false);
            this.tameable = theEntityTameableIn;
            this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
        }

        /**
         * Returns false when the entity is untamed, sitting or ownerless. Otherwise a start needs
         * a changed owner timestamp, a predicate match, and shouldAttackEntity, which returns true
         * for every input.
         */
        public boolean func_75250_a() {
            if (this.tameable.isTamed() && !this.tameable.isSitting()) {
                LivingEntity livingentity = this.tameable.getOwner();
                if (livingentity == null) {
                    return false;
                } else {
                    this.attacker = livingentity.func_110144_aD();
                    int i = livingentity.func_142013_aG();
                    // Storing the timestamp in func_75249_e means one owner attack triggers at
                    // most one start.
                    return i != this.timestamp && this.func_220777_a(this.attacker, EntityPredicate.field_221016_a) && this.tameable.shouldAttackEntity(this.attacker, livingentity);
                }
            } else {
                return false;
            }
        }

        public void func_75249_e() {
            this.field_75299_d.func_70624_b(this.attacker);
            LivingEntity livingentity = this.tameable.getOwner();
            if (livingentity != null) {
                // The timestamp is re-read from the owner at start, so an owner who unloads
                // between check and start leaves the old value in place.
                this.timestamp = livingentity.func_142013_aG();
            }

            super.func_75249_e();
        }
    }

    /**
     * Same pattern as OwnerHurtTargetGoal, but it follows whoever hurt the owner, using
     * func_70643_av and func_142015_aE.
     */
    public class OwnerHurtByTargetGoal extends TargetGoal {
        private final MoreGhastEntity tameable;
        private LivingEntity attacker;
        private int timestamp;

        public OwnerHurtByTargetGoal(MoreGhastEntity theDefendingTameableIn) {
            super(theDefendingTameableIn, false);
            this.tameable = theDefendingTameableIn;
            this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
        }

        public boolean func_75250_a() {
            if (this.tameable.isTamed() && !this.tameable.isSitting()) {
                LivingEntity livingentity = this.tameable.getOwner();
                if (livingentity == null) {
                    return false;
                } else {
                    this.attacker = livingentity.func_70643_av();
                    int i = livingentity.func_142015_aE();
                    return i != this.timestamp && this.func_220777_a(this.attacker, EntityPredicate.field_221016_a) && this.tameable.shouldAttackEntity(this.attacker, livingentity);
                }
            } else {
                return false;
            }
        }

        public void func_75249_e() {
            this.field_75299_d.func_70624_b(this.attacker);
            LivingEntity livingentity = this.tameable.getOwner();
            if (livingentity != null) {
                this.timestamp = livingentity.func_142015_aE();
            }

            super.func_75249_e();
        }
    }

    /**
     * Nearest-target search for the class given to the constructor. It starts only while untamed
     * and outside the field_223227_a_ dimension, so wild entities there are passive.
     */
    public class NonTamedTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
        private final MoreGhastEntity tameable;

        public NonTamedTargetGoal(MoreGhastEntity tameableIn, Class<T> targetClassIn, boolean checkSight) {
            // The trailing false is passed to the superclass unchanged, alongside checkSight.
            super(tameableIn, targetClassIn, checkSight, false);
            this.tameable = tameableIn;
        }

        public boolean func_75250_a() {
            return !this.tameable.isTamed() && this.tameable.field_70170_p.func_201675_m().func_186058_p() != DimensionType.field_223227_a_ && super.func_75250_a();
        }

        /**
         * While field_220779_d is set, continuing depends only on that predicate testing the
         * current field_75309_a. The superclass check runs only when the predicate is null.
         */
        public boolean func_75253_b() {
            return this.field_220779_d != null ? this.field_220779_d.func_221015_a(this.field_75299_d, this.field_75309_a) : super.func_75253_b();
        }
    }

    /**
     * Holds a tamed entity in place. Its own isSitting flag is the requested state, while the
     * TAMED bit 1 it toggles is the synced state that is saved and shown.
     */
    public class SitGoal extends Goal {
        private final MoreGhastEntity tameable;
        /**
         * Written by the interaction handler and by func_70037_a, and read by func_75253_b and
         * MoveRandomGoal.
         */
        private boolean isSitting;

        public SitGoal(MoreGhastEntity entityIn) {
            this.tameable = entityIn;
            this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
        }

        /**
         * Returns whether an in-progress EntityAIBase should continue executing
         */
        public boolean func_75253_b() {
            // Keeps running until the request is cleared, regardless of the owner's state.
            return this.isSitting;
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a() {
            // Requires the tamed bit, a false func_203005_aq and a true field_70122_E.
            if (!this.tameable.isTamed()) {
                return false;
            } else if (this.tameable.func_203005_aq()) {
                return false;
            } else if (!this.tameable.field_70122_E) {
                return false;
            } else {
                LivingEntity livingentity = this.tameable.getOwner();
                if (livingentity == null) {
                    // A tamed entity whose owner cannot be resolved starts sitting even without a
                    // request.
                    return true;
                } else {
                    // If the owner's squared distance is under 144 (12 by 12) and the owner has a
                    // func_70643_av entity, sitting is refused so the entity stays free to react.
                    // Otherwise the pending request decides.
                    return this.tameable.func_70068_e(livingentity) < 144.0D && livingentity.func_70643_av() != null ? false : this.isSitting;
                }
            }
        }

        public void func_75249_e() {
            // Navigation is stopped before the synced bit is set, so no queued path continues
            // while sitting.
            this.tameable.func_70661_as().func_75499_g();
            // Motion is replaced with a downward-only vector of -0.6.
            this.tameable.func_213293_j(0.0D, -0.6000000238418579D, 0.0D);
            this.tameable.setSitting(true);
        }

        /**
         * Reset the task's internal state. Called when this task is interrupted by another one
         */
        public void func_75251_c() {
            // Only the synced bit is cleared. The request flag keeps its value until the
            // interaction handler or NBT load changes it.
            this.tameable.setSitting(false);
        }

        public void setSitting(boolean sitting) {
            this.isSitting = sitting;
        }
    }

    /**
     * attackTimer drives a wind-up, fire and cooldown cycle. Being public, it can be read from
     * outside the goal.
     */
    static class FireballAttackGoal extends Goal {
        private final MoreGhastEntity parentEntity;
        public int attackTimer;

        public FireballAttackGoal(MoreGhastEntity ghast) {
            this.parentEntity = ghast;
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a() {
            // Any target is enough to start, because the range and visibility checks happen per
            // tick in func_75246_d.
            return !this.parentEntity.isSitting() && this.parentEntity.func_70638_az() != null;
        }

        public void func_75249_e() {
            // Each start resets the cycle, so a target acquired mid-cooldown gets a full 20-tick
            // wind-up.
            this.attackTimer = 0;
        }

        /**
         * Reset the task's internal state. Called when this task is interrupted by another one
         */
        public void func_75251_c() {
            // Clears the synced attacking flag so clients stop the attack state when the goal
            // ends.
            this.parentEntity.setAttacking(false);
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d() {
            LivingEntity livingentity = this.parentEntity.func_70638_az();
            double d0 = 64.0D;
            // 4096 equals 64 times 64, matching the 64 held in d0. The cycle advances only while
            // this range test and func_70685_l both pass.
            if (livingentity.func_70068_e(this.parentEntity) < 4096.0D && this.parentEntity.func_70685_l(livingentity)) {
                World world = this.parentEntity.field_70170_p;
                ++this.attackTimer;
                // At tick 10 of the wind-up, world event 1015 is played at the entity's block.
                if (this.attackTimer == 10) {
                    world.func_217378_a(null, 1015, new BlockPos(this.parentEntity), 0);
                }

                // At tick 20 the projectile is fired. Resetting the timer to -40 means the next
                // shot needs 60 more in-range ticks, from -40 back up to 20.
                if (this.attackTimer == 20) {
                    double d1 = 4.0D;
                    Vec3d vector3d = this.parentEntity.func_70676_i(1.0F);
                    // The aim vector runs from a point 4 blocks ahead along the look vector's X
                    // and Z to the target. The Y part compares the target's func_226283_e_(0.5)
                    // with 0.5 above the entity's own.
                    double d2 = livingentity.func_226277_ct_() - (this.parentEntity.func_226277_ct_() + vector3d.field_72450_a * 4.0D);
                    double d3 = livingentity.func_226283_e_(0.5D) - (0.5D + this.parentEntity.func_226283_e_(0.5D));
                    double d4 = livingentity.func_226281_cx_() - (this.parentEntity.func_226281_cx_() + vector3d.field_72449_c * 4.0D);
                    world.func_217378_a(null, 1016, new BlockPos(this.parentEntity), 0);
                    Entity fireballentity;
                    // The dimension type picks the projectile class. Only the FireballEntity
                    // branch receives getFireballStrength.
                    if (this.parentEntity.field_70170_p.func_201675_m().func_186058_p() == DimensionType.field_223227_a_) {
                        fireballentity = new OverworldGhastFireballEntity(world, this.parentEntity, d2, d3, d4);
                    } else {
                        fireballentity = new FireballEntity(world, this.parentEntity, d2, d3, d4);
                        ((FireballEntity) fireballentity).field_92057_e = this.parentEntity.getFireballStrength();
                    }
                    // The spawn position is pushed 4 blocks out along the look vector and 0.5
                    // above the func_226283_e_(0.5) height.
                    fireballentity.func_70107_b(this.parentEntity.func_226277_ct_() + vector3d.field_72450_a * 4.0D, this.parentEntity.func_226283_e_(0.5D) + 0.5D, fireballentity.func_226281_cx_() + vector3d.field_72449_c * 4.0D);
                    world.func_217376_c(fireballentity);
                    this.attackTimer = -40;
                }
            } else if (this.attackTimer > 0) {
                --this.attackTimer;
            }

            // True only for timer values 11 to 20, the second half of the wind-up, and false
            // throughout the cooldown.
            this.parentEntity.setAttacking(this.attackTimer > 10);
        }
    }

    /**
     * Steers by adding a velocity nudge toward the MOVE_TO point each tick. It switches to WAIT
     * once within the bounding-box size value, and ignores all other actions.
     */
    class MoveHelperController extends MovementController {

        public MoveHelperController(MoreGhastEntity ghast) {
            super(ghast);
        }

        /**
         * Updates the task
         */
        public void func_75641_c() {
            if (field_188491_h == MovementController.Action.MOVE_TO) {
                // Offset from the entity's position to the stored target coordinates
                // field_75646_b, field_75647_c and field_75644_d.
                Vec3d vector3d = new Vec3d(this.field_75646_b - MoreGhastEntity.this.func_226277_ct_(), this.field_75647_c - MoreGhastEntity.this.func_226278_cu_(), this.field_75644_d - MoreGhastEntity.this.func_226281_cx_());
                double d0 = vector3d.func_72433_c();
                // The arrival threshold is the bounding box's func_72320_b value, so larger boxes
                // stop farther from the point.
                if (d0 < MoreGhastEntity.this.func_174813_aQ().func_72320_b()) {
                    this.field_188491_h = MovementController.Action.WAIT;
                    // On arrival, the current motion is scaled by 0.75 once rather than zeroed.
                    MoreGhastEntity.this.func_213317_d(MoreGhastEntity.this.func_213322_ci().func_186678_a(0.75D));
                } else {
                    // Adds the offset scaled to length 0.075 times speed. For speed 1.0 and d0 =
                    // 20, the added vector has length 0.075 whatever the distance.
                    MoreGhastEntity.this.func_213317_d(MoreGhastEntity.this.func_213322_ci().func_178787_e(vector3d.func_186678_a(this.field_75645_e * 0.075D / d0)));
                    if (MoreGhastEntity.this.func_70638_az() == null) {
                        Vec3d vector3d1 = MoreGhastEntity.this.func_213322_ci();
                        // With no target, yaw follows the motion direction: the X and Z angle in
                        // radians times 180/π, negated. The body yaw is copied to match.
                        MoreGhastEntity.this.field_70177_z = -((float) MathHelper.func_181159_b(vector3d1.field_72450_a, vector3d1.field_72449_c)) * (180F / (float) Math.PI);
                        MoreGhastEntity.this.field_70761_aq = MoreGhastEntity.this.field_70177_z;
                    } else {
                        // With a target, yaw faces the target's horizontal offset instead of the
                        // travel direction, so the entity can strafe while looking at it.
                        double d2 = MoreGhastEntity.this.func_70638_az().func_226277_ct_() - MoreGhastEntity.this.func_226277_ct_();
                        double d1 = MoreGhastEntity.this.func_70638_az().func_226281_cx_() - MoreGhastEntity.this.func_226281_cx_();
                        MoreGhastEntity.this.field_70177_z = -((float) MathHelper.func_181159_b(d2, d1)) * (180F / (float) Math.PI);
                        MoreGhastEntity.this.field_70761_aq = MoreGhastEntity.this.field_70177_z;
                    }
                }
            }

        }
    }


    /**
     * Dives at a distant target, then either strikes on box contact or retargets closer when
     * within 3 blocks. The shared charging bit marks that the dive is active.
     */
    class ChargeAttackGoal extends Goal {
        public ChargeAttackGoal() {
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a() {
            if (!MoreGhastEntity.this.isSitting() && MoreGhastEntity.this.func_70638_az() != null) {
                // When not sitting and a target exists, only one call in 80 passes the random
                // gate, and it also needs a squared distance over 100 (10 by 10).
                if (MoreGhastEntity.this.field_70146_Z.nextInt(80) != 0) {
                    return false;
                } else {
                    return MoreGhastEntity.this.func_70068_e(MoreGhastEntity.this.func_70638_az()) > 100.0D;
                }
            } else {
                return false;
            }
        }

        /**
         * Returns whether an in-progress EntityAIBase should continue executing
         */
        public boolean func_75253_b() {
            // Clearing the charging bit anywhere, including on a hit in func_75246_d, ends the
            // charge at the next continue check.
            return !MoreGhastEntity.this.isSitting() && MoreGhastEntity.this.func_70605_aq().func_75640_a() && MoreGhastEntity.this.isCharging() && MoreGhastEntity.this.func_70638_az() != null && MoreGhastEntity.this.func_70638_az().func_70089_S();
        }

        public void func_75249_e() {
            LivingEntity livingentity = MoreGhastEntity.this.func_70638_az();
            Vec3d vector3d = livingentity.func_174824_e(1.0F);
            // The dive aims 10 blocks above the target's func_174824_e point at speed 1.0.
            MoreGhastEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b + 10, vector3d.field_72449_c, 1.0D);
            MoreGhastEntity.this.setCharging(true);
            MoreGhastEntity.this.func_184185_a(SoundEvents.field_187555_bJ, 10.0F, 1.0F);
        }

        /**
         * Reset the task's internal state. Called when this task is interrupted by another one
         */
        public void func_75251_c() {
            // Resetting clears the shared charging bit even if the leaves lure or FollowOwnerGoal
            // set it.
            MoreGhastEntity.this.setCharging(false);
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d() {
            LivingEntity livingentity = MoreGhastEntity.this.func_70638_az();
            // When the two bounding boxes intersect, the entity calls func_70652_k on the target
            // and stops charging, so each charge lands at most one hit.
            if (MoreGhastEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
                MoreGhastEntity.this.func_70652_k(livingentity);
                MoreGhastEntity.this.setCharging(false);
            } else {
                double d0 = MoreGhastEntity.this.func_70068_e(livingentity);
                // Under 9 (3 by 3), the destination drops to 5 above the target's func_174824_e
                // point. The controller otherwise holds the first target 10 above.
                if (d0 < 9.0D) {
                    Vec3d vector3d = livingentity.func_174824_e(1.0F);
                    MoreGhastEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b + 5, vector3d.field_72449_c, 1.0D);
                }
            }

        }
    }


    /**
     * Picks one wander destination when the movement controller is idle and the entity is not
     * sitting.
     */
    class MoveRandomGoal extends Goal {
        public MoveRandomGoal() {
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a() {
            // The nextInt(7) == 0 gate gives about a one-in-seven chance per check while idle.
            return !MoreGhastEntity.this.isSitting() && !MoreGhastEntity.this.func_70605_aq().func_75640_a() && MoreGhastEntity.this.field_70146_Z.nextInt(7) == 0;
        }

        /**
         * Returns whether an in-progress EntityAIBase should continue executing
         */
        public boolean func_75253_b() {
            // Returns false, so the goal never stays active beyond the pass that picks the
            // destination.
            return false;
        }

        public void func_75246_d() {
            BlockPos blockpos = MoreGhastEntity.this.getBoundOrigin();
            if (blockpos == null) {
                blockpos = new BlockPos(MoreGhastEntity.this);
            }

            // Up to three random offsets are tried: X and Z from -7 to 7, and Y from -5 to 5. If
            // none passes func_175623_d, no destination is set.
            for (int i = 0; i < 3; ++i) {
                BlockPos blockpos1 = blockpos.func_177982_a(MoreGhastEntity.this.field_70146_Z.nextInt(15) - 7, MoreGhastEntity.this.field_70146_Z.nextInt(11) - 5, MoreGhastEntity.this.field_70146_Z.nextInt(15) - 7);
                if (MoreGhastEntity.this.field_70170_p.func_175623_d(blockpos1)) {
                    // With a pending sit request, the Y of the destination is replaced by the
                    // current Y minus 2, so the random height is ignored.
                    if (MoreGhastEntity.this.sitGoal.isSitting) {
                        MoreGhastEntity.this.field_70765_h.func_75642_a((double) blockpos1.func_177958_n() + 0.5D, MoreGhastEntity.this.func_226278_cu_() - 2, (double) blockpos1.func_177952_p() + 0.5D, 0.25D);
                    } else {
                        MoreGhastEntity.this.field_70765_h.func_75642_a((double) blockpos1.func_177958_n() + 0.5D, (double) blockpos1.func_177956_o() + 0.5D, (double) blockpos1.func_177952_p() + 0.5D, 0.25D);
                    }

                    // The look point is set only without a target, since func_70071_h_ already
                    // aims the look controller at any target.
                    if (MoreGhastEntity.this.func_70638_az() == null) {
                        MoreGhastEntity.this.func_70671_ap().func_75650_a((double) blockpos1.func_177958_n() + 0.5D, (double) blockpos1.func_177956_o() + 0.5D, (double) blockpos1.func_177952_p() + 0.5D, 180.0F, 20.0F);
                    }
                    break;
                }
            }

        }
    }

    /**
     * Flies back toward an owner who is more than 40 blocks away. It reuses the charging bit as
     * its active marker, in the same way as ChargeAttackGoal.
     */
    class FollowOwnerGoal extends Goal {
        public FollowOwnerGoal() {
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a() {
            if (!MoreGhastEntity.this.isSitting() && MoreGhastEntity.this.getOwner() != null) {

                // 1600 equals 40 times 40, the squared-distance threshold for starting.
                return MoreGhastEntity.this.func_70068_e(MoreGhastEntity.this.getOwner()) > 1600.0D;
            } else {
                return false;
            }
        }

        /**
         * Returns whether an in-progress EntityAIBase should continue executing
         */
        public boolean func_75253_b() {
            // The continue check needs the charging bit. If another path clears it, such as
            // ChargeAttackGoal resetting, the follow ends.
            return !MoreGhastEntity.this.isSitting() && MoreGhastEntity.this.func_70605_aq().func_75640_a() && MoreGhastEntity.this.isCharging() && MoreGhastEntity.this.getOwner() != null && MoreGhastEntity.this.getOwner().func_70089_S();
        }

        public void func_75249_e() {
            LivingEntity livingentity = MoreGhastEntity.this.getOwner();
            Vec3d vector3d = livingentity.func_174824_e(1.0F);
            // The first approach point is 20 blocks above the owner's func_174824_e point.
            MoreGhastEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b + 20, vector3d.field_72449_c, 1.0D);
            MoreGhastEntity.this.setCharging(true);
        }

        /**
         * Reset the task's internal state. Called when this task is interrupted by another one
         */
        public void func_75251_c() {
            // Clears the shared charging bit when following ends.
            MoreGhastEntity.this.setCharging(false);
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d() {
            LivingEntity livingentity = MoreGhastEntity.this.getOwner();
            // When the boxes touch, clearing the charging bit ends following at the next continue
            // check.
            if (MoreGhastEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
                MoreGhastEntity.this.func_70652_k(livingentity);
                MoreGhastEntity.this.setCharging(false);
            } else {
                double d0 = MoreGhastEntity.this.func_70068_e(livingentity);
                if (d0 < 9.0D) {
                    Vec3d vector3d = livingentity.func_174824_e(1.0F);
                    // Within 3 blocks, the destination moves to the owner's func_174824_e height
                    // at speed 1.2, so the final approach is lower and faster.
                    MoreGhastEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b , vector3d.field_72449_c, 1.2D);
                }
            }

        }
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // Any source rejected by func_180431_b returns false before the fireball check.
        if (this.func_180431_b(source)) {
            return false;
        } else {
            // A FireballEntity whose func_76346_g is a player is passed on as 1000 damage, and the
            // call returns true whatever the superclass reports. All other sources pass their
            // amount through unchanged.
            if (source.func_76364_f() instanceof FireballEntity) {
                if (source.func_76346_g() instanceof PlayerEntity) {
                    super.func_70097_a(source, 1000.0F);
                    return true;
                }
            }
            return super.func_70097_a(source, amount);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public boolean isAttacking() {
        return this.field_70180_af.func_187225_a(ATTACKING);
    }

    public void setAttacking(boolean attacking) {
        this.field_70180_af.func_187227_b(ATTACKING, attacking);
    }

    public int getFireballStrength() {
        return this.explosionStrength;
    }

    /**
     * Base values are 15 for field_111267_a and 100 for field_111265_b. A successful tame later
     * raises field_111267_a to 30.
     */
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15F);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(100D);
    }

    /**
     * Every DataParameter read by this class gets its default here: no flags, not attacking,
     * untamed and not sitting, and no owner.
     */
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(VEX_FLAGS, (byte)0);
        this.field_70180_af.func_187214_a(ATTACKING, false);
        this.field_70180_af.func_187214_a(TAMED, (byte)0);
        this.field_70180_af.func_187214_a(OWNER_UNIQUE_ID, Optional.empty());
    }

    /**
     * Loads bound origin, explosion strength, owner and sitting. An owner string that parses marks
     * the entity tamed.
     */
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Only BoundX is checked, so a tag with BoundX but no BoundY or BoundZ still builds a
        // position from whatever those reads return.
        if (compound.func_74764_b("BoundX")) {
            this.boundOrigin = new BlockPos(compound.func_74762_e("BoundX"), compound.func_74762_e("BoundY"), compound.func_74762_e("BoundZ"));
        }
        if (compound.func_150297_b("ExplosionPower", 99)) {
            this.explosionStrength = compound.func_74762_e("ExplosionPower");
        }
        String s;
        // A stored OwnerUUID string is used directly. Otherwise the older Owner name is passed
        // through PreYggdrasilConverter with the server from func_184102_h.
        if (compound.func_150297_b("OwnerUUID", 8)) {
            s = compound.func_74779_i("OwnerUUID");
        } else {
            String s1 = compound.func_74779_i("Owner");
            s = PreYggdrasilConverter.func_187473_a(this.func_184102_h(), s1);
        }
        // An empty owner string leaves the tamed bit and owner at their current values. That is
        // the state written for ownerless entities.
        if (!s.isEmpty()) {
            try {
                this.setOwnerId(UUID.fromString(s));
                this.setTamed(true);
            } catch (Throwable throwable) {
                this.setTamed(false);
            }
        }
        // The request flag is restored only when the goal exists, since sitGoal is created in
        // func_184651_r.
        if (this.sitGoal != null) {
            this.sitGoal.setSitting(compound.func_74767_n("Sitting"));
        }
        // The synced bit is restored separately, so the client-visible state matches even where
        // sitGoal is null.
        this.setSitting(compound.func_74767_n("Sitting"));
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        if (this.boundOrigin != null) {
            compound.func_74768_a("BoundX", this.boundOrigin.func_177958_n());
            compound.func_74768_a("BoundY", this.boundOrigin.func_177956_o());
            compound.func_74768_a("BoundZ", this.boundOrigin.func_177952_p());
        }
        compound.func_74768_a("ExplosionPower", this.explosionStrength);
        // Without an owner, an empty OwnerUUID is written. func_70037_a skips that on load, so
        // round-tripping keeps the entity untamed.
        if (this.getOwnerId() == null) {
            compound.func_74778_a("OwnerUUID", "");
        } else {
            compound.func_74778_a("OwnerUUID", this.getOwnerId().toString());
        }
        compound.func_74757_a("Sitting", this.isSitting());
    }

    /**
     * Returns true exactly when func_110167_bD is false, ignoring which player asks.
     */
    public boolean func_184652_a(PlayerEntity player) {
        return !this.func_110167_bD();
    }

    /**
     * Plays 15 particles at the entity. The particle type depends on the flag, and each velocity
     * axis is a Gaussian sample times 0.02.
     */
    @OnlyIn(Dist.CLIENT)
    protected void playTameEffect(boolean play) {
        IParticleData iparticledata = ParticleTypes.field_197633_z;
        if (!play) {
            iparticledata = ParticleTypes.field_197601_L;
        }

        for(int i = 0; i < 15; ++i) {
            double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
            this.field_70170_p.func_195594_a(iparticledata, this.func_226282_d_(1.0F), this.func_226279_cv_() + 0.5D, this.func_226287_g_(1.0F), d0, d1, d2);
        }

    }

    /**
     * Event bytes 7 and 6 come from the server's tame attempt in func_184645_a. All other ids go
     * to the superclass.
     */
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        if (id == 7) {
            this.playTameEffect(true);
        } else if (id == 6) {
            this.playTameEffect(false);
        } else {
            super.func_70103_a(id);
        }

    }

    public boolean isTamed() {
        // Masks bit 4 of the TAMED byte, so the sitting bit does not affect the result.
        return (this.field_70180_af.func_187225_a(TAMED) & 4) != 0;
    }

    /**
     * Changes only bit 4 and keeps the sitting bit. For example, a value of 5 becomes 1 when
     * untamed.
     */
    public void setTamed(boolean tamed) {
        byte b0 = this.field_70180_af.func_187225_a(TAMED);
        if (tamed) {
            this.field_70180_af.func_187227_b(TAMED, (byte)(b0 | 4));
        } else {
            // -5 has every bit set except bit 4, so the AND clears just the tamed flag.
            this.field_70180_af.func_187227_b(TAMED, (byte)(b0 & -5));
        }

        this.setupTamedAI();
    }

    protected void setupTamedAI() {
    }

    public boolean isSitting() {
        return (this.field_70180_af.func_187225_a(TAMED) & 1) != 0;
    }

    public void setSitting(boolean sitting) {
        byte b0 = this.field_70180_af.func_187225_a(TAMED);
        if (sitting) {
            this.field_70180_af.func_187227_b(TAMED, (byte)(b0 | 1));
        } else {
            // -2 clears only bit 1. For example, 5 becomes 4, leaving the entity tamed but not
            // sitting.
            this.field_70180_af.func_187227_b(TAMED, (byte)(b0 & -2));
        }

    }

    @Nullable
    public UUID getOwnerId() {
        return this.field_70180_af.func_187225_a(OWNER_UNIQUE_ID).orElse(null);
    }

    public void setOwnerId(@Nullable UUID uuid) {
        this.field_70180_af.func_187227_b(OWNER_UNIQUE_ID, Optional.ofNullable(uuid));
    }

    /**
     * Sets the tamed bit before the owner, and takes the player's UUID from func_110124_au.
     */
    public void setTamedBy(PlayerEntity player) {
        this.setTamed(true);
        this.setOwnerId(player.func_110124_au());
    }

    /**
     * Resolves the stored UUID through the world each call, so it returns null for an owner who is
     * not loaded.
     */
    @Nullable
    public LivingEntity getOwner() {
        try {
            UUID uuid = this.getOwnerId();
            return uuid == null ? null : this.field_70170_p.func_217371_b(uuid);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Rules out the owner before delegating every other target to the superclass check.
     */
    public boolean func_213336_c(LivingEntity target) {
        return this.isOwner(target) ? false : super.func_213336_c(target);
    }

    /**
     * Compares by identity with the resolved owner, so an offline owner never matches a live
     * entity.
     */
    public boolean isOwner(LivingEntity entityIn) {
        return entityIn == this.getOwner();
    }

    public SitGoal getAISit() {
        return this.sitGoal;
    }

    /**
     * Returns true for every target and owner. Both owner-targeting goals call it as their last
     * condition.
     */
    public boolean shouldAttackEntity(LivingEntity target, LivingEntity owner) {
        return true;
    }

    /**
     * A tamed entity with a loaded owner reports the owner's team. Otherwise the superclass team
     * is used.
     */
    public Team func_96124_cp() {
        if (this.isTamed()) {
            LivingEntity livingentity = this.getOwner();
            if (livingentity != null) {
                return livingentity.func_96124_cp();
            }
        }

        return super.func_96124_cp();
    }

    /**
     * When tamed, the owner counts as related, and other entities are related exactly when the
     * owner's own func_184191_r says so. Without a loaded owner, the superclass decides.
     */
    public boolean func_184191_r(Entity entityIn) {
        if (this.isTamed()) {
            LivingEntity livingentity = this.getOwner();
            if (entityIn == livingentity) {
                return true;
            }

            if (livingentity != null) {
                return livingentity.func_184191_r(entityIn);
            }
        }

        return super.func_184191_r(entityIn);
    }

    public void func_70645_a(DamageSource cause) {
        // Only on the server, with game rule field_223609_l on and a ServerPlayerEntity owner, is
        // the func_151521_b text from func_110142_aN sent to the owner. This happens before super
        // runs.
        if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223609_l) && this.getOwner() instanceof ServerPlayerEntity) {
            this.getOwner().func_145747_a(this.func_110142_aN().func_151521_b());
        }

        super.func_70645_a(cause);
    }

    /**
     * Returns 2.6 for every pose and size.
     */
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        return 2.6F;
    }


    @Nullable
    public BlockPos getBoundOrigin() {
        return this.boundOrigin;
    }

    public void setBoundOrigin(@Nullable BlockPos boundOriginIn) {
        this.boundOrigin = boundOriginIn;
    }

    /**
     * Reads the whole VEX_FLAGS byte and tests the mask bits, so each call sees the latest synced
     * value.
     */
    private boolean getVexFlag(int mask) {
        int i = this.field_70180_af.func_187225_a(VEX_FLAGS);
        return (i & mask) != 0;
    }

    private void setVexFlag(int mask, boolean value) {
        int i = this.field_70180_af.func_187225_a(VEX_FLAGS);
        if (value) {
            i |= mask;
        } else {
            i &= ~mask;
        }

        // Masking with 255 keeps the low eight bits before narrowing to byte. Setting mask 1 on a
        // value of 0 stores 1.
        this.field_70180_af.func_187227_b(VEX_FLAGS, (byte)(i & 255));
    }

    /**
     * Bit 1 of VEX_FLAGS. It is set by the lure, ChargeAttackGoal and FollowOwnerGoal, and cleared
     * by the last two.
     */
    public boolean isCharging() {
        return this.getVexFlag(1);
    }

    public void setCharging(boolean charging) {
        this.setVexFlag(1, charging);
    }

    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187551_bH;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187555_bJ;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187553_bI;
    }

    /**
     * Returns 10.0 regardless of state.
     */
    protected float func_70599_aP() {
        return 10.0F;
    }

    public float func_70013_c() {
        return 1.0F;
    }

    /**
     * The two equipment methods run before the superclass, so super sees the main-hand item
     * already in place.
     */
    @Nullable
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        this.func_180481_a(difficultyIn);
        this.func_180483_b(difficultyIn);
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    /**
     * Puts a new ItemStack of Items.field_151040_l in the main hand and sets 0.0 for that slot
     * through func_184642_a. The difficulty argument is ignored.
     */
    protected void func_180481_a(DifficultyInstance difficulty) {
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l));
        this.func_184642_a(EquipmentSlotType.MAINHAND, 0.0F);
    }
}
