/*
 * A stationary mob that lies flat and small until a player is found within 7.0 of it. It then
 * stands up to a 1 by 3 box, becomes damageable and may strike back at living attackers, and it
 * sinks again once no player is found. func_70071_h_ drives this by flipping shouldRise, changing
 * pose (which func_213305_a maps to one of two sizes), playing a sound, sending status byte 4 or
 * 11 and spawning particles from the block underfoot. riseTicks eases between 10 and 1 as
 * shouldRise changes and feeds getAnimationProgress on the client. An optional life limit, saved
 * as LifeTicks, removes the vine when it runs out.
 */
package com.prisaria.minecraftmore.entities.misc;

import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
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

public class QuickGrowingVineEntity extends MobEntity {

    /**
     * Falls toward 1 while shouldRise is true and climbs back toward 10 while it is false, one
     * step per call of func_70071_h_; getAnimationProgress reads it.
     */
    public int riseTicks = 10;
    /**
     * Set on the server in func_70071_h_ and mirrored to the client through status bytes 4 and 11;
     * it gates damage, the strike-back and func_70104_M.
     */
    public boolean shouldRise;
    /**
     * LifeTicks is written and counted down only while this is true; setLimitedLife turns it on,
     * including when the value is read back from saved data.
     */
    private boolean limitedLifespan;
    private int limitedLifeTicks;
    /**
     * Accepts entities for which func_70089_S is true, excluding other vines.
     */
    private static final Predicate<LivingEntity> NOT_VINE_PREDICATE = (entity) ->
    {
        return entity.func_70089_S() && !(entity instanceof QuickGrowingVineEntity);
    };
    protected static final EntitySize DOWN_SIZE = EntitySize.func_220311_c(0.1F, 0.1F);
    protected static final EntitySize NORMAL_SIZE = EntitySize.func_220311_c(1.0F, 3.0F);

