/*
 * Motion is server-only and runs in two stages. While hovering, func_189654_d is true and each
 * tick the chunk moves 20% of the horizontal gap toward its target. Within 1 block it switches to
 * falling and turns func_189654_d off, and land() runs on touching the ground or the target's box.
 * An optional lifespan, saved as "LifeTicks", removes it whatever the stage.
 */
package com.prisaria.minecraftmore.entities.misc;

import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

// A block of ice summoned above the chillager: it glides over its target, drops on it and shatters
public class ChillagerIceChunkEntity extends MobEntity {

    /**
     * Set once the chunk is over its target; it never goes back to false.
     */
    private boolean falling;
    /**
     * Only when true does limitedLifeTicks count down.
     */
    private boolean limitedLifespan;
    private int limitedLifeTicks;

    public ChillagerIceChunkEntity(EntityType<? extends ChillagerIceChunkEntity> type, World worldIn) {
        super(type, worldIn);
        this.func_189654_d(true);
    }

    public void setLimitedLife(int limitedLifeTicksIn) {
        this.limitedLifespan = true;
        this.limitedLifeTicks = limitedLifeTicksIn;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The client returns early; all motion and damage happen on the server.
        if (this.field_70170_p.field_72995_K) {
            return;
        }
        LivingEntity target = this.func_70638_az();
        if (!this.falling) {
            // With no target both offsets are 0, so the chunk falls at once where it is.
            double dx = target == null ? 0.0D : target.func_226277_ct_() - this.func_226277_ct_();
            double dz = target == null ? 0.0D : target.func_226281_cx_() - this.func_226281_cx_();
            // Squared distance under 1 means within 1 block horizontally.
            if (dx * dx + dz * dz < 1.0D) {
                this.falling = true;
                this.func_189654_d(false);
            } else {
                // Moves 20% of the gap per tick; for example, 5 blocks off gives a speed of 1.0.
                // Vertical speed is held at 0.
                this.func_213293_j(dx * 0.2D, 0.0D, dz * 0.2D);
            }
        } else if (this.field_70122_E || target != null && this.func_174813_aQ().func_72326_a(target.func_174813_aQ())) {
            // Landing removes the chunk, so the lifespan check below no longer matters.
            this.land();
        }

        // The pre-decrement means a life of 1 ends on the first tick.
        if (this.limitedLifespan && --this.limitedLifeTicks <= 0) {
            this.func_70106_y();
        }
    }

    // Hurts whatever it lands on, raiders aside, and shatters
    private void land() {
        // Checks a box grown by 0.5 on every side; the chunk itself and raiders are skipped, and
        // every other living entity takes 6 damage.
        for (LivingEntity livingentity : this.field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_186662_g(0.5D))) {
            if (livingentity != this && !(livingentity instanceof AbstractRaiderEntity)) {
                livingentity.func_70097_a(DamageSource.func_76358_a(this), 6.0F);
            }
        }
        this.func_184185_a(CustomSoundEvents.ENTITY_CHILLAGER_ICE_BLOCK_LAND.get(), 1.0F, 1.0F);
        this.func_70106_y();
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Without the key the chunk stays unlimited.
        if (compound.func_74764_b("LifeTicks")) {
            this.setLimitedLife(compound.func_74762_e("LifeTicks"));
        }
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        if (this.limitedLifespan) {
            compound.func_74768_a("LifeTicks", this.limitedLifeTicks);
        }
    }
}
