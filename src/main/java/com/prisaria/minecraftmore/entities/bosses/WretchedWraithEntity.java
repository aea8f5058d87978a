/*
 * Defines a spell-casting undead boss that fights with melee, projectiles, teleports, summoned
 * minions, fire and ice spikes, and plays its own music on the client. Its behaviour is driven by
 * the goals registered in func_184651_r, and the tick method func_70636_d feeds them shared state.
 * It counts singleShotTicks down to gate the ranged goal, copies the server-side target check into
 * TARGETING_PLAYER for the client's music logic, and updates the boss bar. At or below 100 health
 * it also adds periodic ice shards. Each teleport goes through teleportTo, which needs solid,
 * non-water ground and posts a cancellable WraithTeleportEvent.
 */
package com.prisaria.minecraftmore.entities.bosses;

import com.prisaria.minecraftmore.entities.CasterMonsterEntity;
import com.prisaria.minecraftmore.entities.misc.HeartShardEntity;
import com.prisaria.minecraftmore.entities.misc.IceSpikeEntity;
import com.prisaria.minecraftmore.entities.projectiles.IceShardEntity;
import com.prisaria.minecraftmore.entities.projectiles.WraithProjectileEntity;
import com.prisaria.minecraftmore.events.WraithTeleportEvent;
import com.prisaria.minecraftmore.init.CustomBlocks;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomSoundEvents;
import com.prisaria.minecraftmore.util.Actions;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.MusicTicker;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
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
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;

public class WretchedWraithEntity extends CasterMonsterEntity implements IRangedAttackMob {
	
