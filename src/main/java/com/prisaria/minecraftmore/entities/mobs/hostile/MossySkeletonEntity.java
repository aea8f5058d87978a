/*
 * Skeleton variant that shoots a plain arrow with its own shooting sound and uses mod sounds for
 * ambient noise, hurt, death and steps.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class MossySkeletonEntity extends AbstractSkeletonEntity {

    public MossySkeletonEntity(EntityType<? extends MossySkeletonEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public void func_82196_d(LivingEntity target, float distanceFactor) {
        AbstractArrowEntity arrow = new ArrowEntity(this.field_70170_p, this);
        double d0 = target.func_226277_ct_() - this.func_226277_ct_();
        // The target is sampled at the fraction 1/3, and the arrow's own Y is subtracted because
        // the arrow starts from the shooter.
        double d1 = target.func_226283_e_(0.3333333333333333D) - arrow.func_226278_cu_();
        double d2 = target.func_226281_cx_() - this.func_226281_cx_();
        // Horizontal distance to the target, which is used to raise the aim point.
        double d3 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
        // Adds 20% of the horizontal distance to the vertical aim, so a target 10 blocks away is
        // aimed 2 blocks higher. Speed is 1.6, and inaccuracy is 14 minus four times the world's
        // difficulty value, giving 14, 10, 6 and 2 for values 0 to 3.
        arrow.func_70186_c(d0, d1 + d3 * 0.2F, d2, 1.6F, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4);
        // Pitch is 1 divided by a random number in [0.8, 1.2), so it falls between about 0.83 and
        // 1.25.
        this.func_184185_a(CustomSoundEvents.ENTITY_MOSSY_SKELETON_SHOOT.get(), 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
        this.field_70170_p.func_217376_c(arrow);
    }

    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_MOSSY_SKELETON_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return CustomSoundEvents.ENTITY_MOSSY_SKELETON_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return CustomSoundEvents.ENTITY_MOSSY_SKELETON_DEATH.get();
    }

    protected SoundEvent func_190727_o() {
        return CustomSoundEvents.ENTITY_MOSSY_SKELETON_STEP.get();
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Plays the mod step sound quietly, at volume 0.15.
        this.func_184185_a(CustomSoundEvents.ENTITY_MOSSY_SKELETON_STEP.get(), 0.15F, 1.0F);
    }
}
