/*
 * Defines a ZombieEntity subclass that senses creatures around it from its func_70636_d override.
 * A short-range scan picks the first qualifying mob or player within 4 blocks as its target. While
 * it has no target and vibrationCooldown is zero, a wider scan sends a VibrationEntity toward a
 * qualifying creature within 15 blocks horizontally and paths there. The short-range scan runs
 * first, so a creature close enough to be targeted stops the vibration in that same call.
 * Successful melee hits add two timed effects, and goal setup replaces the parent's goals with its
 * own short list.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.entities.projectiles.VibrationEntity;
import com.prisaria.minecraftmore.init.CustomEffects;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import java.util.function.Predicate;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.ai.goal.ZombieAttackGoal;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class CaveZombieEntity extends ZombieEntity
{
	public boolean recievingMessage = false;
	public int decayTicks = 20;
	/**
	 * Zero allows a vibration; the wide scan sets it to 100 and func_70636_d counts it down.
	 */
	public int vibrationCooldown = 0;

	/**
	 * Filter shared by both scans: it keeps entities for which func_70089_S is true and excludes
	 * SculkCreeperEntity and CaveZombieEntity, so these zombies never target or vibrate at each
	 * other or at sculk creepers.
	 */
	private static final Predicate<LivingEntity> NOT_SCULK = (entity) -> entity.func_70089_S() && !(entity instanceof SculkCreeperEntity) && !(entity instanceof CaveZombieEntity);

	public CaveZombieEntity(EntityType<? extends CaveZombieEntity> type, World worldIn)
	{
		super(type, worldIn);
	}

	protected boolean func_190730_o() {
		return false;
	}

	private void launchVibrationToCoords(int power, double xIn, double yIn, double zIn)
	{
		double targetX = xIn;
		double targetY = yIn;
		double targetZ = zIn;
		// Offsets are this entity's position minus the target point, so a zombie at x 10 aimed at
		// x 4 gives xPos 6.
		double xPos = this.func_226277_ct_() - targetX;
		double yPos = this.func_226278_cu_() - targetY;
		double zPos = this.func_226281_cx_() - targetZ;
		VibrationEntity vibration = new VibrationEntity(this.field_70170_p, this, xPos, yPos, zPos);
		// The target point is handed over before func_217376_c adds the vibration to the world.
		vibration.func_226288_n_(targetX, targetY, targetZ);
		this.field_70170_p.func_217376_c(vibration);
	}

	// Spawns only in dark places below y 50, unless placed by a spawner
	public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn)
	{
		// Because && binds tighter than ||, a SPAWNER reason waives only the func_226660_f_ and
		// height tests; the block-below checks and the func_201696_r under 5 check still apply,
		// and a y of exactly 50 still passes.
		return !this.field_70170_p.func_201671_F(this.func_180425_c().func_177977_b()) && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()).func_177230_c().func_220067_a(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()), worldIn, this.func_180425_c(), this.func_200600_R()) && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196642_W.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196572_aa.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196647_Y.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196574_ab.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196648_Z.func_176223_P() && field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196645_X.func_176223_P() && this.field_70170_p.func_201696_r(this.func_180425_c()) < 5 && (spawnReasonIn == SpawnReason.SPAWNER || !worldIn.func_226660_f_(this.func_180425_c()) && this.func_226278_cu_() <= 50);
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		if(this.func_204609_dp()) {
			this.func_70665_d(DamageSource.field_205132_u, this.func_110138_aP());
			this.func_184185_a(SoundEvents.field_207378_dT, 1.0F, 1.0F);
		}

		// Together with the decrement below, the cooldown falls by 2 per call while positive, so
		// the 100 set after a vibration clears after 50 calls.
		if (this.vibrationCooldown > 0) {
			this.vibrationCooldown--;
		}

		// Drops a target for which func_70089_S is false, so the scans below can choose a new one
		// in this same call.
		if(this.func_70638_az() != null && !this.func_70638_az().func_70089_S()) {
			this.func_70624_b(null);
		}

		if(this.vibrationCooldown > 0) {
			this.vibrationCooldown--;
		}

		// Attack the first close entity that isn't sneaking
		for(LivingEntity targetEntity : this.field_70170_p.<LivingEntity>func_175647_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(4.0D, 4.0D, 4.0D), NOT_SCULK))
		{
			// Candidates are any MobEntity, or a PlayerEntity for which both func_184812_l_ and
			// func_175149_v are false; func_213453_ef must also be false.
			if(targetEntity != null && (targetEntity instanceof MobEntity || (targetEntity instanceof PlayerEntity && !((PlayerEntity) targetEntity).func_184812_l_() && !((PlayerEntity) targetEntity).func_175149_v())) && !targetEntity.func_213453_ef())
			{
				// Only an empty target slot is filled; when a target is already set, the loop runs
				// through without changing anything.
				if(this.func_70638_az() == null) {
					this.func_70624_b(targetEntity);
					this.func_184185_a(SoundEvents.field_187934_hh, 1.0F, this.func_70647_i());
					break;
				}
			}
		}

		// Sense a farther entity: send a vibration at it and walk towards it
		for(LivingEntity nearbyEntity : this.field_70170_p.<LivingEntity>func_175647_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(15.0D, 4.0D, 15.0D), NOT_SCULK))
		{
			// Requires no target and a zero cooldown, so once the close scan has set a target this
			// loop does nothing. An entity 10 blocks away horizontally falls outside the 4-block
			// box but inside this 15-block one.
			if(nearbyEntity != null && ((nearbyEntity instanceof MobEntity || (nearbyEntity instanceof PlayerEntity && !((PlayerEntity) nearbyEntity).func_184812_l_() && !((PlayerEntity) nearbyEntity).func_175149_v())) && !nearbyEntity.func_213453_ef() && this.vibrationCooldown == 0) && this.func_70638_az() == null)
			{
				this.launchVibrationToCoords(0, nearbyEntity.func_226277_ct_(), nearbyEntity.func_226278_cu_(), nearbyEntity.func_226281_cx_());
				this.vibrationCooldown = 100;
				// Paths to the sensed entity's position at speed 0.9 while the zombie is still
				// without a target.
				this.field_70699_by.func_75484_a(this.func_70661_as().func_179680_a(nearbyEntity.func_180425_c(), 0), 0.9D);
				this.func_184185_a(CustomSoundEvents.ENTITY_SKULK_SENSOR_RECIEVE.get(), 1.0F, 1.0F);
				break;
			}
		}
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{

		// If the parent attack fails, no effects are applied and false is returned.
		if(!super.func_70652_k(entityIn)) {
			return false;
		}

		// Only living entities receive the effects. EffectInstance durations are in ticks, so 120
		// and 240 last 6 and 12 seconds at 20 ticks per second.
		if (entityIn instanceof LivingEntity)
		{
			((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76431_k, 120));
			((LivingEntity) entityIn).func_195064_c(new EffectInstance(CustomEffects.SCULK_INFESTATION.get(), 240));
		}

		return true;
	}

	@Override
	protected void func_184651_r()
	{
		// There is no super call here, so this override doesn't run the parent's goal
		// registration; only this goal and those from func_175456_n are added.
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		this.func_175456_n();
	}

	@Override
	protected void func_175456_n()
	{
		this.field_70714_bg.func_75776_a(2, new ZombieAttackGoal(this, 1.25D, false));
		this.field_70714_bg.func_75776_a(6, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::func_146072_bX));
		this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		// This is the only target goal added in this class, and its number 1 gives it precedence
		// in the target selector.
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] {CaveZombieEntity.class}));
	}

	protected SoundEvent func_184639_G()
	{
		return SoundEvents.field_190022_cI;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SoundEvents.field_190024_cK;
	}

	protected SoundEvent func_184615_bR()
	{
		return SoundEvents.field_190023_cJ;
	}

	protected SoundEvent func_190731_di()
	{
		return SoundEvents.field_190025_cL;
	}

	protected ItemStack func_190732_dj() {
		return ItemStack.field_190927_a;
	}
}
