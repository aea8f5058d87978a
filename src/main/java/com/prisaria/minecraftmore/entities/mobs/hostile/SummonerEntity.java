/*
 * A hostile caster mob built on AbstractCasterSkeletonEntity that fights at range with
 * SummonerBallEntity projectiles and, on a timed spell, raises undead minions in rings around
 * itself. func_184651_r wires its behaviour into two goal selectors, and the ranged-attack
 * callback func_82196_d feeds launchSummonerBallToEntity and then launchSummonerBallToCoords. The
 * inner SummonSpellGoal picks ring points in castSpell, and summonUndead finds ground for each
 * point and draws a minion type from the three tier arrays. These pieces share the world
 * field_70170_p, the random source field_70146_Z and the entity returned by func_70638_az, which
 * castSpell requires to be non-null.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.entities.AbstractCasterSkeletonEntity;
import com.prisaria.minecraftmore.entities.projectiles.SummonerBallEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomSoundEvents;
import com.prisaria.minecraftmore.util.Actions;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SummonerEntity extends AbstractCasterSkeletonEntity {

    /**
     * Duplicated entries weight the uniform nextInt(length) draw: with three slots, the first type
     * comes up 2 times in 3. These arrays call get() on registry objects during construction, so
     * the custom types must be registered before any summoner is created.
     */
    private EntityType[] COMMON_UNDEAD = {
        EntityType.field_200725_aD,
        EntityType.field_200725_aD,
        EntityType.field_200763_C
    };
    /**
     * The first type fills two of the four slots, so it is chosen half the time and each other
     * type a quarter of the time.
     */
    private EntityType[] UNCOMMON_UNDEAD = {
        EntityType.field_200741_ag,
        EntityType.field_200741_ag,
        EntityType.field_200750_ap,
        CustomEntities.FROZEN_ZOMBIE.get()
    };
    /**
     * Two slots with one type each, so each type is chosen with chance 1 in 2.
     */
    private EntityType[] RARE_UNDEAD = {
        EntityType.field_200722_aA,
        CustomEntities.WRAITH.get()
    };

    public SummonerEntity(EntityType<? extends SummonerEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Returns a fixed 2.74 for every pose and size passed in.
     */
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        return 2.74F;
    }

    @OnlyIn(Dist.CLIENT)
    public ArmPose getArmPose() {
        // Callers must handle null, which is returned whenever no spell is being cast. The method
        // exists only on the client.
        if (this.isSpellcasting()) {
            return ArmPose.SPELLCASTING;
        } else {
            return null;
        }
    }

    protected void func_180481_a(DifficultyInstance difficulty) {
        // The superclass runs first, so the stack set on the next line replaces whatever it put in
        // the main hand.
        super.func_180481_a(difficulty);
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_190931_a)); // empty-handed
    }

    protected void func_184651_r() {
        // Lower numbers win. CastingASpellGoal at 0 outranks everything, and the avoid goals at 2
        // can take over from RangedAttackGoal at 3, which moves at speed 1.25 and fires every 15
        // ticks within 15 blocks.
        this.field_70714_bg.func_75776_a(1, new RestrictSunGoal(this));
        this.field_70714_bg.func_75776_a(3, new RangedAttackGoal(this, 1.25D, 15, 15.0F));
        // Flees when a player or iron golem comes within 5 blocks, at speed 1.75 both near and
        // far.
        this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal(this, PlayerEntity.class, 5.0F, 1.75D, 1.75D));
        this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal(this, IronGolemEntity.class, 5.0F, 1.75D, 1.75D));
        this.field_70714_bg.func_75776_a(0, new CastingASpellGoal());
        this.field_70714_bg.func_75776_a(1, new SummonSpellGoal());
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        // Retaliates when hurt, except against AbstractSkeletonEntity attackers.
        this.field_70715_bh.func_75776_a(0, (new HurtByTargetGoal(this, new Class[] {
            AbstractSkeletonEntity.class
        })).func_220794_a(new Class[0]));
        // Players are preferred over villagers and golems (priority 2 against 3). The false
        // argument means no line of sight is needed to pick a target.
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, false));
    }

    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        // Every check reads the block below the current position: func_201671_F must be false
        // there, the block's func_220067_a must accept this entity type, and the state must differ
        // from the default state of each of the seven listed blocks. Comparison is by default
        // state only. The final check needs func_201696_r at the position itself to be at most 7.
        return !this.field_70170_p.func_201671_F(this.func_180425_c().func_177977_b())
        && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()).func_177230_c().func_220067_a(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()), worldIn,
        this.func_180425_c(), this.func_200600_R())
        && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_150350_a.func_176223_P()
        && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196642_W.func_176223_P()
        && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196572_aa.func_176223_P()
        && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196647_Y.func_176223_P()
        && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196574_ab.func_176223_P()
        && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196648_Z.func_176223_P()
        && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196645_X.func_176223_P()
        && this.field_70170_p.func_201696_r(this.func_180425_c()) <= 7;
    }


    protected void func_110147_ax() {
        // These base values are set after super, so they override any values the parent set for
        // the same four attributes.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(36.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
    }

    private void launchSummonerBallToEntity(int id, LivingEntity target) {
        // Aims at the target's x and z, and at its y raised by half of func_70047_e. For example,
        // y 64 with func_70047_e 1.62 gives 64.81.
        this.launchSummonerBallToCoords(id, target.func_226277_ct_(), target.func_226278_cu_() + target.func_70047_e() * 0.5D, target.func_226281_cx_(), id == 0 && this.field_70146_Z.nextFloat() < 0.001F);
    }

    private void launchSummonerBallToCoords(int id, double x, double y, double z, boolean invulnerable) {
        // The origin uses func_226280_cw_ for height rather than the foot y, so a summoner at (0,
        // 66, 0) aiming at (3, 64.81, 4) passes the unscaled vector (3, -1.19, 4) to the ball.
        double d0 = this.func_226277_ct_();
        double d1 = this.func_226280_cw_();
        double d2 = this.func_226281_cx_();
        double d3 = x - d0;
        double d5 = y - d1;
        double d6 = z - d2;
        SummonerBallEntity summonerBall = new SummonerBallEntity(this.field_70170_p, this, d3, d5, d6);
        this.func_184185_a(CustomSoundEvents.ENTITY_SUMMONER_CAST_BOLT.get(), 1.0F, 1.0F);
        // Places the ball at the launch origin before adding it to the world, so it starts at the
        // summoner.
        summonerBall.func_226288_n_(d0, d1, d2);
        this.field_70170_p.func_217376_c(summonerBall);
    }

    public void func_82196_d(LivingEntity target, float distanceFactor) {
        // Every ranged attack uses id 0, and distanceFactor is ignored.
        this.launchSummonerBallToEntity(0, target);
    }

    /**
     * Timing values go to UseSpellGoal: 60 for casting time and 200 for the interval. The private
     * constructor means instances come only from func_184651_r.
     */
    class SummonSpellGoal extends UseSpellGoal {
        private SummonSpellGoal() { }

        protected int getCastingTime() {
            return 60;
        }

        protected int getCastingInterval() {
            return 200;
        }

        protected void castSpell() {
            // The difficulty value read from this instance is used below as the bound 7 - v for
            // nextInt, so v must stay below 7 to keep that bound positive.
            DifficultyInstance difficultyIn = new DifficultyInstance(SummonerEntity.this.field_70170_p.func_175659_aa(), SummonerEntity.this.field_70170_p.func_82737_E(), SummonerEntity.this.field_70170_p.func_217349_x(SummonerEntity.this.func_180425_c()).func_177416_w(), SummonerEntity.this.field_70170_p.func_72853_d());
            LivingEntity livingentity = SummonerEntity.this.func_70638_az();
            // Ground search spans from the lower of the two foot heights to one above the higher.
            // For example, summoner at 64 and target at 66 give minY 64 and maxY 67.
            double d0 = Math.min(livingentity.func_226278_cu_(), SummonerEntity.this.func_226278_cu_());
            double d1 = Math.max(livingentity.func_226278_cu_(), SummonerEntity.this.func_226278_cu_()) + 1.0D;
            // f is the heading from the summoner toward the target. Both rings are laid out
            // relative to it.
            float f = (float)MathHelper.func_181159_b(livingentity.func_226281_cx_() - SummonerEntity.this.func_226281_cx_(), livingentity.func_226277_ct_() - SummonerEntity.this.func_226277_ct_());

            if (SummonerEntity.this.field_70146_Z.nextBoolean()) {
                int i;
                // Five points 0.4π (72°) apart at radius 1.5 form a full ring. For example, i = 2
                // lands at f + 144°.
                for(i = 0; i < 5; ++i) {
                    float f1 = f + (float)i * (float)Math.PI * 0.4F;
                    this.summonUndead(SummonerEntity.this.func_226277_ct_() + (double)MathHelper.func_76134_b(f1) * 1.5D, SummonerEntity.this.func_226281_cx_() + (double)MathHelper.func_76126_a(f1) * 1.5D, d0, d1);
                }
                // An outer ring follows with chance 1 in (7 - v). For example, v = 3 gives
                // nextInt(4) == 1, which is 1 in 4.
                if (SummonerEntity.this.field_70146_Z.nextInt(7 - difficultyIn.func_203095_a().func_151525_a()) == 1) {
                    // Six of eight 45° slots at radius 2.5, starting 72° past f: f+72, 117, 162,
                    // 207, 252 and 297. The two empty slots straddle the heading toward the
                    // target.
                    for(i = 0; i < 6; ++i) {
                        float f2 = f + (float)i * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
                        this.summonUndead(SummonerEntity.this.func_226277_ct_() + (double)MathHelper.func_76134_b(f2) * 2.5D, SummonerEntity.this.func_226281_cx_() + (double)MathHelper.func_76126_a(f2) * 2.5D, d0, d1);
                    }
                }
            } else {
                int i;
                for(i = 0; i < 5; ++i) {
                    float f1 = f + (float)i * (float)Math.PI * 0.4F;
                    this.summonUndead(SummonerEntity.this.func_226277_ct_() + (double)MathHelper.func_76134_b(f1) * 1.5D, SummonerEntity.this.func_226281_cx_() + (double)MathHelper.func_76126_a(f1) * 1.5D, d0, d1);
                }
                if (SummonerEntity.this.field_70146_Z.nextInt(7 - difficultyIn.func_203095_a().func_151525_a()) == 1) {
                    for(i = 0; i < 6; ++i) {
                        float f2 = f + (float)i * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
                        this.summonUndead(SummonerEntity.this.func_226277_ct_() + (double)MathHelper.func_76134_b(f2) * 2.5D, SummonerEntity.this.func_226281_cx_() + (double)MathHelper.func_76126_a(f2) * 2.5D, d0, d1);
                    }
                }
            }
        }

        private void summonUndead(double x, double z, double minY, double maxY) {
            // Starts at maxY in the column and steps down. The block under blockpos is tested each
            // pass, so blockpos ends one above the supporting block.
            BlockPos blockpos = new BlockPos(x, maxY, z);
            boolean flag = false;
            double d0 = 0.0D;
            // walk down from maxY until a block with a solid top face is found
            do {
                BlockPos blockpos1 = blockpos.func_177977_b();
                BlockState blockstate = SummonerEntity.this.field_70170_p.func_180495_p(blockpos1);
                if (blockstate.func_224755_d(SummonerEntity.this.field_70170_p, blockpos1, Direction.UP)) {
                    // When the spawn block is not empty, its shape's Y value from func_197758_c
                    // becomes an offset that lifts the minion onto that block's collision top.
                    if (!SummonerEntity.this.field_70170_p.func_175623_d(blockpos)) {
                        BlockState blockstate1 = SummonerEntity.this.field_70170_p.func_180495_p(blockpos);
                        VoxelShape voxelshape = blockstate1.func_196952_d(SummonerEntity.this.field_70170_p, blockpos);
                        if (!voxelshape.func_197766_b()) {
                            d0 = voxelshape.func_197758_c(Direction.Axis.Y);
                        }
                    }
                    flag = true;
                    break;
                }
                blockpos = blockpos.func_177977_b();
            } while(blockpos.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);

            if (flag) {
                DifficultyInstance difficultyIn = new DifficultyInstance(SummonerEntity.this.field_70170_p.func_175659_aa(), SummonerEntity.this.field_70170_p.func_82737_E(), SummonerEntity.this.field_70170_p.func_217349_x(SummonerEntity.this.func_180425_c()).func_177416_w(), SummonerEntity.this.field_70170_p.func_72853_d());
                Entity newUndead;
                // Tier draw with difficulty value v. For v = 2, the first roll (1 in 4) leads to a
                // second roll, rare at 1 in 5. That gives rare 1/20, uncommon 3/20 and common
                // 16/20.
                if (SummonerEntity.this.field_70146_Z.nextInt(6 - difficultyIn.func_203095_a().func_151525_a()) == 1) {
                    if (SummonerEntity.this.field_70146_Z.nextInt(7 - difficultyIn.func_203095_a().func_151525_a()) == 1) {
                        newUndead = SummonerEntity.this.RARE_UNDEAD[SummonerEntity.this.field_70146_Z.nextInt(SummonerEntity.this.RARE_UNDEAD.length)].func_200721_a(SummonerEntity.this.field_70170_p);
                    } else {
                        newUndead = SummonerEntity.this.UNCOMMON_UNDEAD[SummonerEntity.this.field_70146_Z.nextInt(SummonerEntity.this.UNCOMMON_UNDEAD.length)].func_200721_a(SummonerEntity.this.field_70170_p);
                    }
                } else {
                    newUndead = SummonerEntity.this.COMMON_UNDEAD[SummonerEntity.this.field_70146_Z.nextInt(SummonerEntity.this.COMMON_UNDEAD.length)].func_200721_a(SummonerEntity.this.field_70170_p);
                }
                ((MobEntity) newUndead).func_213386_a(SummonerEntity.this.field_70170_p, SummonerEntity.this.field_70170_p.func_175649_E(SummonerEntity.this.func_180425_c()), SpawnReason.MOB_SUMMONED, null, null);
                ((MobEntity) newUndead).func_184191_r(SummonerEntity.this);
                ((MobEntity) newUndead).func_70624_b(SummonerEntity.this.func_70638_az());
                // The height is the empty block above the support plus the shape offset. For
                // example, support at 63 with air above gives y 64.
                Actions.createEntity(SummonerEntity.this.field_70170_p, newUndead, x, (double) blockpos.func_177956_o() + d0, z);
                // The sound plays from the new minion at half volume, after placement.
                newUndead.func_184185_a(CustomSoundEvents.ENTITY_SUMMONER_SUMMON.get(), 0.5F, 1.0F);
            }
        }




        protected SpellType getSpellType() {
            // Reports BLINDNESS to UseSpellGoal as this spell's type, even though castSpell
            // summons minions.
            return SpellType.BLINDNESS;
        }

        protected SoundEvent getSpellPrepareSound() {
            return CustomSoundEvents.ENTITY_SUMMONER_PREPARE_SUMMON.get();
        }
    }


    /**
     * Each sound getter resolves its registry object with get() on every call.
     */
    protected SoundEvent getSpellSound() {
        return CustomSoundEvents.ENTITY_SUMMONER_CAST_SPELL.get();
    }

    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_SUMMONER_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return CustomSoundEvents.ENTITY_SUMMONER_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return CustomSoundEvents.ENTITY_SUMMONER_DEATH.get();
    }

    protected SoundEvent getStepSound() {
        return CustomSoundEvents.ENTITY_SUMMONER_STEP.get();
    }

    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
        // Normal drops run first. Then, if the killer from func_76346_g is a CreeperEntity for
        // which func_70650_aV holds, func_175493_co is called on it and one Items.field_196182_dv
        // is dropped.
        super.func_213333_a(source, looting, recentlyHitIn);
        Entity entity = source.func_76346_g();
        if (entity instanceof CreeperEntity) {
            CreeperEntity creeperentity = (CreeperEntity)entity;
            if (creeperentity.func_70650_aV()) {
                creeperentity.func_175493_co();
                this.func_199703_a(Items.field_196182_dv);
            }
        }
    }

}
