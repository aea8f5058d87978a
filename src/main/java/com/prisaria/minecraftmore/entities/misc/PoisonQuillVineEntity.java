/*
 * Defines a rooted hostile vine that stays lowered until a player is found within 15.0, then
 * rises, faces its target and fires PoisonQuillEntity projectiles in bursts of up to ten. The
 * update in func_70071_h_ drives everything. It counts down an optional lifespan, refills spent
 * bursts by chance, fires whenever field_70173_aa is a multiple of 30, and switches between raised
 * and lowered with block particles. State changes are also broadcast as byte ids 4, 5, 6 or 11,
 * which func_70103_a replays into shouldRise and poisonQuillShots. Taking damage and being pushed
 * depend on shouldRise, and movement is ignored.
 */
package com.prisaria.minecraftmore.entities.misc;

import com.prisaria.minecraftmore.entities.projectiles.PoisonQuillEntity;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PoisonQuillVineEntity extends CreatureEntity implements IMob
{
    /**
     * Counts from 10 down to 1 while raised and back up to 10 while lowered, one step per update;
     * getAnimationProgress turns it into a value from roughly 0.6 to 1.0.
     */
    public int riseTicks = 10;
    /**
     * True while the vine is raised; it gates firing, facing the target, taking damage and being
     * pushable, and is mirrored through byte ids 4 and 11.
     */
    public boolean shouldRise;
    /**
     * Quills left in the current burst, from 10 down to 0; at 0 the update refills it with a
     * 1-in-160 chance per call.
     */
    public int        poisonQuillShots  = 10;
    /**
     * limitedLifespan false means the vine never expires; both fields are set together by
     * setLimitedLife, and only then saved under "LifeTicks".
     */
    private boolean   limitedLifespan;
    private int       limitedLifeTicks;

    private static final Predicate<LivingEntity> field_213690_b = entity -> entity.func_70089_S() && !(entity instanceof PoisonQuillVineEntity);

    /**
     * Sizes returned by func_213305_a: 0.1 by 0.1 for the CROUCHING (lowered) pose and 1 by 3
     * otherwise.
     */
    protected static final EntitySize DOWN_SIZE = EntitySize.func_220311_c(0.1F, 0.1F);
    protected static final EntitySize NORMAL_SIZE = EntitySize.func_220311_c(1.0F, 3.0F);

    public PoisonQuillVineEntity(EntityType<? extends PoisonQuillVineEntity> type, World world)
    {
        super(type, world);
    }

    /**
     * Returns false for every distance passed in.
     */
    public boolean func_213397_c(double distanceToClosestPlayer)
    {
        return false;
    }

    @Override
    protected void func_184651_r()
    {
        // Adds LookRandomlyGoal to field_70714_bg at 8, and to field_70715_bh adds
        // HurtByTargetGoal at 0, players at 2, and villagers and iron golems both at 3.
        super.func_184651_r();

        this.field_70714_bg.func_75776_a(8, new PoisonQuillVineEntity.LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this).func_220794_a());
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
    }

    /**
     * Idle look goal: while the vine has no target it turns toward a random horizontal direction
     * for about 20 to 40 updates.
     */
    public class LookRandomlyGoal extends Goal
    {
        private final MobEntity idleEntity;
        private double   lookX;
        private double   lookZ;
        private int      idleTime;

        public LookRandomlyGoal(MobEntity entitylivingIn)
        {
            this.idleEntity = entitylivingIn;
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean func_75250_a()
        {
            // Starts only when func_70638_az() is null, then with a 2% chance per check; for
            // example nextFloat 0.015 starts it and 0.03 does not.
            return this.idleEntity.func_70638_az() == null && this.idleEntity.func_70681_au().nextFloat() < 0.02F;
        }

        @Override
        public boolean func_75253_b()
        {
            // Keeps running until func_75246_d has decremented idleTime below zero.
            return this.idleTime >= 0;
        }

        @Override
        public void func_75249_e()
        {
            // Random angle in [0, 2π); cos and sin give a unit direction, for example an angle of
            // π/2 gives lookX 0 and lookZ 1.
            double d0 = (Math.PI * 2D) * this.idleEntity.func_70681_au().nextDouble();
            this.lookX = Math.cos(d0);
            this.lookZ = Math.sin(d0);
            this.idleTime = 20 + this.idleEntity.func_70681_au().nextInt(20);
        }

        @Override
        public void func_75246_d()
        {
            --this.idleTime;
            // Looks at a point one block away horizontally in the chosen direction, at the height
            // given by func_226280_cw_.
            this.idleEntity.func_70671_ap().func_220679_a(this.idleEntity.func_226277_ct_() + this.lookX, this.idleEntity.func_226280_cw_(), this.idleEntity.func_226281_cx_() + this.lookZ);
        }
    }

    @Override
    protected SoundEvent func_184639_G()
    {
        return CustomSoundEvents.ENTITY_POISON_QUILL_VINE_AMBIENT.get();
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return CustomSoundEvents.ENTITY_POISON_QUILL_VINE_HURT.get();
    }

    @Override
    protected SoundEvent func_184615_bR()
    {
        return CustomSoundEvents.ENTITY_POISON_QUILL_VINE_DEATH.get();
    }

    private void launchIceShardToEntity(int iceShardIndex, LivingEntity livingEntity)
    {
        // Aims at the target's x and z, and at func_226278_cu_ plus half of func_70047_e(); for
        // example y 64 with func_70047_e 1.6 is aimed at y 64.8.
        launchIceShardToCoords(iceShardIndex, livingEntity.func_226277_ct_(), livingEntity.func_226278_cu_() + (double) livingEntity.func_70047_e() * 0.5D, livingEntity.func_226281_cx_(), iceShardIndex == 0 && this.field_70146_Z.nextFloat() < 0.001F);
    }

    private void launchIceShardToCoords(int iceShardIndex, double x, double y, double z, boolean invulnerable)
    {
        // The launch point is the vine's x and z, at func_226280_cw_ plus 1.5. The quill's
        // direction is the target minus that point, so a launch y of 68 and a target y of 64.8
        // give d4 = -3.2.
        double d0 = this.func_226277_ct_();
        double d1 = this.func_226280_cw_() + 1.5D;
        double d2 = this.func_226281_cx_();
        double d3 = x - d0;
        double d4 = y - d1;
        double d5 = z - d2;
        PoisonQuillEntity quill = new PoisonQuillEntity(this.field_70170_p, this, d3, d4, d5);
        this.func_184185_a(CustomSoundEvents.ENTITY_POISON_QUILL_VINE_SHOOT.get(), this.func_70599_aP(), 1.0F);
        // Checked before the decrement below, so the CLOSE sound plays when the count goes from 1
        // to 0, on the last quill of a burst.
        if (poisonQuillShots == 1)
        {
            this.func_184185_a(CustomSoundEvents.ENTITY_POISON_QUILL_VINE_CLOSE.get(), 1.0F, 1.0F);
        }
        // Byte 6 makes func_70103_a decrement poisonQuillShots on the receiving side so both
        // counts stay equal.
        this.field_70170_p.func_72960_a(this, (byte)6);
        poisonQuillShots--;
        // Places the quill at the launch point before it is added to the world.
        quill.func_226288_n_(d0, d1, d2);
        this.field_70170_p.func_217376_c(quill);
    }

    @Override
    public EntitySize func_213305_a(Pose pose)
    {
        EntitySize entitysize = EntitySize.func_220311_c(1.0F, 3.0F);
        // Chosen from the pose alone; the update switches between STANDING and CROUCHING and calls
        // func_213323_x_ after each switch.
        if (pose == Pose.CROUCHING)
        {
            entitysize = DOWN_SIZE;
        }
        else
        {
            entitysize = NORMAL_SIZE;
        }
        return entitysize;
    }

    public PoisonQuillVineEntity(World world, double x, double y, double z)
    {
        // Uses the registered POISON_QUILL_VINE type, then places the vine at the given
        // coordinates.
        this(CustomEntities.POISON_QUILL_VINE.get(), world);
        this.func_70107_b(x, y, z);
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Runs after the superclass call, so the base value of 12.0 set on field_111267_a replaces
        // the default.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12.0D);
    }

    /**
     * Returns the bounding box for this entity pushing another entity
     */
    @Nullable
    public AxisAlignedBB func_70114_g(Entity entityIn)
    {
        // Returns the other entity's own box only when that entity reports func_70104_M true,
        // otherwise null.
        return entityIn.func_70104_M() ? entityIn.func_174813_aQ() : null;
    }

    /**
     * Returns the bounding box for this entity
     */
    @Nullable
    public AxisAlignedBB func_70046_E()
    {
        return this.func_174813_aQ();
    }

    // The vine is rooted in place and ignores all movement
    @Override
    public void func_213315_a(MoverType typeIn, Vec3d pos)
    {
    }

    /**
     * This body and the next are empty, so calls through them have no effect.
     */
    public void func_213309_a(float friction, Vec3d relative)
    {
    }

    public void func_225653_b_(double x, double y, double z)
    {
    }

    /**
     * Returns true if this entity can be pushed by another one
     */
    @Override
    public boolean func_70104_M()
    {
        // Pushable only while lowered; once raised it returns false.
        return !this.shouldRise;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // While raised, one hit in three (nextInt(3) == 0) from a living attacker plays a sound
        // and deals 1.0 back to that attacker through DamageSource.field_76367_g.
        if (shouldRise && this.field_70146_Z.nextInt(3) == 0)
        {
            if (source instanceof EntityDamageSource && ((EntityDamageSource) source).func_76346_g() instanceof LivingEntity)
            {
                this.func_184185_a(SoundEvents.field_219671_iL, 1.0F, 1.0F);
                ((EntityDamageSource) source).func_76346_g().func_70097_a(DamageSource.field_76367_g, 1.0F);
            }
        }
        // While lowered every hit is refused with false, so the vine can only be hurt when raised.
        return shouldRise ? super.func_70097_a(source, amount) : false;
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);

        // Only a saved "LifeTicks" value turns the lifespan back on; without the key the vine has
        // no lifespan.
        if (compound.func_74764_b("LifeTicks"))
        {
            this.setLimitedLife(compound.func_74762_e("LifeTicks"));
        }
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);

        // Writes "LifeTicks" only for a vine with a limited life, which matches the read side
        // above.
        if (this.limitedLifespan)
        {
            compound.func_74768_a("LifeTicks", this.limitedLifeTicks);
        }
    }

    /**
     * Turns on the lifespan; a value of 0 or less makes the next update remove the vine.
     */
    public void setLimitedLife(int limitedLifeTicksIn)
    {
        this.limitedLifespan = true;
        this.limitedLifeTicks = limitedLifeTicksIn;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (this.limitedLifespan)
        {
            // For example, setLimitedLife(100) removes the vine on the 100th update after the
            // call.
            --this.limitedLifeTicks;

            if (this.limitedLifeTicks <= 0)
            {
                this.func_70106_y();
                this.func_184185_a(CustomSoundEvents.ENTITY_QUICK_GROWING_VINE_RETREAT.get(), 1.0F, 1.0F);
            }
        }
        // While alive, raised and holding a target, it faces the target's x, func_226278_cu_ and z
        // on every update.
        if (this.func_70089_S() && this.func_70638_az() != null && shouldRise)
        {
            this.func_70671_ap().func_220679_a(this.func_70638_az().func_226277_ct_(), this.func_70638_az().func_226278_cu_(), this.func_70638_az().func_226281_cx_());
        }
        // Runs only where field_72995_K is false. Once a burst is spent, each update has a
        // 1-in-160 chance to refill it to 10 with the OPEN sound, and byte 5 copies the refill to
        // func_70103_a.
        if (!this.field_70170_p.field_72995_K && poisonQuillShots == 0 && field_70146_Z.nextInt(160) == 0)
        {
            this.func_184185_a(CustomSoundEvents.ENTITY_POISON_QUILL_VINE_OPEN.get(), 1.0F, 1.0F);
            this.field_70170_p.func_72960_a(this, (byte) 5);
            poisonQuillShots = 10;
        }
        if (poisonQuillShots > 0 && this.func_70089_S() && this.func_70638_az() != null && this.func_70685_l(this.func_70638_az()) && shouldRise)
        {
            // Fires only while quills remain, the target passes func_70685_l and the vine is
            // raised, so a full burst of 10 spans at least 270 counts of field_70173_aa.
            if (this.field_70173_aa % 30 == 0)
            {
                this.launchIceShardToEntity(0, this.func_70638_az());
            }
        }

        // A player found by func_217362_a within 15.0 raises a lowered vine, and finding none
        // lowers a raised one; the other two cases change nothing.
        PlayerEntity playerentity = this.field_70170_p.func_217362_a(this, 15.0D);
        if (playerentity != null && !shouldRise)
        {
            this.func_213301_b(Pose.STANDING);
            this.func_213323_x_();
            this.func_184185_a(CustomSoundEvents.ENTITY_POISON_QUILL_VINE_BURST.get(), 1.0F, 1.0F);
            shouldRise = true;
            this.field_70170_p.func_72960_a(this, (byte)4);
            // Each pass reads the block just under the vine (y minus 0.2, floored) and adds a
            // particle only if it is not air. Particles spread up to half of func_213311_cf() on x
            // and z, so nextFloat 0.75 with 1.0 gives +0.25. Horizontal speed runs from -2 to 2,
            // upward speed is 0.5.
            for (int j = 0; j < 40; ++j)
            {
                int i = MathHelper.func_76128_c(this.func_226277_ct_());
                int k = MathHelper.func_76128_c(this.func_226278_cu_() - 0.2F);
                int l = MathHelper.func_76128_c(this.func_226281_cx_());
                BlockPos blockpos = new BlockPos(i, k, l);
                BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
                if (!blockstate.isAir(field_70170_p, blockpos))
                {
                    this.field_70170_p.func_195594_a((new BlockParticleData(ParticleTypes.field_197611_d, blockstate)).setPos(blockpos), this.func_226277_ct_() + ((double) this.field_70146_Z.nextFloat() - 0.5D) * (double) this.func_213311_cf(), this.func_226278_cu_() + 0.1D, this.func_226281_cx_() + ((double) this.field_70146_Z.nextFloat() - 0.5D) * (double) this.func_213311_cf(), 4.0D * ((double) this.field_70146_Z.nextFloat() - 0.5D), 0.5D, ((double) this.field_70146_Z.nextFloat() - 0.5D) * 4.0D);
                }
            }
        }
        else if (playerentity == null && shouldRise)
        {
            this.func_213301_b(Pose.CROUCHING);
            this.func_213323_x_();
            this.func_184185_a(CustomSoundEvents.ENTITY_QUICK_GROWING_VINE_RETREAT.get(), 1.0F, 1.0F);
            shouldRise = false;
            this.field_70170_p.func_72960_a(this, (byte)11);
            // Same particle burst as when rising, but with 20 passes.
            for (int j = 0; j < 20; ++j)
            {
                int i = MathHelper.func_76128_c(this.func_226277_ct_());
                int k = MathHelper.func_76128_c(this.func_226278_cu_() - 0.2F);
                int l = MathHelper.func_76128_c(this.func_226281_cx_());
                BlockPos blockpos = new BlockPos(i, k, l);
                BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
                if (!blockstate.isAir(field_70170_p, blockpos))
                {
                    this.field_70170_p.func_195594_a((new BlockParticleData(ParticleTypes.field_197611_d, blockstate)).setPos(blockpos), this.func_226277_ct_() + ((double) this.field_70146_Z.nextFloat() - 0.5D) * (double) this.func_213311_cf(), this.func_226278_cu_() + 0.1D, this.func_226281_cx_() + ((double) this.field_70146_Z.nextFloat() - 0.5D) * (double) this.func_213311_cf(), 4.0D * ((double) this.field_70146_Z.nextFloat() - 0.5D), 0.5D, ((double) this.field_70146_Z.nextFloat() - 0.5D) * 4.0D);
                }
            }
        }

        // Moves riseTicks one step toward 1 while raised and toward 10 while lowered, so it stays
        // within 1 to 10.
        if (riseTicks > 1 && shouldRise)
        {
            riseTicks--;
        }
        else if (riseTicks < 10 && !shouldRise)
        {
            riseTicks++;
        }
    }

    // Client-side mirror of the rise and quill state sent by the server
    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id)
    {
        // Ids 4 and 11 set shouldRise, 5 refills to 10 and 6 takes away one quill, matching what
        // the update and launch code send; any other id goes to the superclass.
        if (id == 4)
        {
            this.shouldRise = true;
        }
        else if (id == 5)
        {
            this.poisonQuillShots = 10;
        }
        else if (id == 6)
        {
            this.poisonQuillShots--;
        }
        else if (id == 11)
        {
            this.shouldRise = false;
        }
        else
        {
            super.func_70103_a(id);
        }
    }

    /**
     * Takes i = riseTicks - 2 and returns 1.0 when i is 0 or less, else 1 - (i - partialTicks)/20;
     * riseTicks 10 with partialTicks 0 gives 0.6, and riseTicks 4 with 0.5 gives 0.925.
     */
    @OnlyIn(Dist.CLIENT)
    public float getAnimationProgress(float partialTicks)
    {
        int i = this.riseTicks - 2;
        return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 20.0F;
    }
}
