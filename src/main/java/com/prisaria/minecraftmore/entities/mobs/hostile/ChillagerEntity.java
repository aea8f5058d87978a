/*
 * Defines a spellcasting illager that registers targets for players, villagers and iron golems,
 * and attacks by summoning a ChillagerIceChunkEntity above itself aimed at its current target.
 * Goal setup adds swimming, player avoidance, the casting and summon goals, and targeting on top
 * of the parent's goals. The inner CastingSpellGoal turns the look toward the target, or toward
 * wololoTarget when there is none. SummonSpellGoal starts only when a target exists, which gives
 * func_190868_j an entity to hand to the ice chunk. Ally checks are widened so a Vex follows its
 * func_190645_o's allegiance, and creatures of one attribute group side with it when neither
 * returns a func_96124_cp value.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.entities.misc.ChillagerIceChunkEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.AbstractIllagerEntity;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.monster.SpellcastingIllagerEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ChillagerEntity extends SpellcastingIllagerEntity
{
	/**
	 * Read by CastingSpellGoal as a fallback look target; being private, it is assigned only
	 * through setWololoTarget.
	 */
	private SheepEntity wololoTarget;

	public ChillagerEntity(EntityType<? extends ChillagerEntity> type, World worldIn)
	{
		super(type, worldIn);
		this.field_70728_aV = 15;
	}

	@Override
	protected void func_184651_r()
	{
		// Keeps the parent's goals and adds these. Lower numbers run ahead of higher ones when
		// goals compete, so casting at 1 precedes summoning and player avoidance at 2.
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new ChillagerEntity.CastingSpellGoal());
		this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal<>(this, PlayerEntity.class, 5.0F, 0.6D, 1.0D));
		this.field_70714_bg.func_75776_a(2, new ChillagerEntity.SummonSpellGoal());
		this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[] {AbstractRaiderEntity.class})).func_220794_a(new Class[0]));
		this.field_70715_bh.func_75776_a(2, (new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true)).func_190882_b(300));
		this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false)).func_190882_b(300));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, false));
	}

	// Spawns only where the sky is visible, unless placed by a spawner
	public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn)
	{
		// Unlike CaveZombieEntity's rule, there is no func_201696_r test, and field_150350_a's
		// default state is rejected too. A SPAWNER reason waives only the func_226660_f_ test,
		// never the block checks.
		return !this.field_70170_p.func_201671_F(this.func_180425_c().func_177977_b()) && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()).func_177230_c().func_220067_a(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()), worldIn, this.func_180425_c(), this.func_200600_R()) && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_150350_a.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196642_W.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196572_aa.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196647_Y.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196574_ab.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196648_Z.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196645_X.func_176223_P() && (spawnReasonIn == SpawnReason.SPAWNER || worldIn.func_226660_f_(this.func_180425_c()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ChillagerEntity.ArmPose func_193077_p() {
		// Spellcasting wins over celebrating: when func_193082_dl holds, the result is
		// SPELLCASTING whatever func_213656_en returns.
		if (this.func_193082_dl())
		{
			return ChillagerEntity.ArmPose.SPELLCASTING;
		}
		else
		{
			return this.func_213656_en() ? ChillagerEntity.ArmPose.CELEBRATING : ChillagerEntity.ArmPose.NEUTRAL;
		}
	}

	protected void func_110147_ax()
	{
		// Runs after super, so these three base values replace any the parent set for the same
		// attributes.
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
	}

	protected void func_70088_a()
	{
		super.func_70088_a();
	}

	/**
	 * These delegating overrides add nothing of their own, and none of them reads or writes
	 * wololoTarget.
	 */
	public void func_70037_a(CompoundNBT compound)
	{
		super.func_70037_a(compound);
	}

	public SoundEvent func_213654_dW() {
		return SoundEvents.field_219624_cV;
	}

	public void func_213281_b(CompoundNBT compound)
	{
		super.func_213281_b(compound);
	}

	protected void func_70619_bc()
	{
		super.func_70619_bc();
	}

	@Override
	public boolean func_184191_r(Entity entityIn)
	{
		// Checks run in order and the first match decides: null is never an ally, the entity
		// itself always is, and then anything super accepts counts as one.
		if (entityIn == null)
		{
			return false;
		}
		else if (entityIn == this)
		{
			return true;
		}
		else if (super.func_184191_r(entityIn))
		{
			return true;
		}
		else if (entityIn instanceof VexEntity)
		{
			// A Vex counts as allied when its func_190645_o does; a Vex whose func_190645_o is
			// null recurses into the null branch and yields false.
			return this.func_184191_r(((VexEntity)entityIn).func_190645_o());
		}
		else if (entityIn instanceof LivingEntity && ((LivingEntity)entityIn).func_70668_bt() == CreatureAttribute.field_223225_d_)
		{
			// A creature whose func_70668_bt is field_223225_d_ sides with this one only when both
			// return null from func_96124_cp; if either has a value, the result is false.
			return this.func_96124_cp() == null && entityIn.func_96124_cp() == null;
		}
		else
		{
			return false;
		}
	}

	protected SoundEvent func_184639_G()
	{
		return CustomSoundEvents.ENTITY_CHILLAGER_AMBIENT.get();
	}

	protected SoundEvent func_184615_bR()
	{
		return CustomSoundEvents.ENTITY_CHILLAGER_DEATH.get();
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return CustomSoundEvents.ENTITY_CHILLAGER_HURT.get();
	}

	/**
	 * Sole writer of wololoTarget; passing null leaves CastingSpellGoal with no fallback look
	 * target.
	 */
	private void setWololoTarget(@Nullable SheepEntity wololoTargetIn) {
		this.wololoTarget = wololoTargetIn;
	}

	@Nullable
	private SheepEntity getWololoTarget() {
		return this.wololoTarget;
	}

	protected SoundEvent func_193086_dk() {
		return CustomSoundEvents.ENTITY_CHILLAGER_CAST.get();
	}

	/**
	 * Empty override: both arguments are ignored and the call has no effect.
	 */
	public void func_213660_a(int value, boolean flag)
	{
	}

	class CastingSpellGoal extends CastingASpellGoal
	{
		private CastingSpellGoal() { }

		/**
		 * Looks at the func_70638_az target first and falls back to wololoTarget. With neither set
		 * the call does nothing, and the parent's version of this method isn't called.
		 */
		public void func_75246_d() {
			if (ChillagerEntity.this.func_70638_az() != null) {
				ChillagerEntity.this.func_70671_ap().func_75651_a(ChillagerEntity.this.func_70638_az(), (float) ChillagerEntity.this.func_184649_cE(), (float) ChillagerEntity.this.func_70646_bf());
			} else if (ChillagerEntity.this.getWololoTarget() != null) {
				ChillagerEntity.this.func_70671_ap().func_75651_a(ChillagerEntity.this.getWololoTarget(), (float) ChillagerEntity.this.func_184649_cE(), (float) ChillagerEntity.this.func_70646_bf());
			}
		}
	}

	class SummonSpellGoal extends UseSpellGoal
	{
		private final EntityPredicate field_220843_e = (new EntityPredicate()).func_221013_a(16.0D).func_221014_c().func_221010_e().func_221008_a().func_221011_b();

		private SummonSpellGoal() { }

		/**
		 * Adds a second condition to the parent's: the spell starts only while a func_70638_az
		 * target exists, which func_190868_j then passes to the ice chunk.
		 */
		public boolean func_75250_a() {
			if (!super.func_75250_a()) {
				return false;
			} else {
				return ChillagerEntity.this.func_70638_az() != null;
			}
		}

		protected int func_190869_f() {
			return 100;
		}

		protected int func_190872_i() {
			return 340;
		}

		// Summons an ice chunk above the chillager, aimed at its target
		protected void func_190868_j() {
			// Built from the registered entity type and placed 3 blocks above this chillager. The
			// limited life of 100 and the target are set before func_217376_c adds it to the
			// world.
			ChillagerIceChunkEntity iceChunk = CustomEntities.CHILLAGER_ICE_CHUNK.get().func_200721_a(ChillagerEntity.this.field_70170_p);
			iceChunk.func_70107_b(ChillagerEntity.this.func_226277_ct_(), ChillagerEntity.this.func_226278_cu_() + 3.0D, ChillagerEntity.this.func_226281_cx_());
			iceChunk.setLimitedLife(100);
			// The target is read again here rather than kept from func_75250_a, so it is whatever
			// the chillager holds at cast time.
			iceChunk.func_70624_b(ChillagerEntity.this.func_70638_az());
			ChillagerEntity.this.field_70170_p.func_217376_c(iceChunk);
		}

		protected SoundEvent func_190871_k() {
			return CustomSoundEvents.ENTITY_CHILLAGER_SUMMON.get();
		}

		protected SpellType func_193320_l() {
			// Reports the parent's SUMMON_VEX spell type, although what func_190868_j spawns is an
			// ice chunk.
			return SpellType.SUMMON_VEX;
		}
	}
}
