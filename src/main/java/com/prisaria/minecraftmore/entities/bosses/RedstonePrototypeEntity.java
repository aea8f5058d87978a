/*
 * Defines a raider boss whose melee, ranged and cube-spawning attacks run through goals and timers
 * that share fields on the entity. The goals registered in func_184651_r set state that
 * func_70636_d consumes each living tick. PrepareBulletsGoal sets projectileUses, which is spent
 * one bullet per pass. CreateRedstoneCubesGoal writes phase 2 and sets mineCreationTicks to 80,
 * which counts down to phase 3 and then 0. AttackGoal will not start or continue in phases 2 and
 * 3, and it sets phase 1 with a 15-tick countdown that func_70071_h_ clears. The ATTACKING bit,
 * driven by the target setter, gates client music and the boss bar.
 */
package com.prisaria.minecraftmore.entities.bosses;

import com.prisaria.minecraftmore.entities.SpecialAttackingRaiderEntity;
import com.prisaria.minecraftmore.entities.golems.hostile.UnstableCubeEntity;
import com.prisaria.minecraftmore.entities.projectiles.RedstoneMonstrosityBulletEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomSoundEvents;
import com.prisaria.minecraftmore.util.Actions;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.MusicTicker;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

/**
 * Redstone golem boss that melee attacks its target, fires bullets and spawns
 * unstable cubes around itself.
 */
public class RedstonePrototypeEntity extends SpecialAttackingRaiderEntity {
	/**
	 * The rendering state of the entity. 0 is for nothing/idling, 1 is for attack,
	 * 2 is for creating mines and 3 is for lowered arms.
	 */
	private static final DataParameter<Byte> ANIMATION_PHASE = EntityDataManager
			.func_187226_a(RedstonePrototypeEntity.class, DataSerializers.field_187191_a);
	/**
	 * Synced byte of flags. Only the bit with value 2 is read or written here, by isAttacking and
	 * setAttacking, so any other bits keep their value.
	 */
	protected static final DataParameter<Byte> ATTACKING = EntityDataManager
			.func_187226_a(RedstonePrototypeEntity.class, DataSerializers.field_187191_a);

