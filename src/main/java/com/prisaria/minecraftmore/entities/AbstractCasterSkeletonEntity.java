/*
 * Base for ranged caster monsters. Subclasses supply an arm pose, which exists only on the client,
 * and a step sound. The step hook plays that sound at volume 0.15 and normal pitch on every step,
 * whatever block is walked on.
 */
package com.prisaria.minecraftmore.entities;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

// A caster monster with a skeleton's build: the spell cycle comes from CasterMonsterEntity
public abstract class AbstractCasterSkeletonEntity extends CasterMonsterEntity implements IRangedAttackMob {

    protected AbstractCasterSkeletonEntity(EntityType<? extends AbstractCasterSkeletonEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @OnlyIn(Dist.CLIENT)
    public abstract ArmPose getArmPose();

    protected abstract SoundEvent getStepSound();

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(this.getStepSound(), 0.15F, 1.0F);
    }

    @OnlyIn(Dist.CLIENT)
    public static enum ArmPose {
        SPELLCASTING, CROSSBOW_HOLD, CROSSBOW_CHARGE;
    }
}
