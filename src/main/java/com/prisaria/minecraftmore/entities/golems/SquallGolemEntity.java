/*
 * Defines a golem that fights with melee attacks around villages and plays its own sounds from
 * CustomSoundEvents. A landed hit in func_70652_k sets both the local attackTimer and the synced
 * ATTACK byte to 10. func_70636_d counts the timer down and clears ATTACK near the end. isThrowing
 * reads the timer on one side and the byte on the other, and getWitchPose turns that into an
 * AttackAnimation. The timer is saved to and restored from NBT under "AttackTimer".
 */
package com.prisaria.minecraftmore.entities.golems;

import com.prisaria.minecraftmore.ai.CustomDefendVillageGoal;
import com.prisaria.minecraftmore.ai.NearestAttackableTargetDefendVillageGoal;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.entity.ai.goal.MoveTowardsVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SquallGolemEntity extends VillageDefenderEntity implements IMob {

	/**
	 * Synced byte that tells the other side an attack animation is running. It is 10 from a landed
	 * hit until func_70636_d clears it, and 0 otherwise.
	 */
	private static final DataParameter<Byte> ATTACK = EntityDataManager.func_187226_a(SquallGolemEntity.class, DataSerializers.field_187191_a);
	/**
	 * Local countdown of the current attack; a value above 0 means an attack is in progress on the
	 * side that reads it.
	 */
	public int attackTimer = 0;

	public SquallGolemEntity(EntityType<? extends SquallGolemEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_70138_W = 1.0F;
	}

	@Override
	protected void func_184651_r() {
		// Movement goals go into field_70714_bg and targeting goals into field_70715_bh; in each
		// selector a lower number has higher priority.
		this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(2, new MoveTowardsTargetGoal(this, 0.9D, 32));
		this.field_70714_bg.func_75776_a(2, new MoveTowardsVillageGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(3, new MoveThroughVillageGoal(this, 0.6D, false, 4, () -> false));
		this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new CustomDefendVillageGoal(this));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
		// Players are targeted at the same priority, 1, as CustomDefendVillageGoal.
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		// The predicate keeps IMob mobs but drops creepers; because this class is itself an IMob,
		// the predicate alone does not exclude other SquallGolemEntity instances.
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetDefendVillageGoal<>(this, MobEntity.class, 5, false, false, entity -> entity instanceof IMob && !(entity instanceof CreeperEntity)));
	}

	public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
		// Every condition must hold. The position must pass func_226660_f_, and the block below
		// must accept it through func_220067_a. That block must not be the default state of
		// field_150350_a or of six other listed blocks, and its position must not pass
		// func_201671_F. Each comparison matches a block's default state only. All lookups go
		// through field_70170_p; worldIn is used only for the func_220067_a call.
		return this.field_70170_p.func_226660_f_(this.func_180425_c()) && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()).func_177230_c().func_220067_a(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()), worldIn, this.func_180425_c(), this.func_200600_R()) && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_150350_a.func_176223_P() && !this.field_70170_p.func_201671_F(this.func_180425_c().func_177977_b()) && !(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) == Blocks.field_196642_W.func_176223_P()) && !(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) == Blocks.field_196572_aa.func_176223_P()) && !(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) == Blocks.field_196647_Y.func_176223_P()) && !(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) == Blocks.field_196574_ab.func_176223_P()) && !(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) == Blocks.field_196648_Z.func_176223_P()) && !(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) == Blocks.field_196645_X.func_176223_P());
	}

	/**
	 * Plays the attack sound and, if the attack lands, starts the attack animation.
	 */
	@Override
	public boolean func_70652_k(Entity entityIn) {
		// The sound plays before super is asked, so it plays even when the hit fails.
		func_184185_a(CustomSoundEvents.ENTITY_SQUALL_GOLEM_ATTACK.get(), 1.0F, 1.0F);
		if (!super.func_70652_k(entityIn)) {
			return false;
		} else {
			this.attackTimer = 10;
			// ATTACK is set together with the timer so the other side's isThrowing sees the attack
			// too.
			this.field_70180_af.func_187227_b(ATTACK, (byte) 10);
			return true;
		}
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(75.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.9D);
		// The first three attributes are looked up as already present after super; field_111264_e
		// is added to the map with func_111150_b before its base value is set.
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
	}

	@OnlyIn(Dist.CLIENT)
	public AttackAnimation getWitchPose() {
		// While no attack runs and a target's func_70068_e value is under 50 (for example 30),
		// this gives RAISING_ARMS. A running attack gives ATTACKING, and anything else gives NONE.
		if (!this.isThrowing() && func_70638_az() != null) {
			if (func_70068_e(func_70638_az()) < 50) {
				return AttackAnimation.RAISING_ARMS;
			}
		}
		return this.isThrowing() ? AttackAnimation.ATTACKING : AttackAnimation.NONE;
	}

	public boolean isThrowing() {
		// When field_72995_K is true, this reads the synced ATTACK byte; otherwise it reads
		// attackTimer.
		if (this.field_70170_p.field_72995_K) {
			return this.field_70180_af.func_187225_a(ATTACK) > 0;
		} else {
			return this.attackTimer > 0;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public int getAttackTimer() {
		return this.attackTimer;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// ATTACK must be registered here, with 0, before any read or write of it.
		this.field_70180_af.func_187214_a(ATTACK, (byte) 0);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// The key must match the one written in func_213281_b; the ATTACK byte is not restored and
		// keeps its registered 0.
		this.attackTimer = compound.func_74762_e("AttackTimer");
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("AttackTimer", this.attackTimer);
	}

	/**
	 * Leaves the air supply unchanged, so the golem never runs out of air.
	 */
	@Override
	protected int func_70682_h(int air) {
		return air;
	}

	@OnlyIn(Dist.CLIENT)
	public enum AttackAnimation {
		NONE,
		ATTACKING,
		RAISING_ARMS
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();

		// Counts down the attack timer when attacking so that the animation can be completed.
		if (this.attackTimer > 0) {
			this.attackTimer -= 1;
		}
		// ATTACK clears at 1, not 0. After a hit sets 10, the ninth call leaves 1 and clears the
		// byte, and the tenth call leaves 0.
		if (this.attackTimer == 1) {
			this.field_70180_af.func_187227_b(ATTACK, (byte) 0);
		}
	}

	/**
	 * Plays the step sound for the entity.
	 */
	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
		// Ignores pos and blockIn, so every step sounds the same; subclasses change it only by
		// overriding getStepSound.
		func_184185_a(this.getStepSound(), 1.0F, 1.0F);
	}

	@Override
	protected SoundEvent func_184639_G() { return CustomSoundEvents.ENTITY_SQUALL_GOLEM_AMBIENT.get(); }

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return CustomSoundEvents.ENTITY_SQUALL_GOLEM_HURT.get();
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return CustomSoundEvents.ENTITY_SQUALL_GOLEM_DEATH.get();
	}

	protected SoundEvent getStepSound() {
		return CustomSoundEvents.ENTITY_SQUALL_GOLEM_STEP.get();
	}
}