	/**
	 * Boss bar shown to players. Its name follows the entity's display name through the two name
	 * hooks below, and its progress is set from the health ratio on every tick.
	 */
	private final ServerBossInfo bossInfo = (ServerBossInfo)new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.NOTCHED_6).func_186741_a(true);
	/**
	 * Summon pools for SummonSpellGoal.summonMinions. This common tier is the default; the
	 * uncommon and rare tiers below are reached only through difficulty-dependent dice rolls.
	 */
	private EntityType[] COMMON_UNDEAD = new EntityType[] { CustomEntities.WRAITH.get(), EntityType.field_200750_ap, CustomEntities.FROZEN_ZOMBIE.get(), EntityType.field_200722_aA };
	private EntityType[] UNCOMMON_UNDEAD = new EntityType[] { CustomEntities.WIGHT.get(), CustomEntities.CHILLAGER.get(), CustomEntities.SKELETON_BRUTE.get(), CustomEntities.ELITE_WRAITH.get() };
	private EntityType[] RARE_UNDEAD = new EntityType[] { CustomEntities.SUMMONER.get() };
	/**
	 * Set to 200 by SingleShotSpellGoal and lowered by one per tick in func_70636_d. While it is
	 * above zero, SingleShotRangedAttackGoal may start.
	 */
	public int singleShotTicks = 0;
	/**
	 * Incremented on every tick the boss spends at or below 100 health. Nothing here resets it, so
	 * the effect on the target fires only during the first stretch of that phase.
	 */
	public int frostedTicks = 0;
	/**
	 * Client-side handle for the boss track. A non-null value is what isPlaying reports, whether
	 * or not the sound engine is still playing it.
	 */
	private ISound currentMusic;
	/**
	 * Ticks until the current track counts as finished: 2940 for the main track, 940 for the
	 * frosted one. At 20 ticks per second the main track is restarted about every 147 seconds.
	 */
	private int timeUntilNextMusic = 0;
	// The attack target stays on the server, so the client learns from this whether a player is being fought
	private static final DataParameter<Boolean> TARGETING_PLAYER = EntityDataManager.func_187226_a(WretchedWraithEntity.class, DataSerializers.field_187198_h);

	public WretchedWraithEntity(EntityType<? extends WretchedWraithEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_70728_aV = 25;
	}

	/**
	 * The superclass registers its parameters first. TARGETING_PLAYER then starts as false, so the
	 * client plays no music until the server reports a player target.
	 */
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(TARGETING_PLAYER, false);
	}

    /**
     * Answers false for every distance passed in, so distance to a player never decides this
     * check.
     */
    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

	/**
	 * Also used as the volume of both shooting sounds in the launch methods below.
	 */
	@Override
	protected float func_70599_aP() {
		return 2.5F;
	}

	/**
	 * Client-only: it goes through the Minecraft singleton's sound handler. func_70636_d calls
	 * this when nothing is playing and the countdown is zero, so the track repeats as long as
	 * those conditions hold.
	 */
	public void playMusic(SoundEvent sound) {
		this.currentMusic = SimpleSound.func_184370_a(sound);
		Minecraft.func_71410_x().func_147118_V().func_147682_a(currentMusic);
		timeUntilNextMusic = 2940;
	}

	public void playFrostedMusic(SoundEvent sound) {
		this.currentMusic = SimpleSound.func_184370_a(sound);
		Minecraft.func_71410_x().func_147118_V().func_147682_a(currentMusic);
		timeUntilNextMusic = 940;
	}

	/**
	 * Only forgets the handle and zeroes the countdown. It makes no call to the sound engine, so
	 * func_70636_d can start a new track on a later tick.
	 */
	public void stopMusic() {
		if (this.currentMusic != null) {
			this.currentMusic = null;
			timeUntilNextMusic = 0;
		}
	}

	public boolean isPlaying() {
		return this.currentMusic != null;
	}

	/**
	 * Lower numbers take precedence. The sun goals and every spell goal share priority 0, the
	 * single-shot ranged goal (speed 1.0, 20-tick interval, 20-block range) sits above melee, and
	 * wandering and looking come last. Target selection prefers whoever hurt the boss, then
	 * players, iron golems and villagers, each given 2400 via func_190882_b.
	 */
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new RestrictSunGoal(this));
		this.field_70714_bg.func_75776_a(0, new FleeSunGoal(this, 1.2D));
		this.field_70714_bg.func_75776_a(0, new CastingASpellGoal());
		this.field_70714_bg.func_75776_a(0, new FireSpellGoal());
		this.field_70714_bg.func_75776_a(0, new SingleShotSpellGoal());
		this.field_70714_bg.func_75776_a(0, new SummonSpellGoal());
		this.field_70714_bg.func_75776_a(0, new SummonIceSpikesGoal());
		this.field_70714_bg.func_75776_a(1, new SingleShotRangedAttackGoal(this, 1.0D, 20, 20.0F));
		this.field_70714_bg.func_75776_a(2, new AttackGoal(this));
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this).func_190882_b(2400));
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true).func_190882_b(2400));
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true).func_190882_b(2400));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, true).func_190882_b(2400));
	}

	/**
	 * Melee goal with a custom reach. The value returned is compared by MeleeAttackGoal against
	 * the squared distance to the target.
	 */
	class AttackGoal extends MeleeAttackGoal {
		public AttackGoal(WretchedWraithEntity wraith) {
			super(wraith, 1.0D, false);
		}

		@Override
		protected double func_179512_a(LivingEntity attackTarget) {
			// Example: if func_213311_cf returns 0.6 for the boss and 0.6 for the target, then f =
			// 0.5 and the reach is 1.5 × 1.5 + 0.6 = 2.85.
			float f = this.field_75441_b.func_213311_cf() - 0.1F;
			return (f * 3.0F * f * 3.0F + attackTarget.func_213311_cf());
		}
	}

	/**
	 * Death sequence driven by the counter field_70725_aQ. Each call adds one, the client stops
	 * the boss track at once, a burst of sounds and particles comes at 40, and at 200 the boss
	 * removes itself and leaves a heart shard where it died.
	 */
	@Override
	protected void func_70609_aI() {
		this.field_70725_aQ++;
		if (this.field_70170_p.field_72995_K) {
			Minecraft.func_71410_x().func_147118_V().func_147683_b(currentMusic);
		}
		if (this.field_70725_aQ == 200) {
			this.func_70106_y();
			HeartShardEntity heartShard = CustomEntities.HEART_SHARD.get().func_200721_a(field_70170_p);
			// The shard is initialised with the local difficulty at the boss's position and
			// SpawnReason.EVENT before it is placed at the boss's coordinates.
			heartShard.func_213386_a(field_70170_p, field_70170_p.func_175649_E(func_180425_c()), SpawnReason.EVENT, null, null);
			Actions.createEntity(this.field_70170_p, heartShard, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
			this.func_184185_a(CustomSoundEvents.ENTITY_HEART_SHARD_APPEAR.get(), 1.0F, 1.0F);
		}
		if (this.field_70725_aQ == 40) {
			this.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
			this.func_184185_a(SoundEvents.field_187812_eh, 1.0F, 1.0F);
			// Twenty particles with Gaussian velocities of standard deviation 0.02 per axis,
			// spread randomly around the body.
			for (int i = 0; i < 20; ++i) {
				double velX = this.field_70146_Z.nextGaussian() * 0.02D;
				double velY = this.field_70146_Z.nextGaussian() * 0.02D;
				double velZ = this.field_70146_Z.nextGaussian() * 0.02D;
				this.field_70170_p.func_195594_a(ParticleTypes.field_197599_J, this.func_226282_d_(1.0D), this.func_226279_cv_(), this.func_226287_g_(1.0D), velX, velY, velZ);
			}
		}
	}

	/**
	 * Aims at the target's base height plus half of its func_70047_e value, roughly its middle.
	 */
	private void launchWraithProjectileToEntity(int shotType, LivingEntity livingBase) {
		this.launchWraithProjectileToCoords(shotType, livingBase.func_226277_ct_(), livingBase.func_226278_cu_() + (double)livingBase.func_70047_e() * 0.5D, livingBase.func_226281_cx_(), shotType == 0 && this.field_70146_Z.nextFloat() < 0.001F);
	}

	/**
	 * The projectile gets the offset from the spawn point (d5, d6, d7) to the aim point as its
	 * direction, is then moved onto that spawn point and added to the world. Example: a boss at x
	 * = 0, z = 0 aiming at x = 3, z = 4 passes 3 and 4 as the horizontal components.
	 */
	private void launchWraithProjectileToCoords(int shotType, double x, double y, double z, boolean ignite) {
		double d5 = this.func_226277_ct_();
		double d6 = this.func_226280_cw_();
		double d7 = this.func_226281_cx_();
		double d8 = x - d5;
		double d9 = y - d6;
		double d10 = z - d7;
		WraithProjectileEntity wraithProjectile = new WraithProjectileEntity(this.field_70170_p, this, d8, d9, d10);
		this.func_184185_a(CustomSoundEvents.ENTITY_WRETCHED_WRAITH_SHOOT.get(), this.func_70599_aP(), 1.0F);
		wraithProjectile.func_226288_n_(d5, d6, d7);
		this.field_70170_p.func_217376_c(wraithProjectile);
	}
	
	/**
	 * Same aiming as launchWraithProjectileToEntity, but fires an ice shard. func_70636_d calls it
	 * every 20 ticks once the boss is at or below 100 health.
	 */
	private void launchIceShardToEntity(int shotType, LivingEntity livingBase) {
		this.launchIceShardToCoords(shotType, livingBase.func_226277_ct_(), livingBase.func_226278_cu_() + (double)livingBase.func_70047_e() * 0.5D, livingBase.func_226281_cx_(), shotType == 0 && this.field_70146_Z.nextFloat() < 0.001F);
	}

	/**
	 * Mirrors launchWraithProjectileToCoords, with an IceShardEntity and the ice shooting sound.
	 */
	private void launchIceShardToCoords(int shotType, double x, double y, double z, boolean ignite) {
		double d5 = this.func_226277_ct_();
		double d6 = this.func_226280_cw_();
		double d7 = this.func_226281_cx_();
		double d8 = x - d5;
		double d9 = y - d6;
		double d10 = z - d7;
		IceShardEntity iceShard = new IceShardEntity(this.field_70170_p, this, d8, d9, d10);
		this.func_184185_a(CustomSoundEvents.ENTITY_WRETCHED_WRAITH_ICE_SHOOT.get(), this.func_70599_aP(), 1.0F);
		iceShard.func_226288_n_(d5, d6, d7);
		this.field_70170_p.func_217376_c(iceShard);
	}

	/**
	 * Called by SingleShotRangedAttackGoal when its countdown runs out. Every ranged attack fires
	 * one wraith projectile with shot type 0.
	 */
	@Override
	public void func_82196_d(LivingEntity target, float distanceFactor) {
		this.launchWraithProjectileToEntity(0, target);
	}

	/**
	 * Client-side pose for rendering: the spellcasting pose while the superclass reports a spell
	 * in progress, neutral otherwise.
	 */
	@OnlyIn(Dist.CLIENT)
	public WretchedWraithEntity.ArmPose getArmPose() {
		if (this.isSpellcasting()) {
			return ArmPose.SPELLCASTING;

		} else {
			return ArmPose.NEUTRAL;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static enum ArmPose {
		SPELLCASTING, NEUTRAL;
	}
	
	/**
	 * Once the superclass has restored the saved data, any custom name is copied onto the boss bar
	 * so that a reloaded boss keeps its named bar.
	 */
	@Override
	public void func_70037_a(CompoundNBT compound) {
	      super.func_70037_a(compound);
	      if (this.func_145818_k_()) {
	         this.bossInfo.func_186739_a(this.func_145748_c_());
	      }
	}
	
	/**
	 * Keeps the boss bar title in step with every name change, including a name being cleared.
	 */
	@Override
	public void func_200203_b(@Nullable ITextComponent name) {
		super.func_200203_b(name);
	    this.bossInfo.func_186739_a(this.func_145748_c_());
	}
	
	// Takes no fall damage
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}
	
	/**
	 * The attack sound plays before the hit is attempted, so it is heard even when the superclass
	 * reports that the hit failed.
	 */
	@Override
	public boolean func_70652_k(Entity entityIn) {
		this.func_184185_a(CustomSoundEvents.ENTITY_WRETCHED_WRAITH_ATTACK.get(), 1.0F, 1.0F);
		return super.func_70652_k(entityIn);
	}

	@Override
	protected SoundEvent getSpellSound() {
		return CustomSoundEvents.ENTITY_WRETCHED_WRAITH_ATTACK.get();
	}

	@Override
	protected SoundEvent func_184639_G() {
		return CustomSoundEvents.ENTITY_WRETCHED_WRAITH_AMBIENT.get();
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return CustomSoundEvents.ENTITY_WRETCHED_WRAITH_HURT.get();
	}

	@Override
	protected SoundEvent func_184615_bR() {
		return CustomSoundEvents.ENTITY_WRETCHED_WRAITH_DEATH.get();
	}
	
	/**
	 * func_111267_a is set to 200. The 100.0F checks throughout this class are half of that and
	 * switch on the ice phase.
	 */
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
	}
	
	/**
	 * After the superclass handles the player, the player is also passed to the boss bar.
	 */
	@Override
	public void func_184203_c(ServerPlayerEntity player) {
		super.func_184203_c(player);
		this.bossInfo.func_186761_b(player);
	}

	@Override
	public void func_70636_d() {
		// Nearest player within 100 blocks, or null. It only feeds the advancement check below.
		PlayerEntity playerentity = this.field_70170_p.func_217362_a(this, 100.0D);
		// Vanishes if the nearest player has already defeated this boss
		if (this.func_70089_S() && playerentity instanceof ServerPlayerEntity && ((ServerPlayerEntity)playerentity).func_192039_O().func_192747_a(this.field_70170_p.func_73046_m().func_191949_aK().func_192778_a(new ResourceLocation("minecraftmore_frost_season/kill_wretched_wraith"))).func_192105_a()) {
			this.func_70106_y();
		}
		// The countdown runs on both sides. When it reaches zero while a handle is held, the track
		// is treated as finished and cleared.
		if (this.timeUntilNextMusic > 0) this.timeUntilNextMusic--;
		if (this.isPlaying() && this.timeUntilNextMusic == 0) {
			this.stopMusic();
		}
		// Only the server knows the attack target, so it writes the flag on every tick and the
		// client reads it in the next condition.
		if (!this.field_70170_p.field_72995_K) this.field_70180_af.func_187227_b(TARGETING_PLAYER, this.func_70638_az() instanceof PlayerEntity);
		// The main track starts only while the boss is alive, above 100 health, silent and facing
		// a player. Once the boss drops to 100 or below, a finished track is not started again.
		if (this.field_70170_p.field_72995_K && this.func_70089_S() && this.func_110143_aJ() > 100.0F && !this.isPlaying() && timeUntilNextMusic == 0 && this.field_70180_af.func_187225_a(TARGETING_PLAYER)) {
			this.playMusic(CustomSoundEvents.MUSIC_SHARD_BEARER_BOSS.get());
		}
	    // Silences the regular background music while the boss music or death sequence is running
	    if (this.field_70170_p.field_72995_K && (this.timeUntilNextMusic > 0 || this.field_70725_aQ > 0) && this.field_70173_aa % 10 == 0 && 
	         (net.minecraft.client.Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.GAME) || 
	         net.minecraft.client.Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.CREATIVE) || 
	         net.minecraft.client.Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.CREDITS) || 
	         net.minecraft.client.Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.END) || 
	         net.minecraft.client.Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.END_BOSS) || 
	         net.minecraft.client.Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.MENU) || 
	         net.minecraft.client.Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.NETHER) || 
	         net.minecraft.client.Minecraft.func_71410_x().func_181535_r().func_209100_b(MusicTicker.MusicType.UNDER_WATER))) {
	         // Checked every 10 ticks while boss music plays or death is under way, so vanilla
	         // music that starts in the meantime is cut off within half a second.
	         net.minecraft.client.Minecraft.func_71410_x().func_181535_r().func_209200_a();
	      }
	    if (this.func_110143_aJ() <= 100.0F) frostedTicks++;
	    // frostedTicks is already 1 on the first low-health tick, so the effect (200 ticks,
	    // amplifier 5) is applied on 19 ticks in a row.
	    if (this.func_110143_aJ() <= 100.0F && frostedTicks < 20 && this.func_70638_az() != null) this.func_70638_az().func_195064_c(new EffectInstance(Effects.field_76440_q, 200, 5));
		// Only a ServerPlayerEntity target is passed to the boss bar, and this happens again on
		// every tick.
		if (this.func_70638_az() != null && this.func_70638_az() instanceof ServerPlayerEntity) {
			this.bossInfo.func_186760_a((ServerPlayerEntity)this.func_70638_az());
		}
		// Example: 150 health out of 200 gives a bar at 0.75.
		this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		if (this.singleShotTicks > 0) {
			this.singleShotTicks--;
		}
		// Ice shards need a living boss, a target in line of sight and health at or below 100.
		// They fire when func_70173_aa is a multiple of 20, i.e. once a second.
		if (this.func_70089_S() && this.func_70638_az() != null && this.func_70685_l(this.func_70638_az()) && this.func_110143_aJ() <= 100.0F && this.field_70173_aa % 20 == 0) {
			this.launchIceShardToEntity(0, this.func_70638_az());
		}
		Vec3d vec3d = this.func_213322_ci();
		// While airborne and falling, the downward speed is scaled by 0.6 on every tick: −1.0
		// becomes −0.6. The sideways speed is kept.
		if (!this.field_70122_E && vec3d.field_72448_b < 0.0D) {
			this.func_213317_d(vec3d.func_216372_d(1.0D, 0.6D, 1.0D));
		}
		// A squared distance below 14 means closer than about 3.74 blocks. Then a 1-in-15 chance
		// per tick teleports the boss to a random nearby spot. Beyond that, a 1-in-28 chance
		// teleports it toward the target. A squared distance of exactly 14 triggers neither.
		if (this.func_70089_S() && this.func_70638_az() != null && this.func_70068_e(this.func_70638_az()) < 14 && this.field_70146_Z.nextInt(15) == 1) {
			this.teleportRandomly();
		}
		if (this.func_70089_S() && this.func_70638_az() != null && this.func_70068_e(this.func_70638_az()) > 14 && this.field_70146_Z.nextInt(28) == 1) {
			this.teleportToEntity(this.func_70638_az());
		}
		// The superclass runs last, so the falling-speed change and any teleport made above are
		// already in place.
		super.func_70636_d();
	}

	/**
	 * Server side only. The offset is uniform within ±6 blocks on x and z and is either −1 or 0 on
	 * y. Returns whatever teleportTo reports.
	 */
	protected boolean teleportRandomly() {
		if (!this.field_70170_p.func_201670_d() && this.func_70089_S()) {
			double d0 = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 12.0D;
			double d1 = this.func_226278_cu_() + (double)(this.field_70146_Z.nextInt(2) - 1);
			double d2 = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 12.0D;
			return this.teleportTo(d0, d1, d2);

		} else {
			return false;
		}
	}

	/**
	 * A unit vector points from the target's eye level to the boss's mid-height. Subtracting 16
	 * times that vector moves the destination 16 blocks toward and past the target, plus jitter of
	 * ±4 on x and z and −8 to +7 on y. Example: a target 20 blocks east gives a vector of (−1, 0,
	 * 0), so x moves 16 blocks east.
	 */
	private boolean teleportToEntity(Entity target) {
		Vec3d vec3d = new Vec3d(this.func_226277_ct_() - target.func_226277_ct_(), this.func_226283_e_(0.5D) - target.func_226280_cw_(), this.func_226281_cx_() - target.func_226281_cx_());
		vec3d = vec3d.func_72432_b();
		double d0 = 16.0D;
		double d1 = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - vec3d.field_72450_a * 16.0D;
		double d2 = this.func_226278_cu_() + (double)(this.field_70146_Z.nextInt(16) - 8) - vec3d.field_72448_b * 16.0D;
		double d3 = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - vec3d.field_72449_c * 16.0D;
		return this.teleportTo(d1, d2, d3);
	}

	/**
	 * Walks down from the requested point until it reaches a block whose material blocks movement,
	 * or y = 0. The teleport is attempted only if that block blocks movement and holds no water.
	 * The scan just decides whether to try: the original coordinates go into the event.
	 */
	private boolean teleportTo(double x, double y, double z) {
		BlockPos.Mutable mutablePos = new BlockPos.Mutable(x, y, z);
		while (mutablePos.func_177956_o() > 0 && !this.field_70170_p.func_180495_p(mutablePos).func_185904_a().func_76230_c()) {
			mutablePos.func_189536_c(Direction.DOWN);
		}
		BlockState blockstate = this.field_70170_p.func_180495_p(mutablePos);
		boolean flag = blockstate.func_185904_a().func_76230_c();
		boolean flag1 = blockstate.func_204520_s().func_206884_a(FluidTags.field_206959_a);
		if (flag && !flag1) {
			WraithTeleportEvent event = new WraithTeleportEvent(this, x, y, z, 0.0F);
			// A cancelled event aborts the teleport. Listeners may also change the target
			// coordinates, which are read back before moving.
			if (MinecraftForge.EVENT_BUS.post(event)) return false;
			boolean flag2 = this.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
			if (flag2) {
				// On success the sound plays at both ends: once at the previous position
				// (field_70169_q and its siblings) for nearby listeners, and once at the new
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
	 * Every 600–799 ticks, after a 40-tick cast, this spell sets wraith fire in the 3 × 3 square
	 * of blocks centred on the target's position.
	 */
	class FireSpellGoal extends CasterMonsterEntity.UseSpellGoal {
		private FireSpellGoal() {
		}

		protected int getCastingTime() {
			return 40;
		}

		protected int getCastingInterval() {
			return 600 + field_70146_Z.nextInt(200);
		}

		protected void castSpell() {
			LivingEntity livingentity = WretchedWraithEntity.this.func_70638_az();
			// Each of the nine cells is compared with the default air state, so only plain air is
			// replaced. Cells that hold any other block, including other air variants, are left
			// untouched.
			if (field_70170_p.func_180495_p(livingentity.func_180425_c()) == Blocks.field_150350_a.func_176223_P()) {
				field_70170_p.func_175656_a(livingentity.func_180425_c(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
			}

			if (field_70170_p.func_180495_p(livingentity.func_180425_c().func_177976_e()) == Blocks.field_150350_a.func_176223_P()) {
				field_70170_p.func_175656_a(livingentity.func_180425_c().func_177976_e(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
			}

			if (field_70170_p.func_180495_p(livingentity.func_180425_c().func_177974_f()) == Blocks.field_150350_a.func_176223_P()) {
				field_70170_p.func_175656_a(livingentity.func_180425_c().func_177974_f(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
			}

			if (field_70170_p.func_180495_p(livingentity.func_180425_c().func_177978_c()) == Blocks.field_150350_a.func_176223_P()) {
				field_70170_p.func_175656_a(livingentity.func_180425_c().func_177978_c(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
			}

			if (field_70170_p.func_180495_p(livingentity.func_180425_c().func_177968_d()) == Blocks.field_150350_a.func_176223_P()) {
				field_70170_p.func_175656_a(livingentity.func_180425_c().func_177968_d(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
			}

			if (field_70170_p.func_180495_p(livingentity.func_180425_c().func_177968_d().func_177976_e()) == Blocks.field_150350_a.func_176223_P()) {
				field_70170_p.func_175656_a(livingentity.func_180425_c().func_177968_d().func_177976_e(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
			}

			if (field_70170_p.func_180495_p(livingentity.func_180425_c().func_177978_c().func_177976_e()) == Blocks.field_150350_a.func_176223_P()) {
				field_70170_p.func_175656_a(livingentity.func_180425_c().func_177978_c().func_177976_e(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
			}

			if (field_70170_p.func_180495_p(livingentity.func_180425_c().func_177968_d().func_177974_f()) == Blocks.field_150350_a.func_176223_P()) {
				field_70170_p.func_175656_a(livingentity.func_180425_c().func_177968_d().func_177974_f(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
			}

			if (field_70170_p.func_180495_p(livingentity.func_180425_c().func_177978_c().func_177974_f()) == Blocks.field_150350_a.func_176223_P()) {
				field_70170_p.func_175656_a(livingentity.func_180425_c().func_177978_c().func_177974_f(), CustomBlocks.WRAITH_FIRE.get().func_176223_P());
			}
		}

		protected SoundEvent getSpellPrepareSound() {
			return CustomSoundEvents.ENTITY_WRETCHED_WRAITH_SUMMON.get();
		}

		protected CasterMonsterEntity.SpellType getSpellType() {
			// Reported to the parent caster class as this spell's type. The parent decides what
			// that type means.
			return CasterMonsterEntity.SpellType.DISAPPEAR;
		}
	}

	/**
	 * Every 400–599 ticks, after a 40-tick cast, this spell teleports the boss to a random nearby
	 * spot and opens a 200-tick window for SingleShotRangedAttackGoal. At its 20-tick interval,
	 * that window fits about nine shots.
	 */
	class SingleShotSpellGoal extends CasterMonsterEntity.UseSpellGoal {
		private SingleShotSpellGoal(){
		}
		protected int getCastingTime() {
			return 40;
		}
		protected int getCastingInterval() {
			return 400 + field_70146_Z.nextInt(200);
		}
		protected void castSpell() {
			WretchedWraithEntity.this.teleportRandomly();
			WretchedWraithEntity.this.singleShotTicks = 200;
		}
		protected SoundEvent getSpellPrepareSound() {
			return CustomSoundEvents.ENTITY_WRETCHED_WRAITH_SUMMON.get();
		}
		protected CasterMonsterEntity.SpellType getSpellType() {
			return CasterMonsterEntity.SpellType.FANGS;
		}
	}

	/**
	 * Every 800–999 ticks, after a 60-tick cast, this spell summons three undead in a fan around
	 * the boss, facing the target.
	 */
	class SummonSpellGoal extends CasterMonsterEntity.UseSpellGoal {
		private SummonSpellGoal() {
		}
		protected int getCastingTime() {
			return 60;
		}
		protected int getCastingInterval() {
			return 800 + field_70146_Z.nextInt(200);
		}
		protected void castSpell() {
			new DifficultyInstance(WretchedWraithEntity.this.field_70170_p.func_175659_aa(), WretchedWraithEntity.this.field_70170_p.func_82737_E(), WretchedWraithEntity.this.field_70170_p.func_217349_x(WretchedWraithEntity.this.func_180425_c()).func_177416_w(), WretchedWraithEntity.this.field_70170_p.func_72853_d());
			LivingEntity livingentity = WretchedWraithEntity.this.func_70638_az();
			// The vertical search range runs from the lower of the two feet heights to one block
			// above the higher. summonMinions scans downward through it for ground.
			double d0 = Math.min(livingentity.func_226278_cu_(), WretchedWraithEntity.this.func_226278_cu_());
			double d1 = Math.max(livingentity.func_226278_cu_(), WretchedWraithEntity.this.func_226278_cu_()) + 1.0D;
			float f = (float)MathHelper.func_181159_b(livingentity.func_226281_cx_() - WretchedWraithEntity.this.func_226281_cx_(), livingentity.func_226277_ct_() - WretchedWraithEntity.this.func_226277_ct_());
			if (WretchedWraithEntity.this.field_70146_Z.nextBoolean()) {
				for (int i = 0; i < 3; ++i) {
					// The minions stand 1.5 blocks from the boss at 0°, 72° and 144° from the
					// direction of the target. With the target due +x (f = 0), the offsets are
					// about (1.5, 0), (0.46, 1.43) and (−1.21, 0.88).
					float f1 = f + (float)i * (float)Math.PI * 0.4F;
					summonMinions(WretchedWraithEntity.this.func_226277_ct_() + (double)MathHelper.func_76134_b(f1) * 1.5D, WretchedWraithEntity.this.func_226281_cx_() + (double)MathHelper.func_76126_a(f1) * 1.5D, d0, d1);
				}
			} else {
				for (int i = 0; i < 3; ++i) {
					float f2 = f + (float)i * (float)Math.PI * 0.4F;
					summonMinions(WretchedWraithEntity.this.func_226277_ct_() + (double)MathHelper.func_76134_b(f2) * 1.5D, WretchedWraithEntity.this.func_226281_cx_() + (double)MathHelper.func_76126_a(f2) * 1.5D, d0, d1);
				}
			}
		}
		/**
		 * Scans down from maxY for a block whose top face is solid. If the cell above it is not
		 * air, the height of that cell's collision shape is added so the minion stands on top of
		 * slabs and similar blocks. If no support is found before the scan ends, nothing is
		 * summoned.
		 */
		private void summonMinions(double x, double z, double minY, double maxY) {
			BlockPos blockpos = new BlockPos(x, maxY, z);
			boolean flag = false;
			double d0 = 0.0D;
			do {
				BlockPos blockpos1 = blockpos.func_177977_b();
				BlockState blockstate = WretchedWraithEntity.this.field_70170_p.func_180495_p(blockpos1);
				if (blockstate.func_224755_d(WretchedWraithEntity.this.field_70170_p, blockpos1, Direction.UP)) {
					if (!WretchedWraithEntity.this.field_70170_p.func_175623_d(blockpos)) {
						BlockState blockstate1 = WretchedWraithEntity.this.field_70170_p.func_180495_p(blockpos);
						VoxelShape voxelshape = blockstate1.func_196952_d(WretchedWraithEntity.this.field_70170_p, blockpos);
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
				DifficultyInstance difficultyIn = new DifficultyInstance(WretchedWraithEntity.this.field_70170_p.func_175659_aa(), WretchedWraithEntity.this.field_70170_p.func_82737_E(), WretchedWraithEntity.this.field_70170_p.func_217349_x(WretchedWraithEntity.this.func_180425_c()).func_177416_w(), WretchedWraithEntity.this.field_70170_p.func_72853_d());
				Entity newUndead;
				// With difficulty id d, leaving the common tier has odds 1/(6−d), and within that
				// branch the rare tier has odds 1/(7−d). For d = 3 that gives common 2/3, uncommon
				// 1/4 and rare 1/12.
				if (WretchedWraithEntity.this.field_70146_Z.nextInt(6 - difficultyIn.func_203095_a().func_151525_a()) == 1) {
					if (WretchedWraithEntity.this.field_70146_Z.nextInt(7 - difficultyIn.func_203095_a().func_151525_a()) == 1) {
						newUndead = RARE_UNDEAD[WretchedWraithEntity.this.field_70146_Z.nextInt(RARE_UNDEAD.length)].func_200721_a(WretchedWraithEntity.this.field_70170_p);
					} else {
						newUndead = UNCOMMON_UNDEAD[WretchedWraithEntity.this.field_70146_Z.nextInt(UNCOMMON_UNDEAD.length)].func_200721_a(WretchedWraithEntity.this.field_70170_p);
					}
				} else {
					newUndead = COMMON_UNDEAD[WretchedWraithEntity.this.field_70146_Z.nextInt(COMMON_UNDEAD.length)].func_200721_a(WretchedWraithEntity.this.field_70170_p);
				}
				((MobEntity)newUndead).func_213386_a(WretchedWraithEntity.this.field_70170_p, WretchedWraithEntity.this.field_70170_p.func_175649_E(WretchedWraithEntity.this.func_180425_c()), SpawnReason.MOB_SUMMONED, null, null);
				((MobEntity)newUndead).func_184191_r(WretchedWraithEntity.this);
				((MobEntity)newUndead).func_70624_b(WretchedWraithEntity.this.func_70638_az());
				// Placed at the fan point, at the found block's y plus the shape height worked out
				// above.
				Actions.createEntity(WretchedWraithEntity.this.field_70170_p, newUndead, x, blockpos.func_177956_o() + d0, z);
			}
		}

		protected CasterMonsterEntity.SpellType getSpellType() {
			return CasterMonsterEntity.SpellType.NONE;
		}

		protected SoundEvent getSpellPrepareSound() {
			return CustomSoundEvents.ENTITY_WRETCHED_WRAITH_SUMMON.get();
		}
	}

	/**
	 * Every 250–349 ticks, after an 80-tick cast, this spell raises a scatter of ice spikes around
	 * the boss. The overrides here manage the parent's warmup, cooldown and cast-tick fields
	 * directly.
	 */
	class SummonIceSpikesGoal extends CasterMonsterEntity.UseSpellGoal {
		private SummonIceSpikesGoal() {
		}

		protected int getCastingTime() {
			return 80;
		}

		protected int getCastingInterval() {
			return 250 + field_70146_Z.nextInt(100);
		}

		// Only used once the boss is at half health or below
		@Override
		public boolean func_75250_a() {
			LivingEntity livingentity = WretchedWraithEntity.this.func_70638_az();
			if (livingentity != null && livingentity.func_70089_S()) {
				// Refuses while another spell is being cast or while health is above 100.
				// Otherwise it waits until func_70173_aa reaches spellCooldown.
				return WretchedWraithEntity.this.isSpellcasting() ? false : (WretchedWraithEntity.this.func_110143_aJ() > 100.0F ? false : WretchedWraithEntity.this.field_70173_aa >= this.spellCooldown);
			} else {
				return false;
			}
		}

		/**
		 * Starts the warmup, the boss's cast countdown and the next cooldown together. The
		 * cooldown is measured from now, so each cast pushes the next one 250–349 ticks away.
		 */
		public void func_75249_e() {
			this.spellWarmup = this.getCastWarmupTime();
			WretchedWraithEntity.this.spellTicks = this.getCastingTime();
			this.spellCooldown = WretchedWraithEntity.this.field_70173_aa + this.getCastingInterval();
			SoundEvent soundevent = this.getSpellPrepareSound();
			if (soundevent != null) {
				WretchedWraithEntity.this.func_184185_a(soundevent, 1.0F, 1.0F);
			}
		}

		protected void castSpell() {
			DifficultyInstance difficultyinstance = new DifficultyInstance(WretchedWraithEntity.this.field_70170_p.func_175659_aa(), WretchedWraithEntity.this.field_70170_p.func_82737_E(), WretchedWraithEntity.this.field_70170_p.func_217349_x(WretchedWraithEntity.this.func_180425_c()).func_177416_w(), WretchedWraithEntity.this.field_70170_p.func_72853_d());
			LivingEntity livingentity = WretchedWraithEntity.this.func_70638_az();
			double d0 = Math.min(livingentity.func_226278_cu_(), WretchedWraithEntity.this.func_226278_cu_());
			double d1 = Math.max(livingentity.func_226278_cu_(), WretchedWraithEntity.this.func_226278_cu_()) + 1.0D;
			float f = (float)MathHelper.func_181159_b(livingentity.func_226281_cx_() - WretchedWraithEntity.this.func_226281_cx_(), livingentity.func_226277_ct_() - WretchedWraithEntity.this.func_226277_ct_());
			// The bound rolls a new random value on every check. With difficulty id d, this always
			// produces at least 10 + d spikes and at most 19 + d: for d = 3, between 13 and 22.
			for (int i = 0; i < 10 + field_70146_Z.nextInt(10) + difficultyinstance.func_203095_a().func_151525_a(); ++i) {
				// The offsets are integers from −7 to +6 around the boss on x and z, so the square
				// sits slightly off-centre.
				createSpikes(WretchedWraithEntity.this.func_226277_ct_() - 7 + WretchedWraithEntity.this.func_70681_au().nextInt(14), WretchedWraithEntity.this.func_226281_cx_() - 7 + WretchedWraithEntity.this.func_70681_au().nextInt(14), d0, d1);
			}
		}
		/**
		 * Uses the same downward ground scan as summonMinions. A spike is spawned only when
		 * support is found, with a random value from 0 to 359, the value 40 and this boss passed
		 * to its constructor.
		 */
		private void createSpikes(double x, double z, double minY, double maxY) {
			BlockPos blockpos = new BlockPos(x, maxY, z);
			boolean flag = false;
			double d0 = 0.0D;
			do {
				BlockPos blockpos1 = blockpos.func_177977_b();
				BlockState blockstate = WretchedWraithEntity.this.field_70170_p.func_180495_p(blockpos1);
				if (blockstate.func_224755_d(WretchedWraithEntity.this.field_70170_p, blockpos1, Direction.UP)) {
					if (!WretchedWraithEntity.this.field_70170_p.func_175623_d(blockpos)) {
						BlockState blockstate1 = WretchedWraithEntity.this.field_70170_p.func_180495_p(blockpos);
						VoxelShape voxelshape = blockstate1.func_196952_d(WretchedWraithEntity.this.field_70170_p, blockpos);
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
				WretchedWraithEntity.this.field_70170_p.func_217376_c(new IceSpikeEntity(WretchedWraithEntity.this.field_70170_p, x, (double)blockpos.func_177956_o() + d0, z, 0 + WretchedWraithEntity.this.field_70146_Z.nextInt(360), 40, WretchedWraithEntity.this));
			}
		}

		protected CasterMonsterEntity.SpellType getSpellType() {
			return CasterMonsterEntity.SpellType.NONE;
		}

		protected SoundEvent getSpellPrepareSound() {
			return CustomSoundEvents.ENTITY_WRETCHED_WRAITH_SUMMON.get();
		}
	}
	
	/**
	 * A ranged goal that is allowed to start only while singleShotTicks is above zero. It moves
	 * into range, keeps looking at the target and fires through func_82196_d on a countdown.
	 */
	public class SingleShotRangedAttackGoal extends Goal {
		private final MobEntity entityHost;
		private final IRangedAttackMob rangedAttackEntityHost;
		  
		private LivingEntity attackTarget;
		  
		/**
		 * −1 means no shot is scheduled. The first tick turns it into a fresh interval, and a shot
		 * fires when it counts down to exactly 0.
		 */
		private int rangedAttackTime = -1;
		  
		private final double entityMoveSpeed;
		/**
		 * Consecutive ticks with the target in sight. It must reach 5 before the host stops
		 * moving.
		 */
		private int seeTime;
		private final int attackIntervalMin;
		private final int maxRangedAttackTime;
		private final float attackRadius;
		/**
		 * Squared, so it can be compared with squared distances without a square root: 20 becomes
		 * 400.
		 */
		private final float maxAttackDistance;
		  
		/**
		 * Uses the same value for the minimum and maximum interval, so the shot interval stays
		 * fixed whatever the distance.
		 */
		public SingleShotRangedAttackGoal(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn) {
			this(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistanceIn);
		}
		  
		public SingleShotRangedAttackGoal(IRangedAttackMob attacker, double movespeed, int minAttackTime, int maxAttackTime, float maxAttackDistanceIn) {
			if (!(attacker instanceof LivingEntity)) {
		          throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
			}
			  
			this.rangedAttackEntityHost = attacker;
			this.entityHost = (MobEntity)attacker;
			this.entityMoveSpeed = movespeed;
			this.attackIntervalMin = minAttackTime;
			this.maxRangedAttackTime = maxAttackTime;
			this.attackRadius = maxAttackDistanceIn;
			this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
			// Claims movement and looking, so other goals that use these flags cannot run
			// alongside it.
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}
		  
		// Only active while the single shot spell is in effect
		public boolean func_75250_a() {
			LivingEntity livingentity = this.entityHost.func_70638_az();
			if (livingentity != null && livingentity.func_70089_S() && WretchedWraithEntity.this.singleShotTicks > 0) {
				this.attackTarget = livingentity;
				return true;
		           
			} else {
				return false;
			}
		}
		  
		/**
		 * Keeps running while a path is still being followed, so it can outlast the 200-tick
		 * window.
		 */
		public boolean func_75253_b() {
			return this.func_75250_a() || !this.entityHost.func_70661_as().func_75500_f();
		}
		  
		/**
		 * Clears the target, the sight streak and the countdown, so the next activation starts
		 * from −1.
		 */
		public void func_75251_c() {
			this.attackTarget = null;
			this.seeTime = 0;
			this.rangedAttackTime = -1;
		}
		
		public void func_75246_d() {
			double d0 = this.entityHost.func_70092_e(this.attackTarget.func_226277_ct_(), this.attackTarget.func_226278_cu_(), this.attackTarget.func_226281_cx_());
			boolean flag = this.entityHost.func_70635_at().func_75522_a(this.attackTarget);
			if (flag) {
				this.seeTime++;
			} else {
				this.seeTime = 0;
			}
			// Within range and seen for 5 ticks in a row, the host stops moving. Otherwise it
			// paths toward the target at the stored speed.
			if (d0 <= (double)this.maxAttackDistance && this.seeTime >= 5) {
				this.entityHost.func_70661_as().func_75499_g();
			} else {
				this.entityHost.func_70661_as().func_75497_a(this.attackTarget, this.entityMoveSpeed);
			}
			this.entityHost.func_70671_ap().func_75651_a(this.attackTarget, 30.0F, 30.0F);
			// If the target is hidden when the countdown hits 0, no shot is fired. The next tick
			// takes the countdown to −1, which schedules a new interval.
			if (--this.rangedAttackTime == 0) {
				if (!flag) return;
				// The distance factor is clamped to 0.1–1.0 for the attack call. Example: 10
				// blocks with a 20-block radius gives 0.5. At 30 blocks it gives 1.5, which is
				// clamped to 1.0.
				float f = MathHelper.func_76133_a(d0) / this.attackRadius;
				float f1 = MathHelper.func_76131_a(f, 0.1F, 1.0F);
				this.rangedAttackEntityHost.func_82196_d(this.attackTarget, f1);
				this.rangedAttackTime = MathHelper.func_76141_d(f * (float)(this.maxRangedAttackTime - this.attackIntervalMin) + (float)this.attackIntervalMin);
				
			} else if (this.rangedAttackTime < 0) {
				float f2 = MathHelper.func_76133_a(d0) / this.attackRadius;
				this.rangedAttackTime = MathHelper.func_76141_d(f2 * (float)(this.maxRangedAttackTime - this.attackIntervalMin) + (float)this.attackIntervalMin);
			}
		}
	}

}
