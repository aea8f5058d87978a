/*
 * Defines a hostile caster mob that fights in melee, fires short bursts of projectiles, rings its
 * target with fire blocks and teleports often. The spell goals and the tick method share the
 * singleShotTicks counter. SingleShotSpellGoal teleports and sets the counter to 100, the tick
 * method counts it down, and SingleShotRangedAttackGoal only starts while it is positive. That
 * goal fires through func_82196_d, which spawns a WraithProjectileEntity aimed at the target.
 * Every teleport ends in teleportTo, which checks the ground under the destination and posts a
 * WraithTeleportEvent on the Forge bus before moving.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.entities.CasterMonsterEntity;
import com.prisaria.minecraftmore.entities.projectiles.WraithProjectileEntity;
import com.prisaria.minecraftmore.events.WraithTeleportEvent;
import com.prisaria.minecraftmore.init.CustomBlocks;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.FleeSunGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class EliteWraithEntity extends CasterMonsterEntity implements IRangedAttackMob {

    /**
     * Ticks left in the burst window. Only castSpell in SingleShotSpellGoal raises it, to 100.
     * func_70636_d lowers it by one per call and stops at 0.
     */
    public int singleShotTicks = 0;

    public EliteWraithEntity(EntityType<? extends EliteWraithEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 5;
    }

    @Override
    protected void func_184651_r() {
        // Goals with a lower number are tried first. Both spell goals and the casting goal share
        // priority 0.
        this.field_70714_bg.func_75776_a(0, new RestrictSunGoal(this));
        this.field_70714_bg.func_75776_a(0, new FleeSunGoal(this, 1.2D));
        this.field_70714_bg.func_75776_a(0, new CastingASpellGoal());
        this.field_70714_bg.func_75776_a(0, new FireSpellGoal());
        this.field_70714_bg.func_75776_a(0, new SingleShotSpellGoal());
        // This goal and the melee goal share priority 1. The ranged goal can only start while the
        // window opened by SingleShotSpellGoal is open.
        this.field_70714_bg.func_75776_a(1, new SingleShotRangedAttackGoal(this, 1.0D, 20, 20.0F));
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2D, true));
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        // Targets are chosen in this order: whoever last hurt the mob, then players, iron golems
        // and villagers.
        this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, true));
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // The parent result is returned unchanged. The equipment call comes after the parent, so
        // any item it puts in the main hand replaces whatever the parent set there.
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        this.func_180481_a(difficultyIn);
        return spawnDataIn;
    }

    /**
     * Returns 2.1 for every pose and size and ignores both arguments.
     */
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        return 2.1F;
    }

    private void launchWraithProjectileToEntity(int shotIndex, LivingEntity target) {
        // Aims at the target's x and z, and at its y plus half of func_70047_e(). If that value is
        // 1.62, the aim point is 0.81 above the target's base.
        this.launchWraithProjectileToCoords(shotIndex, target.func_226277_ct_(), target.func_226278_cu_() + (double)target.func_70047_e() * 0.5D, target.func_226281_cx_(), shotIndex == 0 && this.field_70146_Z.nextFloat() < 0.001F);
    }

    private void launchWraithProjectileToCoords(int shotIndex, double x, double y, double z, boolean invulnerable) {
        double d0 = this.func_226277_ct_();
        double d1 = this.func_226280_cw_();
        double d2 = this.func_226281_cx_();
        // The projectile gets the raw offset from the shooter to the aim point, not a unit vector.
        // A shooter at x=0 aiming at x=10 passes d3=10.
        double d3 = x - d0;
        double d4 = y - d1;
        double d5 = z - d2;
        WraithProjectileEntity wraithProjectileEntity = new WraithProjectileEntity(this.field_70170_p, this, d3, d4, d5);
        this.func_184185_a(CustomSoundEvents.ENTITY_WRETCHED_WRAITH_SHOOT.get(), this.func_70599_aP(), 1.0F);
        // Places the projectile at the shooter's own coordinates before adding it to the world, so
        // it starts from the mob rather than the target.
        wraithProjectileEntity.func_226288_n_(d0, d1, d2);
        this.field_70170_p.func_217376_c(wraithProjectileEntity);
    }

    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        // Each call fires exactly one projectile at the target, with shot index 0.
        this.launchWraithProjectileToEntity(0, target);
    }

    // Needs valid ground below that is neither air nor one of the listed blocks, and low light
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        // The block below is read over and over, and only the default state of each listed block
        // is compared. A listed block in any other state passes the check. The light value from
        // func_201696_r is read at the mob's own position, not the block below, and 7 itself is
        // allowed.
        return !this.field_70170_p.func_201671_F(func_180425_c().func_177977_b()) && field_70170_p.func_180495_p(func_180425_c().func_177977_b()).func_177230_c().func_220067_a(field_70170_p.func_180495_p(func_180425_c().func_177977_b()), worldIn, func_180425_c(), func_200600_R()) && field_70170_p.func_180495_p(func_180425_c().func_177977_b()) != Blocks.field_150350_a.func_176223_P() && field_70170_p.func_180495_p(func_180425_c().func_177977_b()) != Blocks.field_196642_W.func_176223_P() && field_70170_p.func_180495_p(func_180425_c().func_177977_b()) != Blocks.field_196572_aa.func_176223_P() && field_70170_p.func_180495_p(func_180425_c().func_177977_b()) != Blocks.field_196647_Y.func_176223_P() && field_70170_p.func_180495_p(func_180425_c().func_177977_b()) != Blocks.field_196574_ab.func_176223_P() && field_70170_p.func_180495_p(func_180425_c().func_177977_b()) != Blocks.field_196648_Z.func_176223_P() && field_70170_p.func_180495_p(func_180425_c().func_177977_b()) != Blocks.field_196645_X.func_176223_P() && this.field_70170_p.func_201696_r(func_180425_c()) <= 7;
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
        // Ignores the difficulty and always puts the same item in the main hand.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l));
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // Skips the parent's handling entirely and returns false for any distance and multiplier.
        return false;
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // The sound plays before the parent resolves the hit, so it is heard even when the hit
        // does not land.
        this.func_184185_a(CustomSoundEvents.ENTITY_WRAITH_ATTACK.get(), 1.0F, 1.0F);
        return super.func_70652_k(entityIn);
    }

    /**
     * Casts for 40 ticks with an interval of 200. Its spell places fire blocks around the current
     * target.
     */
    class FireSpellGoal extends UseSpellGoal {
        private FireSpellGoal() {
            super();
        }

        protected int getCastingTime() {
            return 40;
        }
        protected int getCastingInterval() {
            return 200;
        }
        protected void castSpell() {
            // Needs a current target: livingentity is dereferenced with no null check.
            LivingEntity livingentity = EliteWraithEntity.this.func_70638_az();
            // Tests nine positions in total: the target's own block, four one-step neighbours and
            // four two-step combinations of them. Fire goes only where the block is exactly air's
            // default state, so solid blocks and other non-air states are never replaced.
            if(EliteWraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c()) == Blocks.field_150350_a.func_176223_P()) {
                EliteWraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
            if(EliteWraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c().func_177976_e()) == Blocks.field_150350_a.func_176223_P()) {
                EliteWraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c().func_177976_e(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
            if(EliteWraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c().func_177974_f()) == Blocks.field_150350_a.func_176223_P()) {
                EliteWraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c().func_177974_f(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
            if(EliteWraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c().func_177978_c()) == Blocks.field_150350_a.func_176223_P()) {
                EliteWraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c().func_177978_c(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
            if(EliteWraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c().func_177968_d()) == Blocks.field_150350_a.func_176223_P()) {
                EliteWraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c().func_177968_d(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
            if(EliteWraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c().func_177968_d().func_177976_e()) == Blocks.field_150350_a.func_176223_P()) {
                EliteWraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c().func_177968_d().func_177976_e(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
            if(EliteWraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c().func_177978_c().func_177976_e()) == Blocks.field_150350_a.func_176223_P()) {
                EliteWraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c().func_177978_c().func_177976_e(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
            if(EliteWraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c().func_177968_d().func_177974_f()) == Blocks.field_150350_a.func_176223_P()) {
                EliteWraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c().func_177968_d().func_177974_f(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
            if(EliteWraithEntity.this.field_70170_p.func_180495_p(livingentity.func_180425_c().func_177978_c().func_177974_f()) == Blocks.field_150350_a.func_176223_P()) {
                EliteWraithEntity.this.field_70170_p.func_175656_a(livingentity.func_180425_c().func_177978_c().func_177974_f(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
            }
        }
        protected SoundEvent getSpellPrepareSound() {
            return SoundEvents.field_187606_E;
        }
        protected SpellType getSpellType() {
            return SpellType.DISAPPEAR;
        }
    }

    /**
     * Teleports the mob, then opens a 100-tick window in which SingleShotRangedAttackGoal may
     * fire.
     */
    class SingleShotSpellGoal extends UseSpellGoal {
        private SingleShotSpellGoal() {
            super();
        }

        protected int getCastingTime() {
            return 40;
        }
        protected int getCastingInterval() {
            // Drawn again on each call, so the interval falls between 300 and 399 ticks.
            return 300 + EliteWraithEntity.this.field_70146_Z.nextInt(100);
        }
        protected void castSpell() {
            // The teleport result is ignored, so the burst window opens even when no teleport
            // happened.
            EliteWraithEntity.this.teleportRandomly();
            EliteWraithEntity.this.singleShotTicks = 100;
        }
        protected SoundEvent getSpellPrepareSound() {
            return CustomSoundEvents.ENTITY_WRETCHED_WRAITH_SUMMON.get();
        }
        protected SpellType getSpellType() {
            return SpellType.FANGS;
        }
    }

    @Override
    public void func_70636_d() {
        // Counted down before the goals in super run. A window set to 100 therefore allows about
        // 100 ticks of firing.
        if(this.singleShotTicks > 0) {
            this.singleShotTicks--;
        }
        // Slows the fall while airborne
        Vec3d vec3d = this.func_213322_ci();
        if (!this.field_70122_E && vec3d.field_72448_b < 0.0D) {
            // Keeps x and z and scales only downward speed by 0.6 per tick. A fall speed of -1.0
            // becomes -0.6, then -0.36 if nothing else changes it.
            this.func_213317_d(vec3d.func_216372_d(1.0D, 0.6D, 1.0D));
        }
        // Below 14 from func_70068_e, the mob teleports randomly with a 1-in-15 chance each tick.
        // Above 14, it jumps toward the target with a 1-in-28 chance. At exactly 14 neither
        // happens.
        if(this.func_70638_az() != null && this.func_70068_e(this.func_70638_az()) < 14 && this.field_70146_Z.nextInt(15) == 1) {
            this.teleportRandomly();
        }
        if(this.func_70638_az() != null && this.func_70068_e(this.func_70638_az()) > 14 && this.field_70146_Z.nextInt(28) == 1) {
            this.teleportToEntity(this.func_70638_az());
        }
        boolean flag = this.func_204609_dp();
        // Checked on only 1 of 25 ticks on average, and only when func_204609_dp() is true.
        if (this.field_70146_Z.nextInt(25) == 0 && flag) {
            ItemStack itemstack = this.func_184582_a(EquipmentSlotType.HEAD);
            if (!itemstack.func_190926_b()) {
                if (itemstack.func_77984_f()) {
                    // Adds 0 or 1 damage. Once damage reaches the maximum, the item breaks and the
                    // head slot is emptied.
                    itemstack.func_196085_b(itemstack.func_77952_i() + this.field_70146_Z.nextInt(2));
                    if (itemstack.func_77952_i() >= itemstack.func_77958_k()) {
                        this.func_213361_c(EquipmentSlotType.HEAD);
                        this.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
                    }
                }

                // Any non-empty head item blocks the func_70015_d(2) call below, even one that
                // cannot take damage.
                flag = false;
            }

            if (flag) {
                this.func_70015_d(2);
            }
        }
        // The parent runs last, after the velocity change and any teleport above.
        super.func_70636_d();
    }

    protected boolean teleportRandomly() {
        // Returns false without moving when func_201670_d() is true or func_70089_S() is false.
        if (!this.field_70170_p.func_201670_d() && this.func_70089_S()) {
            // Picks x and z each in [-8, 8) around the current position, and y from -2 to +1 whole
            // blocks.
            double d0 = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 16.0D;
            double d1 = this.func_226278_cu_() + (double)(this.field_70146_Z.nextInt(4) - 2);
            double d2 = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 16.0D;
            return this.teleportTo(d0, d1, d2);
        } else {
            return false;
        }
    }

    private boolean teleportToEntity(Entity entity) {
        // Builds the unit vector from the target toward this mob. Subtracting 16 times it below
        // moves the destination 16 blocks toward the target.
        Vec3d vec3d = new Vec3d(this.func_226277_ct_() - entity.func_226277_ct_(), this.func_226283_e_(0.5D) - entity.func_226280_cw_(), this.func_226281_cx_() - entity.func_226281_cx_());
        vec3d = vec3d.func_72432_b();
        double d0 = 16.0D;
        // Example: mob at x=20, target at x=0, so the vector's x is 1. d1 is then 20 plus up to ±4
        // minus 16, landing between 0 and 8. Height gets a random offset from -8 to +7 on top of
        // the vector term.
        double d1 = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - vec3d.field_72450_a * 16.0D;
        double d2 = this.func_226278_cu_() + (double)(this.field_70146_Z.nextInt(16) - 8) - vec3d.field_72448_b * 16.0D;
        double d3 = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - vec3d.field_72449_c * 16.0D;
        return this.teleportTo(d1, d2, d3);
    }

    private boolean teleportTo(double x, double y, double z) {
        BlockPos.Mutable mutablePos = new BlockPos.Mutable(x, y, z);

        // Steps down from the requested point until a block whose material passes func_76230_c is
        // found, or y reaches 0.
        while (mutablePos.func_177956_o() > 0 && !this.field_70170_p.func_180495_p(mutablePos).func_185904_a().func_76230_c()) {
            mutablePos.func_189536_c(Direction.DOWN);
        }

        BlockState blockstate = this.field_70170_p.func_180495_p(mutablePos);
        boolean flag = blockstate.func_185904_a().func_76230_c();
        boolean flag1 = blockstate.func_204520_s().func_206884_a(FluidTags.field_206959_a);
        // Moves only when that block's material passes the check and its fluid is not in the tag
        // tested above. Landing at y=0 on a block that fails the check returns false.
        if (flag && !flag1) {
            // The event carries the requested coordinates, not the block found below. Handlers may
            // cancel the move or change the target.
            WraithTeleportEvent event = new WraithTeleportEvent(this, x, y, z, 0.0F);
            // A true result from post means a listener cancelled the event, so the mob stays put.
            if (MinecraftForge.EVENT_BUS.post(event)) return false;
            boolean flag2 = this.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
            if (flag2) {
                // One sound plays at the position before the move, the other at the mob's new
                // position.
                this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, CustomSoundEvents.ENTITY_WRAITH_TELEPORT.get(), this.func_184176_by(), 1.0F, 1.0F);
                this.func_184185_a(CustomSoundEvents.ENTITY_WRAITH_TELEPORT.get(), 1.0F, 1.0F);
            }

            return flag2;
        } else {
            return false;
        }
    }

    @Override
    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223223_b_;
    }

    /**
     * A ranged goal that runs only during the burst window. It walks into range, faces the target
     * and fires on a timer that scales with distance.
     */
    public class SingleShotRangedAttackGoal extends Goal {
        private final MobEntity entityHost;
        private final IRangedAttackMob rangedAttackEntityHost;
        private LivingEntity attackTarget;
        /**
         * -1 means no shot is scheduled. The tick method turns a negative value into a fresh
         * interval.
         */
        private int rangedAttackTime = -1;
        private final double entityMoveSpeed;
        private int seeTime;
        private final int attackIntervalMin;
        private final int maxRangedAttackTime;
        private final float attackRadius;
        /**
         * Holds the squared range, so 20 becomes 400, to match the distance value from
         * func_70092_e. attackRadius keeps the plain range for the square-root ratio.
         */
        private final float maxAttackDistance;

        public SingleShotRangedAttackGoal(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn) {
            // Uses maxAttackTime as both minimum and maximum. With 20, every interval works out to
            // (20-20)*f+20 = 20 ticks at any distance.
            this(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistanceIn);
        }

        public SingleShotRangedAttackGoal(IRangedAttackMob attacker, double movespeed, int attackIntervalMinIn, int maxAttackTime, float maxAttackDistanceIn) {
            if (!(attacker instanceof LivingEntity)) {
                // Rejects any attacker that is not a LivingEntity.
                throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
            } else {
                this.rangedAttackEntityHost = attacker;
                this.entityHost = (MobEntity)attacker;
                this.entityMoveSpeed = movespeed;
                this.attackIntervalMin = attackIntervalMinIn;
                this.maxRangedAttackTime = maxAttackTime;
                this.attackRadius = maxAttackDistanceIn;
                this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
                // Claims movement and looking, so other goals that need either cannot run
                // alongside it.
                this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Flag.LOOK));
            }
        }

        // Only active while the single-shot spell window is open
        public boolean func_75250_a() {
            LivingEntity livingentity = this.entityHost.func_70638_az();
            if (livingentity != null && livingentity.func_70089_S() && EliteWraithEntity.this.singleShotTicks > 0) {
                this.attackTarget = livingentity;
                return true;
            } else {
                return false;
            }
        }

        public boolean func_75253_b() {
            // Keeps running after the window closes as long as the navigator still has a path to
            // finish.
            return this.func_75250_a() || !this.entityHost.func_70661_as().func_75500_f();
        }

        @Override
        public void func_75251_c() {
            // Resetting rangedAttackTime to -1 makes the next start schedule a fresh interval
            // instead of firing at once.
            this.attackTarget = null;
            this.seeTime = 0;
            this.rangedAttackTime = -1;
        }

        @Override
        public void func_75246_d() {
            double d0 = this.entityHost.func_70092_e(this.attackTarget.func_226277_ct_(), this.attackTarget.func_226278_cu_(), this.attackTarget.func_226281_cx_());
            boolean flag = this.entityHost.func_70635_at().func_75522_a(this.attackTarget);
            if (flag) {
                // Counts consecutive ticks of line of sight. Any tick without it resets the count
                // to 0.
                ++this.seeTime;
            } else {
                this.seeTime = 0;
            }

            // Stops walking only when the target is in range and has been seen for at least 5
            // ticks in a row. Otherwise the mob paths toward it.
            if (!(d0 > (double)this.maxAttackDistance) && this.seeTime >= 5) {
                this.entityHost.func_70661_as().func_75499_g();
            } else {
                this.entityHost.func_70661_as().func_75497_a(this.attackTarget, this.entityMoveSpeed);
            }

            this.entityHost.func_70671_ap().func_75651_a(this.attackTarget, 30.0F, 30.0F);
            // From -1, the first tick drops to -2 and takes the negative branch, which schedules
            // 20. Twenty ticks later the count hits 0 and a shot fires. If the target is hidden at
            // that moment, the count stays at 0, falls to -1 on the next tick and is rescheduled.
            if (--this.rangedAttackTime == 0) {
                if (!flag) {
                    return;
                }

                // At distance 10 with radius 20, f is 0.5. The clamp keeps the factor between 0.1
                // and 1, but the unclamped f sets the next interval.
                float f = MathHelper.func_76133_a(d0) / this.attackRadius;
                float distanceFactor = MathHelper.func_76131_a(f, 0.1F, 1.0F);
                this.rangedAttackEntityHost.func_82196_d(this.attackTarget, distanceFactor);
                this.rangedAttackTime = MathHelper.func_76141_d(f * (float)(this.maxRangedAttackTime - this.attackIntervalMin) + (float)this.attackIntervalMin);
            } else if (this.rangedAttackTime < 0) {
                float f2 = MathHelper.func_76133_a(d0) / this.attackRadius;
                this.rangedAttackTime = MathHelper.func_76141_d(f2 * (float)(this.maxRangedAttackTime - this.attackIntervalMin) + (float)this.attackIntervalMin);
            }
        }
    }

    @Override
    protected SoundEvent getSpellSound() {
        // Reuses the sound that func_70652_k plays on each melee hit.
        return CustomSoundEvents.ENTITY_WRAITH_ATTACK.get();
    }

    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_WRAITH_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return CustomSoundEvents.ENTITY_WRAITH_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return CustomSoundEvents.ENTITY_WRAITH_DEATH.get();
    }

    @Override
    protected void func_110147_ax() {
        // The parent runs first, so the four base values set here replace any values it set for
        // the same attributes.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
    }
}
