/*
 * Defines a tameable golem that fights in melee, with a client-visible attack animation timer. Its
 * attack method starts the timer, sends status byte 4 to clients and rolls a random damage value
 * from the field_111264_e attribute. It registers sit, melee, owner-follow, look and wander goals,
 * plus two owner-linked targeting goals.
 */
package com.prisaria.minecraftmore.entities.golems;

import com.prisaria.minecraftmore.ai.GolemFollowOwnerGoal;
import com.prisaria.minecraftmore.ai.GolemOwnerHurtByTargetGoal;
import com.prisaria.minecraftmore.ai.GolemOwnerHurtTargetGoal;
import com.prisaria.minecraftmore.ai.GolemSitGoal;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class KitIronGolemEntity extends TameableGolemEntity {
    /**
     * Set to 10 on the server by func_70652_k and on clients by func_70103_a when byte 4 arrives.
     * func_70636_d lowers it by one per tick down to 0.
     */
    private int attackTimer;

    public KitIronGolemEntity(EntityType<? extends KitIronGolemEntity> type, World world) {
        super(type, world);
        this.func_70606_j(this.func_110138_aP());
        this.field_70138_W = 1.0F;
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    protected int func_70682_h(int air) {
        return air;
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (this.attackTimer > 0) {
            --this.attackTimer;
        }

    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        // The value 4 matches the byte broadcast in func_70652_k; every other id goes to the
        // superclass.
        if (id == 4) {
            this.attackTimer = 10;
        } else {
            super.func_70103_a(id);
        }

    }

    @OnlyIn(Dist.CLIENT)
    public int getAttackTimer() {
        return this.attackTimer;
    }

    protected void func_184651_r() {
        super.func_184651_r();
        // The sit goal is kept in sitGoal as well as registered, so it can be reached after setup.
        this.sitGoal = new GolemSitGoal(this);
        this.field_70714_bg.func_75776_a(2, this.sitGoal);
        this.field_70714_bg.func_75776_a(0, new MeleeAttackGoal(this, 1.0, true));
        this.field_70714_bg.func_75776_a(6, new GolemFollowOwnerGoal(this, 1.1, 10.0F, 5.0F, false));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new GolemOwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new GolemOwnerHurtTargetGoal(this));
        this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 0.6));
    }

    /**
     * Reads the current value of the field_111264_e attribute, whose base is set to 15 in
     * func_110147_ax.
     */
    private float func_226511_et_() {
        return (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
    }

    public boolean func_70652_k(Entity entityIn) {
        this.attackTimer = 10;
        this.field_70170_p.func_72960_a(this, (byte)4);
        float f = this.func_226511_et_();
        // With f = 15, the damage is 7.5 plus nextInt(15) (0 to 14), giving 7.5 to 21.5. A
        // non-positive f gives 0 and skips nextInt, whose argument must be positive.
        float f1 = f > 0.0F ? f / 2.0F + (float)this.field_70146_Z.nextInt((int)f) : 0.0F;
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), f1);
        if (flag) {
            // Only a successful hit adds 0.4 to the target's vertical velocity and runs
            // func_174815_a.
            entityIn.func_213317_d(entityIn.func_213322_ci().func_72441_c(0.0, 0.4000000059604645, 0.0));
            this.func_174815_a(this, entityIn);
        }

        // The sound plays whether or not the hit landed.
        this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
        return flag;
    }

    public int func_70627_aG() {
        return 80;
    }

    protected SoundEvent func_184639_G() {
        return CustomSoundEvents.ENTITY_IRON_GOLEM_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187602_cF;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187599_cE;
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(SoundEvents.field_187605_cG, 1.0F, 1.0F);
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // Sets the base attribute values: 50, 25, 0.25 and 1, plus 15 for field_111264_e, which
        // feeds the damage roll in func_70652_k.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(25.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(15.0D);
    }
}
