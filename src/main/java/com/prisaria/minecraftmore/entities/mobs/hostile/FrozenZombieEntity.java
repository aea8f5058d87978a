/*
 * A zombie variant that throws a FrozenZombieSnowballEntity at any non-null LivingEntity passed to
 * func_70624_b, then waits out a 400-call cooldown before it can throw again. The cooldown lives
 * in snowballThrowTicks: func_70624_b sets it, func_70636_d lowers it by one per call, and a new
 * throw is allowed only once it is back to zero. The melee override adds a potion effect to living
 * targets when the hit succeeds with an empty func_184614_ca stack. The sound overrides return the
 * mod's own registered sound events.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.entities.projectiles.FrozenZombieSnowballEntity;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class FrozenZombieEntity extends ZombieEntity {

    /**
     * Cooldown shared by func_70624_b and func_70636_d; it stays within 0..400 because it is only
     * ever set to 400 and decremented while positive.
     */
    public int snowballThrowTicks = 0;

    public FrozenZombieEntity(final EntityType<? extends FrozenZombieEntity> type, final World worldIn) {
        super(type, worldIn);
    }

    @Override
    public void func_70624_b(LivingEntity entitylivingbaseIn) {
        super.func_70624_b(entitylivingbaseIn);
        // The null check matters because the throw reads the target's coordinates; while the
        // counter is non-zero the target is still passed to super but no snowball is thrown.
        if (this.snowballThrowTicks == 0 && entitylivingbaseIn != null) {
            this.snowballThrowTicks = 400;
            this.attackEntityWithRangedAttack(entitylivingbaseIn, MathHelper.func_76131_a(15.F, 0.1F, 1.F));
        }
    }

    @Override
    public boolean func_213380_a(final IWorld worldIn, final SpawnReason spawnReasonIn) {
        // Every block-state comparison reads the position one step down from func_180425_c through
        // func_177977_b, so the result depends on what lies under the entity. The terms are joined
        // with && and evaluation stops at the first false one. The last term requires the
        // func_201696_r value at the entity's own position to be at most 7.
        return this.field_70170_p.func_226660_f_(this.func_180425_c()) && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()).func_177230_c().func_220067_a(this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()), worldIn, this.func_180425_c(), this.func_200600_R()) && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_150350_a.func_176223_P() && !this.field_70170_p.func_201671_F(this.func_180425_c().func_177977_b()) && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196642_W.func_176223_P() && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196572_aa.func_176223_P() && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196647_Y.func_176223_P() && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196574_ab.func_176223_P() && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196648_Z.func_176223_P() && this.field_70170_p.func_180495_p(this.func_180425_c().func_177977_b()) != Blocks.field_196645_X.func_176223_P() && this.field_70170_p.func_201696_r(this.func_180425_c()) <= 7;
    }

    public void attackEntityWithRangedAttack(LivingEntity target, float distanceFactor) {
        FrozenZombieSnowballEntity snowballEntity = new FrozenZombieSnowballEntity(this.field_70170_p, this);
        // The aim point is 1.1 below the target's func_226280_cw_ value; d1 and d3 are the
        // horizontal offsets from this zombie, and d2 is the height difference from the snowball's
        // start.
        double d0 = target.func_226280_cw_() - 1.1F;
        double d1 = target.func_226277_ct_() - this.func_226277_ct_();
        double d2 = d0 - snowballEntity.func_226278_cu_();
        double d3 = target.func_226281_cx_() - this.func_226281_cx_();
        // The upward bias grows with horizontal distance: with d1 = 6 and d3 = 8 the distance is
        // 10, so f = 2.0 is added to d2.
        float f = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F;
        snowballEntity.func_70186_c(d1, d2 + (double)f, d3, 1.6F, 12.0F);
        // The random divisor lies between 0.8 and 1.2, so the pitch ranges from about 0.83 to
        // 1.25.
        this.func_184185_a(SoundEvents.field_187805_fE, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
        // The snowball reaches func_217376_c only after func_70186_c has given it its heading.
        this.field_70170_p.func_217376_c(snowballEntity);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // The guard stops the counter at zero instead of letting it go negative, and zero is the
        // value func_70624_b waits for.
        if (this.snowballThrowTicks > 0) {
            this.snowballThrowTicks--;
        }
    }

    @Override
    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_FROZEN_ZOMBIE_AMBIENT.get();
    }

    @Override
    protected SoundEvent func_184601_bQ(final DamageSource damageSourceIn) {
        return CustomSoundEvents.ENTITY_FROZEN_ZOMBIE_HURT.get();
    }

    @Override
    protected SoundEvent func_184615_bR(){
        return CustomSoundEvents.ENTITY_FROZEN_ZOMBIE_DEATH.get();
    }

    @Override
    public boolean func_70652_k(final Entity entityIn) {
        final boolean flag = super.func_70652_k(entityIn);
        // The effect needs three things: super reported a hit, the func_184614_ca stack is empty,
        // and the target is a LivingEntity.
        if (flag && this.func_184614_ca().func_190926_b() && entityIn instanceof LivingEntity) {
            // The duration is 200 times f truncated to an int: f = 1.7 gives 200, and any f below
            // 1 gives 0.
            final float f = this.field_70170_p.func_175649_E(new BlockPos(this)).func_180168_b();
            ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, 200 * (int)f));
        }

        return flag;
    }

    @Override
    protected boolean func_204703_dA() {
        return true;
    }

    @Override
    protected ItemStack func_190732_dj() {
        return ItemStack.field_190927_a;
    }
}
