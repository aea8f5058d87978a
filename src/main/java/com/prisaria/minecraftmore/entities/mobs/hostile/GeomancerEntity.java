/*
 * A spellcasting illager that keeps away from players and MoreIronGolemEntity while targeting
 * players, villagers and those golems. Its two spell goals are registered in func_184651_r. Both
 * goals compute points around the current target from func_70638_az and pass them to a private
 * helper that walks down a column, looking for a block whose top face passes func_224755_d.
 * GeomancerWallsSpellGoal picks one of four layouts based on distance and a random roll, while
 * GeomancerBombSpellGoal picks a single point beside the target. func_184191_r decides which
 * entities count as allies.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.entities.golems.MoreIronGolemEntity;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.monster.SpellcastingIllagerEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GeomancerEntity extends SpellcastingIllagerEntity {

	public GeomancerEntity(final EntityType<? extends GeomancerEntity> type, final World worldIn) {
		super(type, worldIn);
		// This runs after super, so 10 replaces whatever the superclass constructor left in
		// field_70728_aV.
		this.field_70728_aV = 10;
	}

	@Override
	protected void func_184651_r() {
		// The superclass goals are registered first, and the goals below are added to the same two
		// selectors, field_70714_bg and field_70715_bh, with the priority as the first argument.
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(0, new SpellcastingIllagerEntity.CastingASpellGoal());
		this.field_70714_bg.func_75776_a(2, new GeomancerWallsSpellGoal());
		this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal<>(this, PlayerEntity.class, 8.0F, 0.9D, 1.2D));
		this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal<>(this, MoreIronGolemEntity.class, 8.0F, 0.9D, 1.2D));
		// The bomb spell is registered at priority 1, ahead of the walls spell at 2.
		this.field_70714_bg.func_75776_a(1, new GeomancerBombSpellGoal());
		this.field_70714_bg.func_75776_a(2, new AbstractRaiderEntity.FindTargetGoal(this, this, 10.0F));
		this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 3.0F, 1.0F));
		this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, MobEntity.class, 8.0F));
		this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, (new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true)).func_190882_b(1600));
		this.field_70715_bh.func_75776_a(3, (new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false)).func_190882_b(600));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MoreIronGolemEntity.class, false));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ArmPose func_193077_p() {
		// func_193082_dl chooses between the casting pose and the neutral one; @OnlyIn limits this
		// override to the client side.
		return this.func_193082_dl() ? ArmPose.SPELLCASTING : ArmPose.NEUTRAL;
	}

	@Override
	protected void func_110147_ax() {
		// Three base values are replaced after super sets its defaults: 0.3, 26 and 24.
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(26.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24.0D);
	}

	public SoundEvent func_213654_dW() {
		return CustomSoundEvents.ENTITY_GEOMANCER_AMBIENT.get();
	}

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
    }

    @Override
    public boolean func_184191_r(Entity entityIn) {
		// Null is never an ally, and the entity itself always is.
		if (entityIn == null) {
			return false;
		} else if (entityIn == this) {
			return true;
		} else if (super.func_184191_r(entityIn)) {
			return true;
		} else if (entityIn instanceof VexEntity) {
			// For a VexEntity the check recurses on the entity from func_190645_o, so a vex counts
			// as allied exactly when that entity does; a null result falls into the first branch
			// and returns false.
			return this.func_184191_r(((VexEntity)entityIn).func_190645_o());
		} else if (entityIn instanceof LivingEntity && ((LivingEntity)entityIn).func_70668_bt() == CreatureAttribute.field_223225_d_) {
			return this.func_96124_cp() == null && entityIn.func_96124_cp() == null;
		} else {
			return false;
		}
	}

    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_GEOMANCER_AMBIENT.get();
    }

    protected SoundEvent func_184615_bR() {
        return CustomSoundEvents.ENTITY_GEOMANCER_DEATH.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return CustomSoundEvents.ENTITY_GEOMANCER_HURT.get();
    }

    protected SoundEvent func_193086_dk() {
        return CustomSoundEvents.ENTITY_GEOMANCER_CAST_SPELL.get();
    }

    /**
     * The body is empty, so both arguments are ignored and a call has no effect.
     */
    public void func_213660_a(int unusedInt, boolean unusedBoolean) {
    }

    /**
     * Walls spell: the UseSpellGoal base reads the fixed values 30 and 285, and func_190868_j
     * computes the wall points.
     */
    class GeomancerWallsSpellGoal extends UseSpellGoal {
        private GeomancerWallsSpellGoal() {
			super();
        }

        protected int func_190869_f() {
			return 30;
        }

        protected int func_190872_i() {
			return 285;
        }

        protected void func_190868_j() {
            // This requires func_70638_az to be non-null, because coordinates are read from it
            // straight away.
            LivingEntity livingentity = GeomancerEntity.this.func_70638_az();
			// The column spans from the lower of the two func_226278_cu_ values to one above the
			// higher: with the target at 64 and the caster at 66, minY is 64 and maxY is 67.
			final double minY = Math.min(livingentity.func_226278_cu_(), GeomancerEntity.this.func_226278_cu_());
			final double maxY = Math.max(livingentity.func_226278_cu_(), GeomancerEntity.this.func_226278_cu_()) + 1.0D;
			// angle passes the z difference first, wallConfig1 passes the x difference first, and
			// wallConfig2 negates both differences, so all three come from the same offset in
			// different argument orders.
			final float angle = (float) MathHelper.func_181159_b(livingentity.func_226281_cx_() - GeomancerEntity.this.func_226281_cx_(), livingentity.func_226277_ct_() - GeomancerEntity.this.func_226277_ct_());
			final float wallConfig1 = (float) MathHelper.func_181159_b(livingentity.func_226277_ct_() - GeomancerEntity.this.func_226277_ct_(), livingentity.func_226281_cx_() - GeomancerEntity.this.func_226281_cx_());
			final float wallConfig2 = (float) MathHelper.func_181159_b(GeomancerEntity.this.func_226277_ct_() - livingentity.func_226277_ct_(), GeomancerEntity.this.func_226281_cx_() - livingentity.func_226281_cx_());
            // Below 9.0 the ring is centred on the caster; otherwise one of three layouts is
            // chosen at random with equal chance.
            if (GeomancerEntity.this.func_70068_e(livingentity) < 9.0D) {
                for(int i = 0; i < 5; ++i) {
					// i runs from 0 to 4 and the angle advances by 0.4π each step, which is 72
					// degrees, so the five points are spread evenly at radius 1.5.
					final float wallAngle = angle + (float)i * (float)Math.PI * 0.4F;
					this.createWall(GeomancerEntity.this.func_226277_ct_() + (double)MathHelper.func_76134_b(wallAngle) * 1.5D, GeomancerEntity.this.func_226281_cx_() + (double)MathHelper.func_76126_a(wallAngle) * 1.5D, minY, maxY, GeomancerEntity.this.field_70146_Z.nextInt(360), 0);
                }
            } else {
                // nextInt(3) yields only 0, 1 or 2, so one of the three branches below always
                // runs.
                final int randomWallConfig = GeomancerEntity.this.field_70146_Z.nextInt(3);
                if (randomWallConfig == 0) {
                    for(int i = 0; i < 5; ++i) {
						final float wallAngle = angle + (float)i * (float)Math.PI * 0.4F;
						// The same five-point ring, but centred on the target instead of the
						// caster.
						this.createWall(livingentity.func_226277_ct_() + (double)MathHelper.func_76134_b(wallAngle) * 1.5D, livingentity.func_226281_cx_() + (double)MathHelper.func_76126_a(wallAngle) * 1.5D, minY, maxY, GeomancerEntity.this.field_70146_Z.nextInt(360), 0);
                    }
                } else if (randomWallConfig == 1) {
                    for(int wallIndex = 0; wallIndex < 6; ++wallIndex) {
						// The points move outward in steps of 1.25, from 1.25 at index 0 to 7.5 at
						// index 5. Each pair is mirrored on both sides of the caster along
						// wallConfig1, and offset equals the index.
						final double distance = 1.25D * (double)(wallIndex + 1);
						final int offset = 1 * wallIndex;
						this.createWall(GeomancerEntity.this.func_226277_ct_() + (double)MathHelper.func_76134_b(wallConfig1) * distance, GeomancerEntity.this.func_226281_cx_() + (double)MathHelper.func_76126_a(wallConfig1) * distance, minY, maxY, GeomancerEntity.this.field_70146_Z.nextInt(360), offset);
						this.createWall(GeomancerEntity.this.func_226277_ct_() - (double)MathHelper.func_76134_b(wallConfig1) * distance, GeomancerEntity.this.func_226281_cx_() - (double)MathHelper.func_76126_a(wallConfig1) * distance, minY, maxY, GeomancerEntity.this.field_70146_Z.nextInt(360), offset);
                    }
                } else if (randomWallConfig == 2) {
                    for(int wallIndex = 0; wallIndex < 10; ++wallIndex) {
						// Ten steps with the same 1.25 spacing, reaching 12.5 at index 9; the two
						// calls shift x by -3.0 and +3.0.
						final double distance = 1.25D * (double)(wallIndex + 1);
						final int offset = 1 * wallIndex;
						this.createWall(GeomancerEntity.this.func_226277_ct_() + (double)MathHelper.func_76134_b(wallConfig2) / distance - 3.0D, GeomancerEntity.this.func_226281_cx_() + (double)MathHelper.func_76126_a(wallConfig2) * distance, minY, maxY, GeomancerEntity.this.field_70146_Z.nextInt(360), offset);
						this.createWall(GeomancerEntity.this.func_226277_ct_() + (double)MathHelper.func_76134_b(wallConfig2) * distance + 3.0D, GeomancerEntity.this.func_226281_cx_() + (double)MathHelper.func_76126_a(wallConfig2) * distance, minY, maxY, GeomancerEntity.this.field_70146_Z.nextInt(360), offset);
                    }
                }
            }

        }

        // Searches downward from maxY for a block with a solid top face; nothing is spawned yet
        private void createWall(double x, double z, double minY, double maxY, float rotation, int offset) {
			// The walk starts at the maxY level and moves down one position per pass, each time
			// testing the block directly below the current position.
			BlockPos blockpos = new BlockPos(x, maxY, z);
			boolean flag = false;
			double d0 = 0.0D;
            do {
				BlockPos blockpos1 = blockpos.func_177977_b();
				BlockState blockstate = GeomancerEntity.this.field_70170_p.func_180495_p(blockpos1);
                if (blockstate.func_224755_d(GeomancerEntity.this.field_70170_p, blockpos1, Direction.UP)) {
                    // When func_175623_d is false for the current position, d0 takes its shape's
                    // extent along Y, unless that shape is empty.
                    if (!GeomancerEntity.this.field_70170_p.func_175623_d(blockpos)) {
						final BlockState blockstate1 = GeomancerEntity.this.field_70170_p.func_180495_p(blockpos);
						final VoxelShape voxelshape = blockstate1.func_196952_d(GeomancerEntity.this.field_70170_p, blockpos);
                        if (!voxelshape.func_197766_b()) {
                            d0 = voxelshape.func_197758_c(Direction.Axis.Y);
                        }
                    }

                    flag = true;
                    break;
                }

                // The loop ends at the first match or once the position drops below floor(minY) -
                // 1. With minY 64.3 and maxY 67, position 63 is the last one examined, so 62 is
                // the last block tested.
                blockpos = blockpos.func_177977_b();
            } while(blockpos.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);
        }

        /**
         * Both spell goals return this same preparation sound and SpellType.FANGS.
         */
        protected SoundEvent func_190871_k() {
            return CustomSoundEvents.ENTITY_GEOMANCER_PREPARE_SPELL.get();
        }

        protected SpellType func_193320_l() {
            return SpellType.FANGS;
        }
    }

    /**
     * Bomb spell: the base class reads the fixed values 40 and 350, and the cast step picks one
     * point next to the target.
     */
    class GeomancerBombSpellGoal extends UseSpellGoal {
        private GeomancerBombSpellGoal() {
			super();
        }

        protected int func_190869_f() {
			return 40;
        }

        protected int func_190872_i() {
			return 350;
        }

        protected void func_190868_j() {
            LivingEntity livingentity = GeomancerEntity.this.func_70638_az();
			final double minY = Math.min(livingentity.func_226278_cu_(), GeomancerEntity.this.func_226278_cu_());
			final double maxY = Math.max(livingentity.func_226278_cu_(), GeomancerEntity.this.func_226278_cu_()) + 1.0D;
			final float angle = (float) MathHelper.func_181159_b(livingentity.func_226281_cx_() - GeomancerEntity.this.func_226281_cx_(), livingentity.func_226277_ct_() - GeomancerEntity.this.func_226277_ct_());
			int offset = 1;
            // x and z are each shifted by -1, 0 or +1 from the target, since nextInt(3) gives 0..2
            // and 1.0 is subtracted; angle is passed as the rotation argument and offset stays 1.
            this.createBomb(GeomancerEntity.this.func_70638_az().func_226277_ct_() - 1.0D + GeomancerEntity.this.func_70681_au().nextInt(3), GeomancerEntity.this.func_70638_az().func_226281_cx_() - 1.0D + GeomancerEntity.this.func_70681_au().nextInt(3), minY, maxY, angle, offset);

        }

        // Searches downward from maxY for a block with a solid top face; nothing is spawned yet
        private void createBomb(double x, double z, double minY, double maxY, float rotation, int offset) {
			// This is the same downward column search as createWall, starting at the chosen x and
			// z.
			BlockPos blockpos = new BlockPos(x, maxY, z);
			boolean flag = false;
			double d0 = 0.0D;

            do {
				BlockPos blockpos1 = blockpos.func_177977_b();
				BlockState blockstate = GeomancerEntity.this.field_70170_p.func_180495_p(blockpos1);
                if (blockstate.func_224755_d(GeomancerEntity.this.field_70170_p, blockpos1, Direction.UP)) {
                    if (!GeomancerEntity.this.field_70170_p.func_175623_d(blockpos)) {
						final BlockState blockstate1 = GeomancerEntity.this.field_70170_p.func_180495_p(blockpos);
						final VoxelShape voxelshape = blockstate1.func_196952_d(GeomancerEntity.this.field_70170_p, blockpos);
                        if (!voxelshape.func_197766_b()) {
                            d0 = voxelshape.func_197758_c(Direction.Axis.Y);
                        }
                    }

                    flag = true;
                    break;
                }

                blockpos = blockpos.func_177977_b();
            } while(blockpos.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);
        }

        protected SoundEvent func_190871_k() {
            return CustomSoundEvents.ENTITY_GEOMANCER_PREPARE_SPELL.get();
        }

        protected SpellType func_193320_l() {
            return SpellType.FANGS;
        }
    }
}
