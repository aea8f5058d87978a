/*
 * Implements a support golem that spends a synced pool of power points on area spells against
 * monsters and on reviving villagers and iron golems found at zero health nearby. All of this runs
 * in the per-tick method. It counts down the spell timers and regains one point per 1200 ticks up
 * to 15. It then publishes which spell is showing, rolls for each of three spells and scans for
 * revivals, all within the golem's box grown by 7, 5 and 7. The two values live in the entity data
 * manager so clients see them, and they are saved under PowerPoints and CurrentPower.
 */
package com.prisaria.minecraftmore.entities.golems;

import com.prisaria.minecraftmore.ai.FollowIronGolemsGoal;
import com.prisaria.minecraftmore.ai.FollowVillagersGoal;
import com.prisaria.minecraftmore.init.CustomEffects;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class SpiritGolemEntity extends GolemEntity {
    /**
     * Both parameters get their defaults in func_70088_a, which must register them before any
     * getter or setter reads them.
     */
    private static final DataParameter<Integer> POWER_POINTS = EntityDataManager.func_187226_a(SpiritGolemEntity.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> POWER_USED = EntityDataManager.func_187226_a(SpiritGolemEntity.class, DataSerializers.field_187192_b);

    /**
     * Counts the ticks until the next regained point.
     */
    public int reviveTimer = 1200;
    /**
     * Each of these three is set to 40 when its spell rolls and is counted down every tick. They
     * are read only to choose the PowerUsed code.
     */
    public int freezeTicks = 0;
    public int flareTicks = 0;
    public int warpTicks = 0;

    public SpiritGolemEntity(EntityType<? extends SpiritGolemEntity> type, World worldIn) {
        super(type, worldIn);
        // Starts at full health. field_70728_aV is set to 5.
        this.func_70606_j(this.func_110138_aP());
        this.field_70138_W = 1.0F;
        this.field_70728_aV = 5;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.freezeTicks > 0) {
            this.freezeTicks--;
        }
        if (this.flareTicks > 0) {
            this.flareTicks--;
        }
        if (this.warpTicks > 0) {
            this.warpTicks--;
        }
        if (this.reviveTimer > 0) {
            this.reviveTimer--;
        }
        // Regain one power point each time the timer runs out
        if (this.reviveTimer == 0 && this.getPowerPoints() < 15) {
            // The timer restarts only here, so at 15 points it stays at 0. The first point spent
            // after that comes back on the very next tick instead of 1200 ticks later.
            this.reviveTimer = 1200;
            this.setPowerPoints(this.getPowerPoints() + 1);
        }
        // Freeze has priority over flare, and flare over warp. This runs before the spell rolls
        // below, so a spell cast this tick first shows in PowerUsed on the next tick.
        if (this.freezeTicks > 0) {
            this.setPowerUsed(1);
        } else if (this.flareTicks > 0) {
            this.setPowerUsed(2);
        } else if (this.warpTicks > 0) {
            this.setPowerUsed(3);
        } else {
            this.setPowerUsed(0);
        }
        // The freeze spell needs at least 3 monsters in the box and a 1-in-225 roll. freezeTicks
        // is set even if no monster qualifies. A monster qualifies if it has a target, its max
        // health is below 50 and func_175446_cd is false. Each one costs a point, but only while
        // at least 2 points remain, so no spell ever spends the last point. With 4 points and 5
        // such monsters, three are frozen and 1 point is left.
        if (this.field_70170_p.func_217357_a(MonsterEntity.class, this.func_174813_aQ().func_72314_b(7D, 5D, 7D)).size() >= 3 && this.field_70146_Z.nextInt(225) == 0) {
            for (MonsterEntity nasty : this.field_70170_p.func_217357_a(MonsterEntity.class, this.func_174813_aQ().func_72314_b(7D, 5D, 7D))) {
                this.freezeTicks = 40;
                if (nasty.func_70638_az() != null && nasty.func_110138_aP() < 50F && !nasty.func_175446_cd() && this.getPowerPoints() >= 2) {
                    this.setPowerPoints(this.getPowerPoints() - 1);
                    this.func_184185_a(SoundEvents.field_191249_bs, 2.0F, 1.0F);
                    nasty.func_195064_c(new EffectInstance(CustomEffects.IMMOBILISED.get(), 1200));
                    // Lifts the monster by 0.25 plus 0, 1 or 2 blocks.
                    nasty.func_70107_b(nasty.func_226277_ct_(), nasty.func_226278_cu_() + 0.25D + this.field_70146_Z.nextInt(3), nasty.func_226281_cx_());
                }
            }
        }
        // The flare spell rolls on its own (1 in 175, at least 5 monsters), so more than one spell
        // can fire in a single tick. It follows the same per-monster cost rule.
        if (this.field_70170_p.func_217357_a(MonsterEntity.class, this.func_174813_aQ().func_72314_b(7D, 5D, 7D)).size() >= 5 && this.field_70146_Z.nextInt(175) == 0) {
            for (MonsterEntity nasty : this.field_70170_p.func_217357_a(MonsterEntity.class, this.func_174813_aQ().func_72314_b(7D, 5D, 7D))) {
                this.flareTicks = 40;
                if (nasty.func_70638_az() != null && nasty.func_110138_aP() < 50F && !nasty.func_175446_cd() && this.getPowerPoints() >= 2) {
                    this.setPowerPoints(this.getPowerPoints() - 1);
                    this.func_184185_a(SoundEvents.field_187606_E, 2.0F, 1.0F);
                    nasty.func_70015_d(7);
                }
            }
        }
        // The warp spell needs only 2 monsters and a 1-in-250 roll.
        if (this.field_70170_p.func_217357_a(MonsterEntity.class, this.func_174813_aQ().func_72314_b(7D, 5D, 7D)).size() >= 2 && this.field_70146_Z.nextInt(250) == 0) {
            for (MonsterEntity nasty : this.field_70170_p.func_217357_a(MonsterEntity.class, this.func_174813_aQ().func_72314_b(7D, 5D, 7D))) {
                this.warpTicks = 40;
                if (nasty.func_70638_az() != null && nasty.func_110138_aP() < 50F && !nasty.func_175446_cd() && this.getPowerPoints() >= 2) {
                    this.setPowerPoints(this.getPowerPoints() - 1);
                    this.func_184185_a(SoundEvents.field_187791_eX, 2.0F, 1.0F);
                    // nextInt(40) gives 0 to 39, so x and z move by -20 to +19 while y stays the
                    // same.
                    nasty.func_70107_b(nasty.func_226277_ct_() - 20D + this.field_70146_Z.nextInt(40), nasty.func_226278_cu_(), nasty.func_226281_cx_() - 20D + this.field_70146_Z.nextInt(40));
                }
            }
        }
        // Revive nearby villagers that have just died
        for (AbstractVillagerEntity livingEntity : this.field_70170_p.func_217357_a(AbstractVillagerEntity.class, this.func_174813_aQ().func_72314_b(7D, 5D, 7D))) {
            // The revived entity must be at exactly 0 health, and this runs only when
            // field_72995_K is false. One point is enough, so the point the spells always leave
            // behind can pay for a villager.
            if (!this.field_70170_p.field_72995_K && livingEntity.func_110143_aJ() == 0.0F && this.getPowerPoints() > 0) {
                this.setPowerPoints(this.getPowerPoints() - 1);
                livingEntity.func_184185_a(SoundEvents.field_187941_ho, 1.0F, 1.0F);
                livingEntity.func_70606_j(5.0F);
                // Sets field_70725_aQ to -1 along with restoring 5 health, and adds a 200-tick
                // effect at amplifier 3.
                livingEntity.field_70725_aQ = -1;
                livingEntity.func_195064_c(new EffectInstance(Effects.field_76428_l, 200, 3));
                // The first monster in the box that targets this villager and has max health below
                // 50 takes damage equal to its current health plus 5. The break limits this to one
                // monster per revival.
                for (MonsterEntity nasty : this.field_70170_p.func_217357_a(MonsterEntity.class, this.func_174813_aQ().func_72314_b(7D, 5D, 7D))) {
                    if (nasty.func_70638_az() == livingEntity && nasty.func_110138_aP() < 50F) {
                        nasty.func_70097_a(DamageSource.field_76376_m, nasty.func_110143_aJ() + 5F);
                        break;
                    }
                }
            }
        }

        // Revive nearby iron golems that have just died
        for (IronGolemEntity livingEntity : this.field_70170_p.func_217357_a(IronGolemEntity.class, this.func_174813_aQ().func_72314_b(7D, 5D, 7D))) {
            // Iron golems cost 3 points, need at least 3 in the pool, and bring no damage to their
            // attackers.
            if (!this.field_70170_p.field_72995_K && livingEntity.func_110143_aJ() == 0.0F && this.getPowerPoints() >= 3) {
                this.setPowerPoints(this.getPowerPoints() - 3);
                livingEntity.func_184185_a(SoundEvents.field_187941_ho, 1.0F, 1.0F);
                livingEntity.func_70606_j(5.0F);
                livingEntity.field_70725_aQ = -1;
                livingEntity.func_195064_c(new EffectInstance(Effects.field_76428_l, 200, 3));
            }
        }
    }

    public int getPowerPoints() {
        // Reads are clamped to 0 to 15 but the setter stores any value, so a stored -1 reads as 0
        // and a stored 20 as 15.
        return MathHelper.func_76125_a(this.field_70180_af.func_187225_a(POWER_POINTS), 0, 15);
    }

    public void setPowerPoints(int powerPoints) {
        this.field_70180_af.func_187227_b(POWER_POINTS, powerPoints);
    }

    public int getPowerUsed() {
        // Clamped to 0 to 4, although the tick only ever writes 0 to 3.
        return MathHelper.func_76125_a(this.field_70180_af.func_187225_a(POWER_USED), 0, 4);
    }

    public void setPowerUsed(int powerUsed) {
        this.field_70180_af.func_187227_b(POWER_USED, powerUsed);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // A new golem starts with the full 15 points.
        this.field_70180_af.func_187214_a(POWER_POINTS, 15);
        this.field_70180_af.func_187214_a(POWER_USED, 0);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("PowerPoints", this.getPowerPoints());
        compound.func_74768_a("CurrentPower", this.getPowerUsed());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // getInt yields 0 for a missing key, so a compound without PowerPoints loads with no
        // points. The loaded CurrentPower is overwritten on the next tick.
        this.setPowerPoints(compound.func_74762_e("PowerPoints"));
        this.setPowerUsed(compound.func_74762_e("CurrentPower"));
    }

    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        // Rejects the spawn if func_201671_F holds for the block below, if that block is one of
        // six listed block states, or if func_201696_r at the position exceeds 7. A spawner passes
        // the last part outright. Any other reason needs func_226660_f_ to be false and y at most
        // 25.
        return !this.field_70170_p.func_201671_F(this.func_180425_c().func_177977_b()) && !(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) == Blocks.field_196642_W.func_176223_P())
                && !(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) == Blocks.field_196572_aa.func_176223_P())
                && !(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) == Blocks.field_196647_Y.func_176223_P())
                && !(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) == Blocks.field_196574_ab.func_176223_P())
                && !(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) == Blocks.field_196648_Z.func_176223_P())
                && !(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) == Blocks.field_196645_X.func_176223_P())
                && !(this.field_70170_p.func_201696_r(this.func_180425_c()) > 7) && (spawnReasonIn == SpawnReason.SPAWNER || !worldIn.func_226660_f_(this.func_180425_c()) && !(this.func_226278_cu_() > 25.0D));
    }

    /**
     * Returns false without calling the parent method.
     */
    public boolean func_225503_b_(float distance, float damageMultiplier) { return false; }

    /**
     * Hands the air value back unchanged, as the turret does.
     */
    protected int func_70682_h(int air) {
        return air;
    }

    @Override
    protected void func_184651_r() {
        // Parent goals are registered first. Several goals here share priorities 3, 7 and 8.
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, AbstractVillagerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(3, new FollowVillagersGoal(this, 1.0D, 3.0F, 15.0F));
        this.field_70714_bg.func_75776_a(3, new FollowIronGolemsGoal(this, 1.0D, 3.0F, 10.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(2, new MoveTowardsVillageGoal(this, 0.6D));
        this.field_70714_bg.func_75776_a(3, new MoveThroughVillageGoal(this, 0.6D, false, 4, () -> {
            return false;
        }));
        this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Called after the parent registers its attributes, so these three base values replace its
        // defaults.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23F);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5D);
    }
}