	/**
	 * The name is taken from func_145748_c_ at construction time. func_70037_a and func_200203_b
	 * refresh it later, and func_70636_d feeds it a new fraction on every pass.
	 */
	private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED,
			BossInfo.Overlay.NOTCHED_10).func_186741_a(false);

	/**
	 * Blinking timer used when rendering the entity.
	 */
	public int blinkTimer = 0;
	/**
	 * Set at random in func_70636_d and cleared once blinkTimer reaches 10, so each blink lasts
	 * ten living ticks.
	 */
	public boolean isBlinking = false;
	/**
	 * Counts down while the attack animation plays.
	 */
	public int attackAnimationTicks = 0;
	/**
	 * Timer that is reset whenever the entity moves.
	 */
	private int moveTimer = 0;
	/**
	 * Counts down while the entity creates mines and drives the animation phase.
	 */
	public int mineCreationTicks = 0;
	/** Number of bullets the entity is ready to fire. */
	public int projectileUses = 0;
	/**
	 * The current music played via the client for the boss.
	 */
	public ISound currentMusic;
	/**
	 * Ticks left of the current track. playMusic sets it to 3200 and stopMusic resets it to 0.
	 * While it is positive, func_70636_d will not start another track.
	 */
	private int timeUntilNextMusic = 0;

	public RedstonePrototypeEntity(EntityType<? extends RedstonePrototypeEntity> type, World createWorld) {
		super(type, createWorld);
		// Calls func_70606_j with the value of func_110138_aP before any other setup.
		// field_70728_aV is then set to 25 after super, replacing whatever the superclass
		// constructor assigned.
		this.func_70606_j(this.func_110138_aP());
		/* Allows the entity to climb up 1.5 blocks */
		this.field_70138_W = 1.5F;
		this.field_70728_aV = 25;
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		// Always returns false without calling super, so none of the inherited handling for this
		// call runs.
		return false;
	}

	/**
	 * Whether the entity has moved recently.
	 */
	public boolean moving() {
		// func_70636_d refills moveTimer to 20 and then decrements it on the same pass. This stays
		// true for 19 living ticks after the last tick with a position change.
		return this.moveTimer > 0;
	}

	/**
	 * Whether the entity's target is a mob, or a player that is neither in
	 * creative nor in spectator mode.
	 */
	public boolean hostile() {
		// Short-circuits on a null target. Operator precedence groups the two player checks
		// together, so any MobEntity target counts with no further test.
		return this.func_70638_az() != null && (this.func_70638_az() instanceof MobEntity
				|| this.func_70638_az() instanceof PlayerEntity
						&& !((PlayerEntity) this.func_70638_az()).func_184812_l_()
						&& !((PlayerEntity) this.func_70638_az()).func_175149_v());
	}

	/**
	 * Plays the custom boss music for the prototype's boss theme.
	 */
	public void playMusic(SoundEvent sound) {
		// Goes straight to the client Minecraft singleton. func_70636_d only calls this where the
		// world's field_72995_K is true.
		this.currentMusic = SimpleSound.func_184370_a(sound);
		Minecraft.func_71410_x().func_147118_V().func_147682_a(this.currentMusic);
		/* 160 seconds */
		this.timeUntilNextMusic = 3200;
	}

	/**
	 * Stops the currently playing music.
	 */
	public void stopMusic() {
		// Does nothing when no track is held. The sound handler is only touched where
		// field_72995_K is true, but the reference and the countdown are cleared on either side.
		if (this.currentMusic != null) {
			if (this.field_70170_p.field_72995_K) {
				Minecraft.func_71410_x().func_147118_V().func_147683_b(this.currentMusic);
			}
			this.currentMusic = null;
			this.timeUntilNextMusic = 0;
		}
	}

	public boolean isPlaying() {
		// True while a track reference is held. The reference is cleared only by stopMusic, which
		// func_70636_d calls once timeUntilNextMusic reaches 0 and func_70609_aI calls on every
		// call.
		return this.currentMusic != null;
	}

	/**
	 * Counts down the attack animation and resets the phase when it ends.
	 */
	@Override
	public void func_70071_h_() {
		// Runs before super, so the phase reset happens ahead of the inherited tick. The reset
		// fires when the counter reaches 1, not 0. With the 15 set by AttackGoal, that is the 14th
		// call, and the 15th call only drops the counter to 0.
		if (this.attackAnimationTicks > 0) {
			this.attackAnimationTicks--;
			if (this.attackAnimationTicks == 1) {
				this.field_70180_af.func_187227_b(ANIMATION_PHASE, (byte) 0);
			}
		}
		super.func_70071_h_();
	}

	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		// The first argument is the priority number. AttackGoal and CastingASpellGoal both use 0,
		// and the two spell goals below share 1.
		this.field_70714_bg.func_75776_a(0, new AttackGoal(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(0, new CastingASpellGoal());
		// The constructor argument is the bound of the random start roll. 25 gives cubes one
		// chance in 25 per start check, and 15 gives bullets one in 15.
		this.field_70714_bg.func_75776_a(1, new CreateRedstoneCubesGoal(25));
		this.field_70714_bg.func_75776_a(1, new PrepareBulletsGoal(15));
		// Target goals go on field_70715_bh, a selector separate from the behaviour goals on
		// field_70714_bg. Players sit at 2, and villagers and iron golems share 3.
		this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this, AbstractRaiderEntity.class).func_220794_a(new Class[0]));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, true));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
		this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F));
	}

	@Override
	protected SoundEvent getSpellSound() {
		// Returns null, so callers in the superclass get no sound event from this override.
		return null;
	}

	/**
	 * Used for the prototype's ranged way of attacking - with a bullet!
	 */
	public void attackEntityWithRangedAttack(LivingEntity target, float distanceFactor) {
		// The pitch is 1.0 plus the difference of two nextFloat draws times 0.2, which lies
		// strictly between 0.8 and 1.2. func_70636_d calls this once per pass while projectileUses
		// is positive, so the decrement ahead of shoot caps the shots at the count castSpell set.
		this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
				CustomSoundEvents.ENTITY_REDSTONE_MONSTROSITY_SHOOT.get(), this.func_184176_by(), 3.0F,
				1.0F + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
		projectileUses--;
		this.shoot(target);
	}

	/**
	 * Fires a bullet towards the target.
	 */
	public void shoot(LivingEntity target) {
		RedstoneMonstrosityBulletEntity bullet = new RedstoneMonstrosityBulletEntity(this.field_70170_p, this);
		// Horizontal aim runs from this entity's position to the target's. Vertical aim runs from
		// the bullet's own func_226278_cu_ to target.func_226283_e_ with one third.
		double d0 = target.func_226277_ct_() - this.func_226277_ct_();
		double d1 = target.func_226283_e_(0.3333333333333333D) - bullet.func_226278_cu_();
		double d2 = target.func_226281_cx_() - this.func_226281_cx_();
		// The added lift grows with horizontal distance. For d0 = 6 and d2 = 8 the distance is 10,
		// so f = 2 is added to the vertical component before func_70186_c.
		float f = MathHelper.func_76133_a(d0 * d0 + d2 * d2) * 0.2F;
		bullet.func_70186_c(d0, d1 + f, d2, 1.0F, 2.0F);
		this.field_70170_p.func_217376_c(bullet);
	}

	/**
	 * Readies a bullet when the entity has a living target and is not already
	 * casting or holding a bullet.
	 */
	class PrepareBulletsGoal extends UseSpellGoal {
		/** Chance of prepping bullets */
		protected final int spellChance;

		/**
		 * Private, so only the outer class creates it, and func_184651_r passes 15. A value of 0
		 * or less turns the random roll off in func_75250_a.
		 */
		private PrepareBulletsGoal(int chance) {
			this.spellChance = chance;
		}

		@Override
		protected int getCastingTime() {
			return 20;
		}

		@Override
		protected int getCastingInterval() {
			// A fixed 60 * 3 + 45 = 225 ticks, unlike the cube goal, whose interval is randomized.
			return 60 * 3 + 45;
		}

		@Override
		public boolean func_75250_a() {
			// Checks run in order: a target passing func_70089_S, no spell being cast, no bullet
			// still waiting, the roll, then the cooldown. The projectileUses test keeps a second
			// preparation from starting while a readied bullet is unspent.
			LivingEntity livingentity = RedstonePrototypeEntity.this.func_70638_az();
			if (livingentity != null && livingentity.func_70089_S()) {
				if (RedstonePrototypeEntity.this.isSpellcasting()) {
					return false;
				} else if (RedstonePrototypeEntity.this.projectileUses > 0) {
					return false;
				} else if (this.spellChance > 0 && RedstonePrototypeEntity.this.func_70681_au().nextInt(this.spellChance) != 0) {
					return false;
				} else {
					// Returns false only while field_70173_aa is below spellCooldown, so the goal
					// may start on the very tick equal to it.
					return RedstonePrototypeEntity.this.field_70173_aa < this.spellCooldown ? false : true;
				}
			} else {
				return false;
			}
		}

		@Override
		protected void castSpell() {
			// Assigns 1 rather than adding, so each cast readies a single bullet, which
			// func_70636_d fires on its next pass that has a target.
			RedstonePrototypeEntity.this.projectileUses = 1;
		}

		@Override
		protected SpellType getSpellType() {
			return SpellType.NONE;
		}

		@Override
		protected SoundEvent getSpellPrepareSound() {
			return CustomSoundEvents.ENTITY_REDSTONE_MONSTROSITY_PREPARE_PROJECTILES.get();
		}
	}

	/**
	 * Death animation: stops the music, spawns particles and removes the entity
	 * after 20 ticks.
	 */
	protected void func_70609_aI() {
		// super runs first, and stopMusic runs on every call, so the track ends as soon as this
		// starts being called. Each call spawns ten particles whose velocity on each axis is
		// Gaussian with standard deviation 0.02. func_70106_y is called only on the call where
		// field_70725_aQ equals exactly 20.
		super.func_70609_aI();
		this.stopMusic();
		for (int i = 0; i < 10; ++i) {
			double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
			double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
			double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
			this.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, this.func_226282_d_(1.0D), this.func_226279_cv_(),
					this.func_226287_g_(1.0D), d0, d1, d2);
		}
		if (this.field_70725_aQ == 20) {
			this.func_70106_y();
		}
	}

	/**
	 * Marks the entity as attacking whenever it has a target.
	 */
	@Override
	public void func_70624_b(@Nullable LivingEntity entitylivingbaseIn) {
		// super is called before the flag update, so the ATTACKING bit mirrors the argument of the
		// last call. Null clears the bit and any entity sets it.
		super.func_70624_b(entitylivingbaseIn);
		if (entitylivingbaseIn == null) {
			this.setAttacking(false);
		} else {
			this.setAttacking(true);
		}
	}

	public boolean isAttacking() {
		// Masks the synced byte with 2. Other bits do not affect the result.
		return (this.field_70180_af.func_187225_a(ATTACKING) & 2) != 0;
	}

	public void setAttacking(boolean angry) {
		// Reads the current byte first so that only the bit with value 2 changes. OR with 2 sets
		// it, and AND with -3 (binary 11111101) clears it; for example, flags 3 become 1.
		byte flags = this.field_70180_af.func_187225_a(ATTACKING);
		if (angry) {
			this.field_70180_af.func_187227_b(ATTACKING, (byte)(flags | 2));
		} else {
			this.field_70180_af.func_187227_b(ATTACKING, (byte)(flags & -3));
		}
	}

	/**
	 * Spawns unstable cubes on the ground around the entity.
	 */
	class CreateRedstoneCubesGoal extends UseSpellGoal {
		/** Chance of summoning */
		protected final int spellChance;

		/**
		 * func_184651_r passes 25 here. A value of 0 or less disables the roll in func_75250_a.
		 */
		private CreateRedstoneCubesGoal(int chance) {
			this.spellChance = chance;
		}

		@Override
		protected int getCastingTime() {
			// The same 80 that func_75249_e stores in mineCreationTicks.
			return 80;
		}

		@Override
		protected int getCastingInterval() {
			// 300 plus nextInt(150), so the gap after a start ranges from 300 to 449 ticks.
			return 60 * 5 + RedstonePrototypeEntity.this.field_70146_Z.nextInt(60 * 2 + 30);
		}

		@Override
		public boolean func_75250_a() {
			// Same checks as PrepareBulletsGoal without the bullet test. Cubes may be summoned
			// while a bullet is still waiting.
			LivingEntity livingentity = RedstonePrototypeEntity.this.func_70638_az();
			if (livingentity != null && livingentity.func_70089_S()) {
				if (RedstonePrototypeEntity.this.isSpellcasting()) {
					return false;
				} else if (this.spellChance > 0 && RedstonePrototypeEntity.this.func_70681_au().nextInt(this.spellChance) != 0) {
					return false;
				} else {
					return RedstonePrototypeEntity.this.field_70173_aa < this.spellCooldown ? false : true;
				}
			} else {
				return false;
			}
		}

		@Override
		public void func_75249_e() {
			// Sets up the timers the start check reads: spellCooldown becomes the current
			// field_70173_aa plus the interval. It also writes phase 2 and mineCreationTicks = 80.
			// AttackGoal then stops, because its func_75253_b and func_75250_a both refuse phases
			// 2 and 3.
			this.spellWarmup = this.getCastWarmupTime();
			RedstonePrototypeEntity.this.spellTicks = this.getCastingTime();
			this.spellCooldown = RedstonePrototypeEntity.this.field_70173_aa + this.getCastingInterval();
			SoundEvent soundevent = this.getSpellPrepareSound();
			if (soundevent != null) {
				RedstonePrototypeEntity.this.func_184185_a(soundevent, 1.0F, 1.0F);
			}
			RedstonePrototypeEntity.this.field_70180_af.func_187227_b(ANIMATION_PHASE, (byte)2);
			RedstonePrototypeEntity.this.mineCreationTicks = 80;
			RedstonePrototypeEntity.this.setSpellType(this.getSpellType());
		}

		@Override
		protected void castSpell() {
			new DifficultyInstance(RedstonePrototypeEntity.this.field_70170_p.func_175659_aa(),
					RedstonePrototypeEntity.this.field_70170_p.func_82737_E(),
					RedstonePrototypeEntity.this.field_70170_p.func_217349_x(RedstonePrototypeEntity.this.func_180425_c())
							.func_177416_w(),
					RedstonePrototypeEntity.this.field_70170_p.func_72853_d());
			LivingEntity target = RedstonePrototypeEntity.this.func_70638_az();
			// The vertical band for the ground search runs from the lower of the two
			// func_226278_cu_ values to one above the higher. For 64 and 70 that gives y = 64 and
			// y2 = 71.
			double d = Math.min(target.func_226278_cu_(), RedstonePrototypeEntity.this.func_226278_cu_());
			double d1 = Math.max(target.func_226278_cu_(), RedstonePrototypeEntity.this.func_226278_cu_()) + 1.0D;
			float f = (float) MathHelper.func_181159_b(target.func_226281_cx_() - RedstonePrototypeEntity.this.func_226281_cx_(), target.func_226277_ct_() - RedstonePrototypeEntity.this.func_226277_ct_());
			// The loop bound calls nextInt(5) on every iteration, so the limit is re-rolled each
			// pass rather than fixed once at one to five.
			for (int i = 0; i < 1 + RedstonePrototypeEntity.this.field_70146_Z.nextInt(5); ++i) {
				// nextInt(20) gives whole-number offsets from -10 to +9 around this entity on each
				// horizontal axis.
				double xPos = RedstonePrototypeEntity.this.func_226277_ct_() - 10.0D + RedstonePrototypeEntity.this.func_70681_au().nextInt(20);
				double zPos = RedstonePrototypeEntity.this.func_226281_cx_() - 10.0D + RedstonePrototypeEntity.this.func_70681_au().nextInt(20);
				this.createMines(xPos, zPos, d, d1);
			}
		}

		/**
		 * Starts at block (posX, y2, posZ) and steps down one block at a time. The first position
		 * whose block below passes func_224755_d for face UP ends the search. If the current block
		 * is not empty under func_175623_d and has a non-empty shape, the top of that shape on Y
		 * becomes the height offset d0. With y = 64 and y2 = 71, positions 71 down to 63 are
		 * tried.
		 */
		private void createMines(double posX, double posZ, double y, double y2) {
			BlockPos blockpos = new BlockPos(posX, y2, posZ);
			boolean flag = false;
			double d0 = 0.0D;
			do {
				BlockPos blockpos1 = blockpos.func_177977_b();
				BlockState blockstate = RedstonePrototypeEntity.this.field_70170_p.func_180495_p(blockpos1);
				if (blockstate.func_224755_d(RedstonePrototypeEntity.this.field_70170_p, blockpos1, Direction.UP)) {
					if (!RedstonePrototypeEntity.this.field_70170_p.func_175623_d(blockpos)) {
						BlockState blockstate1 = RedstonePrototypeEntity.this.field_70170_p.func_180495_p(blockpos);
						VoxelShape voxelshape = blockstate1.func_196952_d(RedstonePrototypeEntity.this.field_70170_p, blockpos);
						if (!voxelshape.func_197766_b()) {
							d0 = voxelshape.func_197758_c(Direction.Axis.Y);
						}
					}
					flag = true;
					break;
				}
				blockpos = blockpos.func_177977_b();
			} while (blockpos.func_177956_o() >= MathHelper.func_76128_c(y) - 1);
			// A cube is made only when a spot was found. It gets this entity's current target
			// before Actions.createEntity places it at posX, the found block's Y plus d0, and
			// posZ.
			if (flag) {
				UnstableCubeEntity unstableCube = CustomEntities.UNSTABLE_CUBE.get()
						.func_200721_a(RedstonePrototypeEntity.this.field_70170_p);
				unstableCube.func_70624_b(RedstonePrototypeEntity.this.func_70638_az());
				Actions.createEntity(RedstonePrototypeEntity.this.field_70170_p, unstableCube, posX, (double)blockpos.func_177956_o() + d0, posZ);
			}
		}

		@Override
		protected SpellType getSpellType() {
			return SpellType.NONE;
		}

		@Override
		protected SoundEvent getSpellPrepareSound() {
			return null;
		}
	}

	/** Knocks the target upward and plays the attack sound. */
	@Override
	public boolean func_70652_k(Entity entityIn) {
		// Sends byte 4 through func_72960_a, adds 0.4 to the target's vertical motion, calls
		// func_174815_a and plays the attack sound before delegating to super. These effects
		// happen whatever the super call returns.
		this.field_70170_p.func_72960_a(this, (byte) 4);
		entityIn.func_213317_d(entityIn.func_213322_ci().func_72441_c(0.0D, 0.4F, 0.0D));
		func_174815_a(this, entityIn);
		func_184185_a(CustomSoundEvents.ENTITY_REDSTONE_GOLEM_ATTACK.get(), 1.0F, 1.0F);
		return super.func_70652_k(entityIn);
	}

	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
		// Ignores the position and block passed in and plays getStepSound, which switches on
		// hostile().
		this.func_184185_a(this.getStepSound(), 1.0F, 1.0F);
	}

	protected SoundEvent func_184639_G() {
		return CustomSoundEvents.ENTITY_REDSTONE_PROTOTYPE_AMBIENT.get();
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return CustomSoundEvents.ENTITY_REDSTONE_GOLEM_HURT.get();
	}

	protected SoundEvent func_184615_bR() {
		return CustomSoundEvents.ENTITY_REDSTONE_GOLEM_DEATH.get();
	}

	protected SoundEvent getStepSound() {
		// When hostile() is false, for example with no target, the AMBIENT_STEP sound is used.
		return hostile() ? CustomSoundEvents.ENTITY_REDSTONE_GOLEM_HOSTILE_STEP.get()
				: CustomSoundEvents.ENTITY_REDSTONE_GOLEM_AMBIENT_STEP.get();
	}

	public int func_70627_aG() {
		// 100 while hostile() holds, 160 otherwise.
		return hostile() ? 100 : 160;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return false;
	}

	public boolean func_213637_dY() {
		return false;
	}

	/**
	 * Non-static inner class, so its getAnimationPhase checks and its writes to
	 * attackAnimationTicks and ANIMATION_PHASE always act on the enclosing entity, not on the
	 * attacker argument.
	 */
	public class AttackGoal extends Goal {
		protected final CreatureEntity attacker;
		protected int attackTick;
		private final double speedTowardsTarget;
		private final boolean longMemory;
		private Path path;
		private int delayCounter;
		private double targetX;
		private double targetY;
		private double targetZ;
		protected final int attackInterval = 20;
		/** Game time of the last start check. */
		private long lastCheckTime;
		/** The failed path finding penalty. */
		private int failedPathFindingPenalty = 0;
		private boolean canPenalize = false;

		/**
		 * func_184651_r passes true for useLongMemory. func_75253_b then uses the func_213389_a
		 * block check instead of the navigator state, and func_75246_d may re-path without the
		 * func_70635_at check.
		 */
		public AttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory) {
			this.attacker = creature;
			this.speedTowardsTarget = speedIn;
			this.longMemory = useLongMemory;
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		public boolean func_75250_a() {
			long i = this.attacker.field_70170_p.func_82737_E();
			// Throttles full evaluation to once per 20 units of func_82737_E. lastCheckTime is
			// stored only after the phase test, so a blocked phase does not use up the window.
			if (i - this.lastCheckTime < 20L) {
				return false;
			}
			if (getAnimationPhase() == AnimationPhase.MINES || getAnimationPhase() == AnimationPhase.ARMS_DOWN)
				return false;
			this.lastCheckTime = i;
			LivingEntity livingentity = this.attacker.func_70638_az();
			if (livingentity == null) {
				return false;
			} else if (!livingentity.func_70089_S()) {
				return false;
			} else {
				if (canPenalize) {
					if (--this.delayCounter <= 0) {
						this.path = attacker.func_70661_as().func_75494_a(livingentity, 0);
						this.delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);
						return this.path != null;
					} else {
						return true;
					}
				}
				// With no path, the goal still starts if the target's func_70092_e value is within
				// getAttackReachSqr.
				this.path = this.attacker.func_70661_as().func_75494_a(livingentity, 0);
				if (this.path != null) {
					return true;
				} else {
					return this.getAttackReachSqr(livingentity) >= this.attacker.func_70092_e(livingentity.func_226277_ct_(),
							livingentity.func_226278_cu_(), livingentity.func_226281_cx_());
				}
			}
		}

		public boolean func_75253_b() {
			LivingEntity livingentity = this.attacker.func_70638_az();
			if (livingentity == null) {
				return false;
			} else {
				// Returns false as soon as the phase becomes MINES or ARMS_DOWN, which is how a
				// cube cast interrupts the chase. Players must also satisfy neither func_175149_v
				// nor func_184812_l_.
				if (getAnimationPhase() == AnimationPhase.MINES || getAnimationPhase() == AnimationPhase.ARMS_DOWN)
					return false;
				if (!livingentity.func_70089_S()) {
					return false;
				} else if (!this.longMemory) {
					return !this.attacker.func_70661_as().func_75500_f();
				} else if (!this.attacker.func_213389_a(new BlockPos(livingentity))) {
					return false;
				} else {
					return !(livingentity instanceof PlayerEntity) || !livingentity.func_175149_v()
							&& !((PlayerEntity) livingentity).func_184812_l_();
				}
			}
		}

		@Override
		public void func_75249_e() {
			// Uses the path stored by the last successful func_75250_a. delayCounter is zeroed so
			// the first func_75246_d can re-path at once.
			this.attacker.func_70661_as().func_75484_a(this.path, this.speedTowardsTarget);
			this.attacker.func_213395_q(true);
			this.delayCounter = 0;
		}

		@Override
		public void func_75251_c() {
			LivingEntity livingentity = this.attacker.func_70638_az();
			// The target is cleared only when EntityPredicates.field_188444_d rejects it. With
			// this entity as attacker, that null call also clears the ATTACKING bit through the
			// outer override.
			if (!EntityPredicates.field_188444_d.test(livingentity)) {
				this.attacker.func_70624_b(null);
			}
			this.attacker.func_213395_q(false);
			this.attacker.func_70661_as().func_75499_g();
		}

		@Override
		public void func_75246_d() {
			LivingEntity livingentity = this.attacker.func_70638_az();
			this.attacker.func_70671_ap().func_75651_a(livingentity, 30.0F, 30.0F);
			double d0 = this.attacker.func_70092_e(livingentity.func_226277_ct_(), livingentity.func_226278_cu_(),
					livingentity.func_226281_cx_());
			--this.delayCounter;
			// Re-paths only when delayCounter has run out and one of three holds: all saved
			// coordinates are zero, the target is 1 or more from the saved spot by func_70092_e,
			// or a 5% roll passes.
			if ((this.longMemory || this.attacker.func_70635_at().func_75522_a(livingentity)) && this.delayCounter <= 0
					&& (this.targetX == 0.0D && this.targetY == 0.0D && this.targetZ == 0.0D
							|| livingentity.func_70092_e(this.targetX, this.targetY, this.targetZ) >= 1.0D
							|| this.attacker.func_70681_au().nextFloat() < 0.05F)) {
				this.targetX = livingentity.func_226277_ct_();
				this.targetY = livingentity.func_226278_cu_();
				this.targetZ = livingentity.func_226281_cx_();
				// The next delay is 4 to 10 ticks, plus 10 when d0 exceeds 1024 or 5 when it
				// exceeds 256, plus 15 if func_75497_a returns false. For d0 = 400 and success,
				// that is 9 to 15 ticks.
				this.delayCounter = 4 + this.attacker.func_70681_au().nextInt(7);
				if (this.canPenalize) {
					this.delayCounter += failedPathFindingPenalty;
					if (this.attacker.func_70661_as().func_75505_d() != null) {
						PathPoint finalPathPoint = this.attacker.func_70661_as().func_75505_d()
								.func_75870_c();
						if (finalPathPoint != null && livingentity.func_70092_e(finalPathPoint.field_75839_a, finalPathPoint.field_75837_b,
								finalPathPoint.field_75838_c) < 1) {
							failedPathFindingPenalty = 0;
						} else {
							failedPathFindingPenalty += 10;
						}
					} else {
						failedPathFindingPenalty += 10;
					}
				}
				if (d0 > 1024.0D) {
					this.delayCounter += 10;
				} else if (d0 > 256.0D) {
					this.delayCounter += 5;
				}

				if (!this.attacker.func_70661_as().func_75497_a(livingentity, this.speedTowardsTarget)) {
					this.delayCounter += 15;
				}
			}
			// Counts down by one per tick and never goes below 0 before checkAndPerformAttack
			// reads it.
			this.attackTick = Math.max(this.attackTick - 1, 0);
			this.checkAndPerformAttack(livingentity, d0);
		}

		/**
		 * Splits on squared distance. In reach with attackTick at 0, it attacks, restarts the
		 * 60-tick count and starts a 15-tick phase-1 animation unless the phase is 2 or 3.
		 * Otherwise, within 1.25 times reach (including in reach while attackTick is positive),
		 * the count runs down and the animation restarts on each of the last ten ticks. Farther
		 * out, attackTick is held at 60, so a target that comes close waits out a full count.
		 */
		protected void checkAndPerformAttack(LivingEntity enemy, double distToEnemySqr) {
			double d0 = this.getAttackReachSqr(enemy);
			if (distToEnemySqr <= d0 && this.attackTick <= 0) {
				this.attackTick = 60;
				this.attacker.func_70652_k(enemy);
				if (getAnimationPhase() == AnimationPhase.MINES || getAnimationPhase() == AnimationPhase.ARMS_DOWN)
					return;
				attackAnimationTicks = 15;
				field_70180_af.func_187227_b(ANIMATION_PHASE, (byte) 1);
			} else if (distToEnemySqr <= d0 * 1.25D) {
				if (this.attackTick <= 0) {
					this.attackTick = 60;
				}

				if (this.attackTick <= 10) {
					if (getAnimationPhase() == AnimationPhase.MINES || getAnimationPhase() == AnimationPhase.ARMS_DOWN)
						return;
					attackAnimationTicks = 15;
					field_70180_af.func_187227_b(ANIMATION_PHASE, (byte) 1);
				}
			} else {
				this.attackTick = 60;
			}
		}

		protected double getAttackReachSqr(LivingEntity attackTarget) {
			float width = this.attacker.func_213311_cf() - 0.1F;
			// (width - 0.1) * 3.5, squared. For func_213311_cf of 1.5 this is 1.4 * 3.5 = 4.9,
			// giving 24.01.
			return (double) (width * 3.5F * width * 3.5F);
		}
	}

	@Nullable
	public AxisAlignedBB func_70114_g(Entity entityIn) {
		// Returns the other entity's func_174813_aQ box only when that entity's func_70104_M is
		// true, otherwise null.
		return entityIn.func_70104_M() ? entityIn.func_174813_aQ() : null;
	}

	@Nullable
	public AxisAlignedBB func_70046_E() {
		// Null once field_70128_L is set, otherwise this entity's own func_174813_aQ box.
		return this.field_70128_L ? null : this.func_174813_aQ();
	}

	@Override
	public boolean func_70104_M() {
		// Because this returns false, func_70114_g on another instance of this class yields null
		// for this one.
		return false;
	}

	/**
	 * Handles the boss music, ranged attacks, animation timers, blinking and the
	 * boss bar.
	 */
	@Override
	public void func_70636_d() {
		// After super, the steps run in this order: music countdown and stop, music start, the
		// MusicTicker check, boss bar hookup, ranged fire, mine timer and phase, movement timer,
		// blink, and boss bar fraction.
		super.func_70636_d();
		// The countdown is decremented before the stop check, so a track stops on the same pass
		// its count reaches 0.
		if (this.timeUntilNextMusic > 0) {
			this.timeUntilNextMusic--;
		}
		if (this.isPlaying() && this.timeUntilNextMusic == 0) {
			this.stopMusic();
		}
		// Music starts only where field_72995_K is true, while the ATTACKING bit is set,
		// func_70089_S holds, and no track or countdown remains.
		if (this.field_70170_p.field_72995_K && this.func_70089_S() && !this.isPlaying() && this.timeUntilNextMusic == 0 && this.isAttacking()) {
			this.playMusic(CustomSoundEvents.MUSIC_REDSTONE_GOLEM_BOSS.get());
		}
		// On every tenth field_70173_aa, while this boss's countdown runs or field_70725_aQ is
		// positive, it calls func_209200_a if func_209100_b reports any of the listed types.
		if (this.field_70170_p.field_72995_K && (this.timeUntilNextMusic > 0 || this.field_70725_aQ > 0) && this.field_70173_aa % 10 == 0
				&& (Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.GAME)
						|| Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.CREATIVE)
						|| Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.CREDITS)
						|| Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.END)
						|| Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.END_BOSS)
						|| Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.MENU)
						|| Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.NETHER)
						|| Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.UNDER_WATER)))
			Minecraft.func_71410_x().func_181535_r().func_209200_a();
		// Runs on each pass where the ATTACKING bit is set, the target is a ServerPlayerEntity and
		// func_213663_ek is null. It calls this class's func_184178_b, which hands that player to
		// bossInfo.
		if (this.isAttacking() && this.func_70638_az() != null && this.func_70638_az() instanceof ServerPlayerEntity
				&& this.func_213663_ek() == null) {
			this.func_184178_b((ServerPlayerEntity) this.func_70638_az());
		}
		// Fires at most one bullet per pass. Because castSpell sets the count to 1, each
		// preparation gives one shot.
		if (this.projectileUses > 0 && this.func_70638_az() != null) {
			this.attackEntityWithRangedAttack(this.func_70638_az(), 15.0F);
		}
		if (this.mineCreationTicks > 0) {
			this.mineCreationTicks--;
		}
		// Phase 3 is written on every pass while the count is between 1 and 59. At 1, phase 0 is
		// written after it and wins. A cube cast therefore shows phase 2 for about 21 passes, then
		// phase 3 until the reset.
		if (this.mineCreationTicks != 0 && this.mineCreationTicks < 60) {
			this.field_70180_af.func_187227_b(ANIMATION_PHASE, (byte) 3);
		}
		if (this.mineCreationTicks == 1) {
			this.field_70180_af.func_187227_b(ANIMATION_PHASE, (byte) 0);
		}
		// Any difference from field_70142_S, field_70137_T or field_70136_U refreshes moveTimer to
		// 20 before the decrement below.
		if (this.func_226277_ct_() != this.field_70142_S || this.func_226278_cu_() != this.field_70137_T
				|| this.func_226281_cx_() != this.field_70136_U) {
			this.moveTimer = 20;
		}
		if (this.moveTimer > 0) {
			this.moveTimer--;
		}
		// nextInt(120) == 60 is one chance in 120 per pass. Once blinking, blinkTimer climbs to 10
		// and both fields reset.
		if (this.field_70146_Z.nextInt(120) == 60 && !(this.isBlinking)) {
			this.isBlinking = true;
		}
		if (this.isBlinking) {
			this.blinkTimer++;
		}
		if (this.blinkTimer == 10) {
			this.isBlinking = false;
			this.blinkTimer = 0;
		}
		// Sets the bar fraction to func_110143_aJ divided by func_110138_aP on every pass.
		this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
	}

	@Override
	public void func_184178_b(ServerPlayerEntity player) {
		super.func_184178_b(player);
		// The player is passed to bossInfo only while the ATTACKING bit is set and func_213663_ek
		// is null. Players tracked before a target is chosen get it later through the call in
		// func_70636_d.
		if (isAttacking() && func_213663_ek() == null)
			this.bossInfo.func_186760_a(player);
	}

	@Override
	public void func_184203_c(ServerPlayerEntity player) {
		super.func_184203_c(player);
		// Unlike the method above, func_186761_b is called for every player with no condition.
		this.bossInfo.func_186761_b(player);
	}

	/**
	 * The ids mirror the bytes stored in ANIMATION_PHASE, but getAnimationPhase maps bytes by
	 * literal comparison and does not read getId.
	 */
	public enum AnimationPhase {
		/** Idle State, Movement/Overall Attack State */
		IDLE(0),
		/** Attacking State */
		ATTACK(1),
		/** Mine Creation State */
		MINES(2),
		/** Arms Lowered */
		ARMS_DOWN(3);

		private final int id;

		AnimationPhase(int idIn) {
			this.id = idIn;
		}

		public int getId() {
			return this.id;
		}
	}

	/**
	 * Returns the animation phase stored in the synced entity data.
	 */
	public AnimationPhase getAnimationPhase() {
		// Any byte other than 1, 2 or 3 maps to IDLE, including 0.
		if (this.field_70180_af.func_187225_a(ANIMATION_PHASE) == 1) {
			return AnimationPhase.ATTACK;
		} else if (this.field_70180_af.func_187225_a(ANIMATION_PHASE) == 2) {
			return AnimationPhase.MINES;
		} else if (this.field_70180_af.func_187225_a(ANIMATION_PHASE) == 3) {
			return AnimationPhase.ARMS_DOWN;
		}
		return AnimationPhase.IDLE;
	}

	@Override
	protected void func_70088_a() {
		// Both bytes start at 0, so a new entity is idle and has no ATTACKING bit until
		// func_70624_b is called.
		super.func_70088_a();
		this.field_70180_af.func_187214_a(ATTACKING, Byte.valueOf((byte)0));
		this.field_70180_af.func_187214_a(ANIMATION_PHASE, Byte.valueOf((byte) 0));
	}

	/**
	 * Entity saving code.
	 */
	@Override
	public void func_213281_b(CompoundNBT compound) {
		// Only delegates to super. No timer, music state or projectileUses value is written here,
		// and func_70037_a reads none back.
		super.func_213281_b(compound);
	}

	/**
	 * Entity loading code. Also sets custom name as boss info name
	 */
	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// The boss bar name is replaced only when func_145818_k_ is true; otherwise the name
		// chosen at construction stays.
		if (this.func_145818_k_()) {
			this.bossInfo.func_186739_a(this.func_145748_c_());
		}
	}

	/**
	 * Sets the custom name as boss info name
	 */
	@Override
	public void func_200203_b(@Nullable ITextComponent name) {
		super.func_200203_b(name);
		// The name is read back through func_145748_c_ after super rather than taken from the
		// argument, so the bar shows whatever that call returns, also when name is null.
		this.bossInfo.func_186739_a(this.func_145748_c_());
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(25.0D);
		// 0.20000000298023224 is the double value of the float literal 0.2F.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.20000000298023224D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(30.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(2.0D);
	}

	public void func_213660_a(int wave, boolean flag) {
	}

	public SoundEvent func_213654_dW() {
		return null;
	}
}
