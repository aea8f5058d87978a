/*
 * Defines a slow, arrow-firing village defender built on VillageDefenderEntity. Its movement goals
 * lead it toward and through villages and keep it away from other turrets and iron golems. Its
 * targeting goals pick hostile mobs other than creepers. When the ranged goal fires, func_82196_d
 * launches an arrow whose aim is raised to make up for drop. The per-tick method adds slow
 * self-healing and particles under its feet. The save and load overrides only call the parent, so
 * the turret keeps no state of its own.
 */
package com.prisaria.minecraftmore.entities.golems;

import com.prisaria.minecraftmore.ai.CustomDefendVillageGoal;
import com.prisaria.minecraftmore.init.CustomEntities;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.spawner.WorldEntitySpawner;

public class SeekingTurretEntity extends VillageDefenderEntity implements IRangedAttackMob {

    public SeekingTurretEntity(EntityType<? extends SeekingTurretEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70138_W = 1.0F;
    }

    /**
     * Returns true when the current x or z differs from the stored field_70142_S or field_70136_U
     * value, so moving only up or down never counts.
     */
    public boolean moving() {
        return this.func_226277_ct_() != this.field_70142_S || this.func_226281_cx_() != this.field_70136_U;
    }

    @Override
    protected void func_184651_r() {
        // The avoidance goals at priority 0 outrank this ranged attack at 1. The attack uses speed
        // 0.6, a 20-tick interval and a 10-block range.
        this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 0.6, 20, 10.0F));
        this.field_70714_bg.func_75776_a(2, new MoveTowardsVillageGoal(this, 0.6D));
        this.field_70714_bg.func_75776_a(0, new AvoidEntityGoal<>(this, SeekingTurretEntity.class, 3.0F, 0.6D, 0.6D));
        this.field_70714_bg.func_75776_a(0, new AvoidEntityGoal<>(this, IronGolemEntity.class, 5.0F, 0.6D, 0.6D));
        // The supplier passed as the last argument always yields false.
        this.field_70714_bg.func_75776_a(3, new MoveThroughVillageGoal(this, 0.6D, false, 4, () -> false));
        this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 0.6));
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));

        // Targeting order: the custom village-defence goal first, then striking back at attackers,
        // then the nearest hostile.
        this.field_70715_bh.func_75776_a(1, new CustomDefendVillageGoal(this));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
        // A chance of 5 makes the goal search on about one check in five. Both false flags mean a
        // target needs neither line of sight nor a nearby path. The predicate accepts any IMob
        // except creepers.
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MobEntity.class, 5, false, false, (entity) -> {
            return entity instanceof IMob && !(entity instanceof CreeperEntity);
        }));
    }

    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        AbstractArrowEntity abstractarrowentity = new ArrowEntity(this.field_70170_p, this);
        double d0 = target.func_226277_ct_() - this.func_226277_ct_();
        // The vertical offset runs from the arrow's own starting height, not the turret's feet.
        double d1 = target.func_226283_e_(0.3333333333333333D) - abstractarrowentity.func_226278_cu_();
        double d2 = target.func_226281_cx_() - this.func_226281_cx_();
        double d3 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
        // The vertical aim is raised by a fifth of the horizontal distance to make up for arrow
        // drop: a target 10 blocks away at the same height gets an extra 2. Speed is 1.6. The
        // spread is 14 minus four times the difficulty id, so ids 0 to 3 give 14, 10, 6 and 2.
        abstractarrowentity.func_70186_c(d0, d1 + d3 * 0.2F, d2, 1.6F, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4);
        // The pitch is 1 divided by a value between 0.8 and 1.2, so it falls between about 0.83
        // and 1.25.
        this.func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
        this.field_70170_p.func_217376_c(abstractarrowentity);
    }

    @Override
    protected void func_110147_ax() {
        // The parent attributes are registered first, so the four base values set here replace its
        // defaults.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(25.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5D);
    }

    // Air supply never drops
    protected int func_70682_h(int air) {
        return air;
    }

    @Override
    protected void func_82167_n(Entity entityIn) {
        // Each contact with a hostile non-creeper has a 1-in-20 chance to make it the target. Over
        // 20 contacts the chance of at least one switch is about 64%. The parent call still runs,
        // so the usual push happens either way.
        if (entityIn instanceof IMob && !(entityIn instanceof CreeperEntity) && this.func_70681_au().nextInt(20) == 0) {
            this.func_70624_b((LivingEntity)entityIn);
        }
        super.func_82167_n(entityIn);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Heals 2 on every 40th tick while below max health. A turret 10 below max needs five
        // pulses, or 200 ticks, to recover fully.
        if (field_70173_aa % 40 == 0) {
            if (this.func_110143_aJ() < this.func_110138_aP()) {
                this.func_70691_i(2.0F);
                this.func_184185_a(SoundEvents.field_187526_aP, 0.5F, 1.0F);
            }
        }
        // The threshold applies to the squared horizontal speed, so it matches a speed of about
        // 0.0005 per tick. Above it, one tick in five spawns a particle from the block 0.2 below
        // the feet.
        if (func_213296_b(this.func_213322_ci()) > 2.5000003E-7F && this.field_70146_Z.nextInt(5) == 0) {
            int i = MathHelper.func_76128_c(this.func_226277_ct_());
            int j = MathHelper.func_76128_c(this.func_226278_cu_() - 0.2F);
            int k = MathHelper.func_76128_c(this.func_226281_cx_());
            BlockPos pos = new BlockPos(i, j, k);
            BlockState blockstate = this.field_70170_p.func_180495_p(pos);
            if (!blockstate.isAir(this.field_70170_p, pos)) {
                // The spawn point is jittered by up to half the entity width on x and z. The
                // velocity is -2 to 2 on x and z and 0.5 upward.
                this.field_70170_p.func_195594_a((new BlockParticleData(ParticleTypes.field_197611_d, blockstate)).setPos(pos), this.func_226277_ct_() + ((double)this.field_70146_Z.nextFloat() - 0.5D) * (double)this.func_213311_cf(), this.func_226278_cu_() + 0.1D, this.func_226281_cx_() + ((double)this.field_70146_Z.nextFloat() - 0.5D) * (double)this.func_213311_cf(), 4.0D * ((double)this.field_70146_Z.nextFloat() - 0.5D), 0.5D, ((double)this.field_70146_Z.nextFloat() - 0.5D) * 4.0D);
            }
        }
    }

    @Override
    public boolean func_213358_a(EntityType<?> typeIn) {
        // Refuses two entity types, this vanilla one and the turret's own registered type, and
        // leaves every other type to the parent.
        if (typeIn == EntityType.field_200797_k) {
            return false;
        }
        if (typeIn == CustomEntities.SEEKING_TURRET.get()) {
            return false;
        }
        return super.func_213358_a(typeIn);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187835_fT;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187926_gz;
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(SoundEvents.field_187782_ds, 0.25F, 1.0F);
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
    }

    /**
     * A spawn spot is accepted only if the block below passes func_215682_a for this entity. The
     * two blocks above the feet (i = 1 and 2) must also pass the spawn-space check for their own
     * fluid.
     */
    public boolean func_205019_a(IWorldReader worldIn) {
        BlockPos blockpos = new BlockPos(this);
        BlockPos blockpos1 = blockpos.func_177977_b();
        BlockState blockstate = worldIn.func_180495_p(blockpos1);
        if (!blockstate.func_215682_a(worldIn, blockpos1, this)) {
            return false;
        } else {
            for(int i = 1; i < 3; ++i) {
                BlockPos blockpos2 = blockpos.func_177981_b(i);
                BlockState blockstate1 = worldIn.func_180495_p(blockpos2);
                if (!WorldEntitySpawner.func_222266_a(worldIn, blockpos2, blockstate1, blockstate1.func_204520_s())) {
                    return false;
                }
            }
            // Finally the turret's own block must pass with an empty fluid, and func_226668_i_
            // must hold for this entity.
            return WorldEntitySpawner.func_222266_a(worldIn, blockpos, worldIn.func_180495_p(blockpos), Fluids.field_204541_a.func_207188_f()) && worldIn.func_226668_i_(this);
        }
    }
}
