/*
 * Defines a MonsterEntity subclass that wanders, targets the nearest player and fights in melee,
 * with fixed attribute base values and constant sounds. Goal setup adds its melee, player-target
 * and walking goals on top of the parent's. Spawning is refused on a fixed set of block states or
 * where func_201696_r is above 7, and func_180429_a plays the custom sound returned by
 * getStepSound.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class CorruptedEndermanEntity extends MonsterEntity
{
	public CorruptedEndermanEntity(EntityType<? extends CorruptedEndermanEntity> type, World world)
	{
		super(type, world);
		this.field_70138_W = 1.0F;
		this.field_70728_aV = 5;
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier)
	{
		// Returns false for any distance and multiplier, ignoring both.
		return false;
	}

	@Override
	protected float func_70647_i()
	{
		// A constant 0.25F, independent of any other state or random value.
		return 0.25F;
	}
	
	@Override
	protected void func_184651_r()
	{
		// Keeps the parent's goals. Melee at 0 outranks wandering at 8, and the player goal is the
		// one target goal added here.
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(0, new MeleeAttackGoal(this, 1.0D, true));
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
	}

	// Spawns only at light level 7 or lower
	public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn)
	{
		// Besides the light cap, this rejects the default states of field_150350_a, field_150353_l
		// and six further blocks. The same tests apply for every spawnReasonIn, spawners included.
		return !this.field_70170_p.func_201671_F(this.func_180425_c().func_177977_b()) && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()).func_177230_c().func_220067_a(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()), worldIn, this.func_180425_c(), this.func_200600_R()) && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_150350_a.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_150353_l.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196642_W.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196572_aa.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196647_Y.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196574_ab.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196648_Z.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196645_X.func_176223_P() && this.field_70170_p.func_201696_r(this.func_180425_c()) <= 7;
	}

	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187529_aS;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187531_aU;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187530_aT;
	}

	protected SoundEvent getStepSound() {
		return CustomSoundEvents.ENTITY_JUNGLE_ZOMBIE_STEP.get();
	}

	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
		// Plays the sound from getStepSound with 0.25F and 1.0F, ignoring pos and blockIn.
		this.func_184185_a(this.getStepSound(), 0.25F, 1.0F);
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
		// 0.2F is a float literal widened to double, so the stored base is 0.20000000298023224
		// rather than exactly 0.2.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2F);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.75D);
	}
}
