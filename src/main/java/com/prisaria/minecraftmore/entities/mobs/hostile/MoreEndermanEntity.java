/*
 * Melee monster whose synced integer variant chooses its sounds. The variant starts at 0, is saved
 * and loaded under "Variant", and can be changed through setVariant. Variants 7 and 8 get their
 * own ambient, scream, hurt and death sounds, and every other value falls back to the default set.
 * Its only target goal answers being hurt, and a stare sound plays when it first gains a target.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.init.CustomSoundEvents;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Variants: 0 = The End, 1 = Overworld surface, 2 = cold, 3 = hot, 4 = cave, 5 = nether wastes, 6 = deltas, 7 = warped, 8 = crimson
public class MoreEndermanEntity extends MonsterEntity {
    /**
     * Synced so both sides read the same value; setVariant stores any int without a range check.
     */
    private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(MoreEndermanEntity.class, DataSerializers.field_187192_b);

    public MoreEndermanEntity(EntityType<? extends MoreEndermanEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70138_W = 1.0F;
        this.field_70728_aV = 5;
    }

    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64.0D);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(VARIANT, 0);
    }

    public int getVariant() {
        return this.field_70180_af.func_187225_a(VARIANT);
    }

    public void setVariant(int variant) {
        this.field_70180_af.func_187227_b(VARIANT, variant);
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("Variant", this.getVariant());
    }

    /**
     * Loading goes through setVariant, so the restored value is synced as well as stored, and the
     * save and load sides share one key.
     */
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.setVariant(compound.func_74762_e("Variant"));
    }

    /**
     * func_70638_az is checked before super replaces it, so the stare sound, at volume 2.5, plays
     * only on the change from no target to a target, not when switching targets or clearing one.
     */
    public void func_70624_b(@Nullable LivingEntity entitylivingbaseIn) {
        if (entitylivingbaseIn != null && this.func_70638_az() == null) {
            this.func_184185_a(CustomSoundEvents.ENTITY_ENDERMAN_STARE_ORIGINAL.get(), 2.5F, 1.0F);
        }
        super.func_70624_b(entitylivingbaseIn);
    }

    protected SoundEvent func_184639_G() {
        // screaming is true whenever any target is set. For example, variant 7 with a target gives
        // the warped scream, and variant 3 with none gives the default ambient sound.
        boolean screaming = this.func_70638_az() != null;
        if (this.getVariant() == 7) {
            return screaming ? CustomSoundEvents.ENTITY_ENDERMAN_WARPED_SCREAM.get() : CustomSoundEvents.ENTITY_ENDERMAN_WARPED_AMBIENT.get();
        } else if (this.getVariant() == 8) {
            return screaming ? CustomSoundEvents.ENTITY_ENDERMAN_CRIMSON_SCREAM.get() : CustomSoundEvents.ENTITY_ENDERMAN_CRIMSON_AMBIENT.get();
        }
        return screaming ? CustomSoundEvents.ENTITY_ENDERMAN_SCREAM_ORIGINAL.get() : CustomSoundEvents.ENTITY_ENDERMAN_AMBIENT_ORIGINAL.get();
    }

    /**
     * Same 7, 8 and default split as the ambient sound; damageSourceIn is ignored.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        if (this.getVariant() == 7) {
            return CustomSoundEvents.ENTITY_ENDERMAN_WARPED_HURT.get();
        } else if (this.getVariant() == 8) {
            return CustomSoundEvents.ENTITY_ENDERMAN_CRIMSON_HURT.get();
        }
        return CustomSoundEvents.ENTITY_ENDERMAN_HURT_ORIGINAL.get();
    }

    protected SoundEvent func_184615_bR() {
        if (this.getVariant() == 7) {
            return CustomSoundEvents.ENTITY_ENDERMAN_WARPED_DEATH.get();
        } else if (this.getVariant() == 8) {
            return CustomSoundEvents.ENTITY_ENDERMAN_CRIMSON_DEATH.get();
        }
        return CustomSoundEvents.ENTITY_ENDERMAN_DEATH_ORIGINAL.get();
    }

    /**
     * Only variant 8 has its own step sound, so variant 7 uses the default here, unlike its other
     * sounds; the volume is 0.15.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(this.getVariant() == 8 ? CustomSoundEvents.ENTITY_ENDERMAN_CRIMSON_STEP.get() : CustomSoundEvents.ENTITY_ENDERMAN_STEP.get(), 0.15F, 1.0F);
    }
}
