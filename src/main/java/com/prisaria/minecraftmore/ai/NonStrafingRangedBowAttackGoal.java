/*
 * Runs a bow attack for a ranged monster while it has a target and holds a bow in its main hand.
 * Each tick it tracks how long the target has stayed in sight and walks toward it until the target
 * is within range and has been seen for 20 ticks. It fires when the cooldown has run out and the
 * target is both visible and in range. Starting and resetting toggle the mob's aggro flag, and
 * resetting also clears the sight and cooldown counters.
 */
package com.prisaria.minecraftmore.ai;

import java.util.EnumSet;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.BowItem;

// The bow attack without strafing: the archer walks into range, stands and shoots
public class NonStrafingRangedBowAttackGoal<T extends MonsterEntity & IRangedAttackMob> extends Goal {
    private final T entity;
    private final double moveSpeedAmp;
    private final int attackCooldown;
    /**
     * Stored squared so it can be compared with squared distances; 15 becomes 225.
     */
    private final float maxAttackDistance;
    /**
     * -1 lets the first shot go as soon as the other conditions hold.
     */
    private int attackTime = -1;
    private int seeTime;

    public NonStrafingRangedBowAttackGoal(T mob, double moveSpeedAmpIn, int attackCooldownIn, float maxAttackDistanceIn) {
        this.entity = mob;
        this.moveSpeedAmp = moveSpeedAmpIn;
        this.attackCooldown = attackCooldownIn;
        this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean func_75250_a() {
        return this.entity.func_70638_az() != null && this.isBowInMainhand();
    }

    protected boolean isBowInMainhand() {
        return this.entity.func_184614_ca().func_77973_b() instanceof BowItem;
    }

    public boolean func_75253_b() {
        // Keeps going while a path is still being followed even if the target is gone, but never
        // without a bow.
        return (this.func_75250_a() || !this.entity.func_70661_as().func_75500_f()) && this.isBowInMainhand();
    }

    public void func_75249_e() {
        super.func_75249_e();
        this.entity.func_213395_q(true);
    }

    public void func_75251_c() {
        super.func_75251_c();
        this.entity.func_213395_q(false);
        this.seeTime = 0;
        this.attackTime = -1;
    }

    public void func_75246_d() {
        LivingEntity livingentity = this.entity.func_70638_az();
        if (livingentity != null) {
            double d0 = this.entity.func_70092_e(livingentity.func_226277_ct_(), livingentity.func_226278_cu_(), livingentity.func_226281_cx_());
            boolean canSee = this.entity.func_70635_at().func_75522_a(livingentity);
            if (canSee) {
                ++this.seeTime;
            } else {
                this.seeTime = 0;
            }

            // Stops only after 20 ticks of unbroken sight, so a target that slips out of view
            // resets the wait and the archer walks on.
            if (d0 <= (double)this.maxAttackDistance && this.seeTime >= 20) {
                this.entity.func_70661_as().func_75499_g();
            } else {
                this.entity.func_70661_as().func_75497_a(livingentity, this.moveSpeedAmp);
            }

            this.entity.func_70671_ap().func_75651_a(livingentity, 30.0F, 30.0F);
            // The countdown runs every tick, even out of range, so a shot can come at once when
            // the target comes back into range.
            if (--this.attackTime <= 0 && canSee && d0 <= (double)this.maxAttackDistance) {
                this.entity.func_82196_d(livingentity, 1.0F);
                this.attackTime = this.attackCooldown;
            }
        }
    }
}
