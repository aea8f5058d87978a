/*
 * A hostile mob that drags a distant target toward itself and otherwise fights in melee. Its goal
 * list puts ReelInGoal at priority 1, ahead of melee at 2, so reeling takes over whenever its
 * start test holds, and melee can run once the target comes inside the close limit. The goal
 * shares state with the entity through the synced TARGET_ENTITY slot. It writes the target's id
 * every tick it runs and writes 0 when it stops, and getTargetedEntity turns that id back into an
 * entity for any reader.
 */
package com.prisaria.minecraftmore.entities.mobs.hostile;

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
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class ReelerEntity extends MonsterEntity {
    /**
     * Synced id of the entity being reeled; it starts at 0 and goes back to 0 whenever reeling
     * stops.
     */
    private static final DataParameter<Integer> TARGET_ENTITY = EntityDataManager.func_187226_a(ReelerEntity.class, DataSerializers.field_187192_b);

    public ReelerEntity(EntityType<? extends ReelerEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 10;
    }

    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new ReelerEntity.ReelInGoal());
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(TARGET_ENTITY, 0);
    }

    public boolean hasTargetedEntity() {
        return this.getTargetedEntity() != null;
    }

    @Nullable
    public LivingEntity getTargetedEntity() {
        // Looks the stored id up in the world; the result is null when no entity has that id or
        // when it is not a LivingEntity, and hasTargetedEntity tests exactly that.
        Entity entity = this.field_70170_p.func_73045_a(this.field_70180_af.func_187225_a(TARGET_ENTITY));
        return entity instanceof LivingEntity ? (LivingEntity) entity : null;
    }

    // Holds still and pulls its target in along its vine until it is within reach
    class ReelInGoal extends Goal {
        public ReelInGoal() {
            // Claims both movement and looking, so lower-priority goals needing them, such as
            // random walking and looking at players, are held off while the reel runs.
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        public boolean func_75250_a() {
            LivingEntity target = ReelerEntity.this.func_70638_az();
            // Starts only for a target passing func_70089_S whose func_70068_e value lies strictly
            // between 9 and 256 and that passes func_70685_l; at 9 or below the target is left to
            // the melee goal.
            return target != null && target.func_70089_S() && ReelerEntity.this.func_70068_e(target) > 9.0D && ReelerEntity.this.func_70068_e(target) < 256.0D && ReelerEntity.this.func_70685_l(target);
        }

        public void func_75249_e() {
            // Stops the reeler's current path so it stands still while pulling.
            ReelerEntity.this.func_70661_as().func_75499_g();
        }

        public void func_75251_c() {
            // Clearing the id makes getTargetedEntity return null again once the goal ends.
            ReelerEntity.this.field_70180_af.func_187227_b(TARGET_ENTITY, 0);
        }

        public void func_75246_d() {
            LivingEntity target = ReelerEntity.this.func_70638_az();
            // Rewritten every tick rather than once at start, so the synced id follows the current
            // target; this relies on the start test having found a non-null target.
            ReelerEntity.this.field_70180_af.func_187227_b(TARGET_ENTITY, target.func_145782_y());
            ReelerEntity.this.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
            double d0 = ReelerEntity.this.func_226277_ct_() - target.func_226277_ct_();
            double d1 = ReelerEntity.this.func_226278_cu_() - target.func_226278_cu_();
            double d2 = ReelerEntity.this.func_226281_cx_() - target.func_226281_cx_();
            // d0 to d2 point from the target to the reeler and d3 is their length; for offsets (3,
            // 0, 4) d3 is 5 and the target's motion gains (0.06, 0, 0.08), a fixed 0.1 push toward
            // the reeler each tick whatever the distance.
            double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
            target.func_213317_d(target.func_213322_ci().func_72441_c(d0 / d3 * 0.1D, d1 / d3 * 0.1D, d2 / d3 * 0.1D));
            target.field_70133_I = true;
        }
    }
}
