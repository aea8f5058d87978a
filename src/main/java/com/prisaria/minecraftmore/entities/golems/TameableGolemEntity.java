package com.prisaria.minecraftmore.entities.golems;

import com.prisaria.minecraftmore.ai.GolemSitGoal;

import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.scoreboard.Team;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.DamageSource;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The TAMED byte packs two flags: 1 marks sitting and 4 marks tamed. Each setter changes only its
 * own bit.
 */
public abstract class TameableGolemEntity extends GolemEntity {

	protected static final DataParameter<Byte> TAMED = EntityDataManager.func_187226_a(TameableGolemEntity.class, DataSerializers.field_187191_a);
	protected static final DataParameter<Optional<UUID>> OWNER_UNIQUE_ID = EntityDataManager.func_187226_a(TameableGolemEntity.class, DataSerializers.field_187203_m);
	protected GolemSitGoal sitGoal;

	protected TameableGolemEntity(EntityType<? extends TameableGolemEntity> type, World worldIn) {
		super(type, worldIn);
		// Runs before subclass field initialisers, so overrides must not rely on their own fields
		// here.
		setupTamedAI();
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(TAMED, (byte) 0);
		this.field_70180_af.func_187214_a(OWNER_UNIQUE_ID, Optional.empty());
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);

		// A missing owner is written as an empty string, which the read treats as no owner at all.
		if (this.getOwnerId() == null) {
			compound.func_74778_a("OwnerUUID", "");
		} else {
			compound.func_74778_a("OwnerUUID", this.getOwnerId().toString());
		}