    public QuickGrowingVineEntity(EntityType<? extends QuickGrowingVineEntity> type, World world) {
        super(type, world);
    }
    /**
     * Returns false for any distance to the closest player.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }
    /**
     * CROUCHING maps to DOWN_SIZE (0.1 by 0.1) and every other pose to NORMAL_SIZE (1 by 3), so
     * the pose changes in func_70071_h_ switch the vine between these two boxes.
     */
    public EntitySize func_213305_a(Pose poseIn) {
        EntitySize size = EntitySize.func_220311_c(1.0F, 3.0F);
        if(poseIn == Pose.CROUCHING) size = DOWN_SIZE;
        else size = NORMAL_SIZE;
        return size;
    }
    public QuickGrowingVineEntity(World worldIn, double x, double y, double z) {
        this(CustomEntities.QUICK_GROWING_VINE.get(), worldIn);
        this.func_70107_b(x, y, z);
    }
    /**
     * After the parent sets up its attributes, the base value of field_111267_a is set to 4.0.
     */
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4.0D);
    }
    /**
     * Yields the other entity's own box when that entity's func_70104_M is true, else null; for
     * another vine that holds only while it is lowered.
     */
    @Nullable
    public AxisAlignedBB func_70114_g(Entity entityIn)
    {
        return entityIn.func_70104_M() ? entityIn.func_174813_aQ() : null;
    }
    /**
     * Reports the vine's own current box, which is the small or the tall size depending on pose.
     */
    @Nullable
    public AxisAlignedBB func_70046_E()
    {
        return this.func_174813_aQ();
    }
    /**
     * These three overrides have empty bodies, so calls to them from the parent classes do nothing
     * for this entity.
     */
    public void func_213315_a(MoverType typeIn, Vec3d pos) { }
    public void func_213309_a(float distance, Vec3d relative) { }
    public void func_225653_b_(double x, double y, double z) { }
    /**
     * True only while lowered; a raised vine returns false.
     */
    public boolean func_70104_M()
    {
        return !shouldRise;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return CustomSoundEvents.ENTITY_QUICK_GROWING_VINE_HURT.get();
    }
    protected SoundEvent func_184615_bR()
    {
        return CustomSoundEvents.ENTITY_QUICK_GROWING_VINE_DEATH.get();
    }
    /**
     * While lowered the vine ignores all damage and returns false. While raised, an
     * EntityDamageSource whose func_76346_g is living has a one-in-three chance (nextInt(3) gives
     * 0, 1 or 2) of playing a sound and dealing 1.0 of DamageSource.field_76367_g back to that
     * entity. In either case the original damage is then passed to the parent.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if(shouldRise && this.field_70146_Z.nextInt(3) == 0 && source instanceof EntityDamageSource && ((EntityDamageSource)source).func_76346_g() instanceof LivingEntity) {
            this.func_184185_a(SoundEvents.field_219671_iL, 1.0F, 1.0F);
            ((EntityDamageSource) source).func_76346_g().func_70097_a(DamageSource.field_76367_g, 1.0F);
        }
        return this.shouldRise ? super.func_70097_a(source, amount) : false;
    }
    /**
     * LifeTicks is present only for vines saved with a limited life, and reading it turns the
     * limit back on.
     */
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        if (compound.func_74764_b("LifeTicks")) {
            this.setLimitedLife(compound.func_74762_e("LifeTicks"));
        }
    }
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        if (this.limitedLifespan) {
            compound.func_74768_a("LifeTicks", this.limitedLifeTicks);
        }
    }
    /**
     * Enables the countdown in func_70071_h_; the value is kept as given, with no check on its
     * range.
     */
    public void setLimitedLife(int limitedLifeTicksIn) {
        this.limitedLifespan = true;
        this.limitedLifeTicks = limitedLifeTicksIn;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The counter is decremented before the compare, so a vine set to 1 is removed on its
        // first call and one set to 0 or below also goes on that call.
        if (this.limitedLifespan && --this.limitedLifeTicks <= 0) {
            this.func_70106_y();
            this.func_184185_a(CustomSoundEvents.ENTITY_QUICK_GROWING_VINE_RETREAT.get(), 1.0F, 1.0F);
            // The sampled block sits 0.2 below the vine's feet and is the same on every iteration,
            // so all 20 particles spawn, or none if that block is air. Each particle starts within
            // half the vine's width of its centre horizontally and 0.1 above its feet, with
            // sideways speed between -2 and 2 and upward speed 0.5.
            for (int t = 0; t < 20; ++t) {
                int i = MathHelper.func_76128_c(this.func_226277_ct_());
                int j = MathHelper.func_76128_c(this.func_226278_cu_() - 0.20000000298023224D);
                int k = MathHelper.func_76128_c(this.func_226281_cx_());
                BlockPos pos = new BlockPos(i, j, k);
                BlockState blockstate = this.field_70170_p.func_180495_p(pos);
                if (!blockstate.isAir(this.field_70170_p, pos)) {
                    this.field_70170_p.func_195594_a((new BlockParticleData(ParticleTypes.field_197611_d, blockstate)).setPos(pos), this.func_226277_ct_() + ((double) this.field_70146_Z.nextFloat() - 0.5D) * (double)this.func_213311_cf(), this.func_226278_cu_() + 0.1D, this.func_226281_cx_() + ((double) this.field_70146_Z.nextFloat() - 0.5D) * (double)this.func_213311_cf(), 4.0D * ((double) this.field_70146_Z.nextFloat() - 0.5D), 0.5D, ((double) this.field_70146_Z.nextFloat() - 0.5D) * 4.0D);
                }
            }
        }
        // Four cases follow. A player within 7.0 while lowered raises the vine with 40 particles
        // and status 4, and no player while raised lowers it with 20 particles and status 11. No
        // player while lowered just re-applies the crouching pose, and a player while raised
        // changes nothing.
        PlayerEntity player = this.field_70170_p.func_217362_a(this, 7.0D);
        if(player != null && !shouldRise) {
            this.func_213301_b(Pose.STANDING);
            this.func_213323_x_();
            this.func_184185_a(CustomSoundEvents.ENTITY_QUICK_GROWING_VINE_BURST.get(), 1.0F, 1.0F);
            shouldRise = true;
            this.field_70170_p.func_72960_a(this, (byte) 4);
            for (int t = 0; t < 40; ++t) {
                int i = MathHelper.func_76128_c(this.func_226277_ct_());
                int j = MathHelper.func_76128_c(this.func_226278_cu_() - 0.20000000298023224D);
                int k = MathHelper.func_76128_c(this.func_226281_cx_());
                BlockPos pos = new BlockPos(i, j, k);
                BlockState blockstate = this.field_70170_p.func_180495_p(pos);
                if (!blockstate.isAir(this.field_70170_p, pos)) {
                    this.field_70170_p.func_195594_a((new BlockParticleData(ParticleTypes.field_197611_d, blockstate)).setPos(pos), this.func_226277_ct_() + ((double) this.field_70146_Z.nextFloat() - 0.5D) * (double)this.func_213311_cf(), this.func_226278_cu_() + 0.1D, this.func_226281_cx_() + ((double) this.field_70146_Z.nextFloat() - 0.5D) * (double)this.func_213311_cf(), 4.0D * ((double) this.field_70146_Z.nextFloat() - 0.5D), 0.5D, ((double) this.field_70146_Z.nextFloat() - 0.5D) * 4.0D);
                }
            }
        } else if(player == null && shouldRise) {
            this.func_213301_b(Pose.CROUCHING);
            this.func_213323_x_();
            this.func_184185_a(CustomSoundEvents.ENTITY_QUICK_GROWING_VINE_RETREAT.get(), 1.0F, 1.0F);
            shouldRise = false;
            this.field_70170_p.func_72960_a(this, (byte) 11);
            for (int t = 0; t < 20; ++t) {
                int i = MathHelper.func_76128_c(this.func_226277_ct_());
                int j = MathHelper.func_76128_c(this.func_226278_cu_() - 0.20000000298023224D);
                int k = MathHelper.func_76128_c(this.func_226281_cx_());
                BlockPos pos = new BlockPos(i, j, k);
                BlockState blockstate = this.field_70170_p.func_180495_p(pos);
                if (!blockstate.isAir(this.field_70170_p, pos)) {
                    this.field_70170_p.func_195594_a((new BlockParticleData(ParticleTypes.field_197611_d, blockstate)).setPos(pos), this.func_226277_ct_() + ((double) this.field_70146_Z.nextFloat() - 0.5D) * (double)this.func_213311_cf(), this.func_226278_cu_() + 0.1D, this.func_226281_cx_() + ((double) this.field_70146_Z.nextFloat() - 0.5D) * (double)this.func_213311_cf(), 4.0D * ((double) this.field_70146_Z.nextFloat() - 0.5D), 0.5D, ((double) this.field_70146_Z.nextFloat() - 0.5D) * 4.0D);
                }
            }
        } else if(player == null && !shouldRise) {
            this.func_213301_b(Pose.CROUCHING);
            this.func_213323_x_();
        }

        // Keeps riseTicks within 1 to 10; starting from 10, a raised vine reaches 1 after 9 calls.
        if (this.riseTicks > 1 && this.shouldRise) {
            --this.riseTicks;
        } else if(this.riseTicks < 10 && !this.shouldRise) {
            ++this.riseTicks;
        }
    }

    // Status 4 and 11 sync the rise and retreat state to the client
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        if (id == 4) {
            this.shouldRise = true;
        } else if (id == 11) {
            this.shouldRise = false;
        } else {
            super.func_70103_a(id);
        }
    }
    /**
     * With riseTicks at 2 or lower the result is 1.0; otherwise, with i = riseTicks - 2, it is 1 -
     * (i - partialTicks) / 20. At riseTicks 10 and partialTicks 0 that gives 1 - 8/20 = 0.6, so
     * the value runs from about 0.6 up to 1.0 over a rise.
     */
    @OnlyIn(Dist.CLIENT)
    public float getAnimationProgress(float partialTicks)
    {
        int i = this.riseTicks - 2;
        return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 20.0F;
    }
}
