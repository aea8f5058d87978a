/*
 * Caster skeleton whose attack is a beam held on a living target. BeamAttackGoal runs while the
 * target is alive, in sight and close enough. On every tick it writes the target's entity id into
 * the synced TARGET_ENTITY value, and on every 60th tick it calls func_82196_d to burn and damage
 * the target. A TARGET_ENTITY value of 0 means no beam; hasTargetedEntity and getArmPose read it,
 * and getTargetedEntity turns the id back into an entity.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

import com.prisaria.minecraftmore.entities.AbstractCasterSkeletonEntity;
import com.prisaria.minecraftmore.entities.golems.MoreIronGolemEntity;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class IncineratorEntity extends AbstractCasterSkeletonEntity {
    /**
     * Synced integer holding the beamed entity's id, given its starting 0 in func_70088_a. It is
     * written only there, in the goal's tick and in the goal's stop hook.
     */
    private static final DataParameter<Integer> TARGET_ENTITY = EntityDataManager.func_187226_a(IncineratorEntity.class, DataSerializers.field_187192_b);

    public IncineratorEntity(EntityType<? extends IncineratorEntity> type, World worldIn) {
        super(type, worldIn);
    }

    protected void func_184651_r() {
        // BeamAttackGoal claims both the MOVE and LOOK flags, so while it runs the wandering and
        // looking goals below it cannot run.
        this.field_70714_bg.func_75776_a(2, new IncineratorEntity.BeamAttackGoal());
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(0, new HurtByTargetGoal(this, AbstractSkeletonEntity.class));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MoreIronGolemEntity.class, false));
    }

    /**
     * The 6.0 base value is read back in func_82196_d as the beam's damage per hit.
     */
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(36.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(TARGET_ENTITY, 0);
    }

    /**
     * Returns true only while BeamAttackGoal has an id stored; the goal writes 0 back when it
     * stops.
     */
    public boolean hasTargetedEntity() {
        return this.field_70180_af.func_187225_a(TARGET_ENTITY) != 0;
    }

    /**
     * Looks the stored id up in the world; instanceof yields null when the lookup finds nothing or
     * finds an entity that is not a LivingEntity.
     */
    @Nullable
    public LivingEntity getTargetedEntity() {
        Entity entity = this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY));
        return entity instanceof LivingEntity ? (LivingEntity) entity : null;
    }

    // The beam sets the target on fire once it has burned for a while
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        // func_70015_d receives 5, then the target takes damage equal to the current value of the
        // attribute based at 6.0, from a source built on this mob, then the spell sound plays.
        // distanceFactor is ignored.
        target.func_70015_d(5);
        target.func_70097_a(DamageSource.func_76358_a(this), (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        this.func_184185_a(this.getSpellSound(), 1.0F, 1.0F);
    }

    /**
     * Because the beam state lives in synced TARGET_ENTITY, the client can show the spellcasting
     * pose without running the goal itself. When neither the spell nor the beam is active, the
     * method returns null.
     */
    @OnlyIn(Dist.CLIENT)
    public ArmPose getArmPose() {
        return this.isSpellcasting() || this.hasTargetedEntity() ? ArmPose.SPELLCASTING : null;
    }

    protected SoundEvent getSpellSound() {
        return SoundEvents.field_187606_E;
    }

    protected SoundEvent getStepSound() {
        return CustomSoundEvents.ENTITY_SUMMONER_STEP.get();
    }

    /**
     * beamTicks counts the ticks since the last hit of the current run.
     */
    class BeamAttackGoal extends Goal {
        private int beamTicks;

        public BeamAttackGoal() {
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        /**
         * A null target fails before any other check. The func_70068_e value must be under 225 and
         * func_70685_l must be true.
         */
        public boolean func_75250_a() {
            LivingEntity target = IncineratorEntity.this.func_70638_az();
            return target != null && target.func_70089_S() && IncineratorEntity.this.func_70068_e(target) < 225.0D && IncineratorEntity.this.func_70685_l(target);
        }

        /**
         * Reuses the start test, so losing sight, leaving the 225 limit or the target dying ends
         * the beam.
         */
        public boolean func_75253_b() {
            return this.func_75250_a();
        }

        /**
         * Resetting beamTicks means each new run waits a full 60 ticks before its first hit.
         * func_75499_g is called on the func_70661_as object so the mob stops its current path.
         */
        public void func_75249_e() {
            this.beamTicks = 0;
            IncineratorEntity.this.func_70661_as().func_75499_g();
        }

        /**
         * Writes 0 so that hasTargetedEntity turns false and the client pose drops once the beam
         * ends.
         */
        public void func_75251_c() {
            IncineratorEntity.this.field_70180_af.func_187227_b(TARGET_ENTITY, 0);
        }

        /**
         * Relies on the start test having found a non-null target. For example, beamTicks climbs
         * from 1 to 60, the 60th call hits and resets it to 0, so a held beam hits every 60 ticks.
         */
        public void func_75246_d() {
            LivingEntity target = IncineratorEntity.this.func_70638_az();
            IncineratorEntity.this.field_70180_af.func_187227_b(TARGET_ENTITY, target.func_145782_y());
            IncineratorEntity.this.func_70671_ap().func_75651_a(target, 90.0F, 90.0F);
            if (++this.beamTicks >= 60) {
                IncineratorEntity.this.func_82196_d(target, 1.0F);
                this.beamTicks = 0;
            }
        }
    }
}