		compound.func_74757_a("Sitting", this.isSitting());
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);

		String s;
		// Type 8 is the NBT string tag; without it, the older "Owner" value goes through
		// PreYggdrasilConverter.
		if (compound.func_150297_b("OwnerUUID", 8)) {
			s = compound.func_74779_i("OwnerUUID");
		} else {
			String s1 = compound.func_74779_i("Owner");
			s = PreYggdrasilConverter.func_187473_a(this.func_184102_h(), s1);
		}

		// An empty value leaves owner and tamed state untouched. An unparsable one clears only the
		// tamed flag.
		if (!s.isEmpty()) {
			try {
				this.setOwnerId(UUID.fromString(s));
				this.setTamed(true);
			} catch (Throwable e) {
				this.setTamed(false);
			}
		}

		// sitGoal stays null unless setupTamedAI in a subclass creates it.
		if (this.sitGoal != null) {
			this.sitGoal.setSitting(compound.func_74767_n("Sitting"));
		}
		this.setSitting(compound.func_74767_n("Sitting"));
	}

	@Override
	public boolean func_184652_a(PlayerEntity player) {
		return !this.func_110167_bD();
	}

	/**
	 * Spawns the taming particles around the entity.
	 *
	 * @param play Heart particles if true, smoke particles if false
	 */
	@OnlyIn(Dist.CLIENT)
	protected void playTameEffect(boolean play) {
		IParticleData iparticledata = ParticleTypes.field_197633_z;

		if (!play) {
			iparticledata = ParticleTypes.field_197601_L;
		}

		// Seven particles, each with a small Gaussian velocity (0.02 scale) on every axis.
		for (int i = 0; i < 7; ++i) {
			double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
			double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
			double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
			this.field_70170_p.func_195594_a(iparticledata, this.func_226282_d_(1.0D), this.func_226279_cv_() + 0.5D, this.func_226287_g_(1.0D), d0, d1, d2);
		}

	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_70103_a(byte id) {
		// Status 7 shows hearts and 6 shows smoke; any other id goes to super.
		if (id == 7) {
			this.playTameEffect(true);
		} else if (id == 6) {
			this.playTameEffect(false);
		} else {
			super.func_70103_a(id);
		}
	}

	public boolean isTamed() {
		return (this.field_70180_af.func_187225_a(TAMED) & 4) != 0;
	}

	/**
	 * Sets the Tameable state of the base Entity.
	 *
	 * @param tamed If the Entity has been tamed
	 */
	public void setTamed(boolean tamed) {
		byte b0 = this.field_70180_af.func_187225_a(TAMED);
		if (tamed) {

			this.field_70180_af.func_187227_b(TAMED, (byte) (b0 | 4));
		} else {
			// -5 is every bit but 4, so only the tamed flag clears; 0b101 becomes 0b001.
			this.field_70180_af.func_187227_b(TAMED, (byte) (b0 & -5));
		}

		// Rerun on every change, so overrides must cope with repeated calls.
		this.setupTamedAI();
	}

	/**
	 * Sets up the Tamed AI on the base Entity.
	 */
	protected void setupTamedAI() {
		// Overridden by deriving classes
	}

	public boolean isSitting() {
		return (this.field_70180_af.func_187225_a(TAMED) & 1) != 0;
	}

	/**
	 * Sets the seated state of the base Entity.
	 *
	 * @param sitting If the Entity is sitting (True) or not (False)
	 */
	public void setSitting(boolean sitting) {
		byte b0 = this.field_70180_af.func_187225_a(TAMED);

		if (sitting) {
			this.field_70180_af.func_187227_b(TAMED, (byte) (b0 | 1));
		} else {
			// -2 is every bit but 1, so only the sitting flag clears.
			this.field_70180_af.func_187227_b(TAMED, (byte) (b0 & -2));
		}
	}

	/**
	 * Returns the owner UUID of the base Entity.
	 *
	 * @return The UUID of the Entity's owner
	 */
	@Nullable
	public UUID getOwnerId() {
		return this.field_70180_af.func_187225_a(OWNER_UNIQUE_ID).orElse(null);
	}

	/**
	 * Sets the Owner's UUID. This does not mark the Entity as tame, but instead makes the Entity aware who owns it.
	 *
	 * @param uuid The UUID of the new owner
	 */
	public void setOwnerId(@Nullable UUID uuid) {
		this.field_70180_af.func_187227_b(OWNER_UNIQUE_ID, Optional.ofNullable(uuid));
	}

	/**
	 * Sets the base entity to tamed and assigns the Entity an owner based on the player passed it.
	 *
	 * @param player The player who has tamed the entity
	 */
	public void setTamedBy(PlayerEntity player) {
		// Tamed is set before the owner, so setupTamedAI still sees the previous owner id.
		this.setTamed(true);
		this.setOwnerId(player.func_110124_au());
	}

	@Nullable
	public LivingEntity getOwner() {
		try {
			UUID uuid = this.getOwnerId();
			return uuid == null ? null : this.field_70170_p.func_217371_b(uuid);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	@Override
	public boolean func_213336_c(LivingEntity target) {
		// The owner is never accepted as a target here.
		return this.isOwner(target) ? false : super.func_213336_c(target);
	}

	/**
	 * Checks whether the passed Entity is this Entity's owner.
	 *
	 * @param entityIn The passed Entity
	 * @return If this is the Entity's owner (true) or not (false)
	 */
	public boolean isOwner(LivingEntity entityIn) {
		// When no owner is found, only a null argument matches.
		return entityIn == this.getOwner();
	}

	/**
	 * Return the AI object responsible for controlling the Sitting behaviour of the Tameable Entity.
	 *
	 * @return The Sit AI Controller
	 */
	public GolemSitGoal getAISit() {
		return this.sitGoal;
	}

	/**
	 * Check if the Tameable Entity should attack the passed Entity.
	 *
	 * @param target The Entity that the Tamable Entity is checking against
	 * @param owner  The owner of the Tameable Entity
	 * @return Whether the Entity should attack (True) or not (False)
	 */
	public boolean shouldAttackEntity(LivingEntity target, LivingEntity owner) {
		// Always true; target and owner are ignored.
		return true;
	}

	@Override
	@Nullable
	public Team func_96124_cp() {
		// Only a tamed golem with a found owner takes the owner's team.
		if (this.isTamed()) {
			LivingEntity livingentity = this.getOwner();
			if (livingentity != null) {
				return livingentity.func_96124_cp();
			}
		}

		return super.func_96124_cp();
	}

	/**
	 * Returns whether this Entity is on the same team as the given Entity.
	 *
	 * @param entityIn The entity to check against
	 * @return true if it is the owner or on the owner's team, otherwise the default team check
	 */
	@Override
	public boolean func_184191_r(Entity entityIn) {
		if (this.isTamed()) {
			LivingEntity livingentity = this.getOwner();
			// The owner always counts as a teammate; with no owner found, the default check
			// applies.
			if (entityIn == livingentity) {
				return true;
			}

			if (livingentity != null) {
				return livingentity.func_184191_r(entityIn);
			}
		}

		return super.func_184191_r(entityIn);
	}

	@Override
	public void func_70645_a(DamageSource cause) {
		// Sent only outside field_72995_K, with the game rule on and a ServerPlayerEntity owner,
		// before super runs.
		if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223609_l) && this.getOwner() instanceof ServerPlayerEntity) {
			this.getOwner().func_145747_a(this.func_110142_aN().func_151521_b());
		}
		super.func_70645_a(cause);
	}
}
