/*
 * Makes an animal flee when it or any nearby animal of its exact class has a revenge target or is
 * burning. The start check stores the first such member's attacker, which is null when the cause
 * is fire alone. Starting then paths 8 blocks away from that attacker, or in a random direction.
 * The goal runs until that path ends, and resetting forgets the threat.
 */
package com.prisaria.minecraftmore.ai;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.util.math.BlockPos;

// Panics when the animal, or any of its herd nearby, is hurt or burning, and runs away from the attacker
public class HerdPanicGoal extends Goal {
    private final AnimalEntity creature;
    private final double speed;
    @Nullable
    private LivingEntity threat;

    public HerdPanicGoal(AnimalEntity creatureIn, double speedIn) {
        this.creature = creatureIn;
        this.speed = speedIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean func_75250_a() {
        for (AnimalEntity member : this.creature.field_70170_p.func_217357_a(this.creature.getClass(), this.creature.func_174813_aQ().func_72314_b(10.0D, 4.0D, 10.0D))) {
            if (member.func_70643_av() != null || member.func_70027_ad()) {
                this.threat = member.func_70643_av();
                return true;
            }
        }
        return false;
    }

    public boolean func_75253_b() {
        return !this.creature.func_70661_as().func_75500_f();
    }

    public void func_75249_e() {
        // A random nudge of up to 0.5 each way on both axes; with no attacker it alone sets the
        // direction.
        double dx = this.creature.func_70681_au().nextDouble() - 0.5D;
        double dz = this.creature.func_70681_au().nextDouble() - 0.5D;
        if (this.threat != null) {
            dx = this.creature.func_226277_ct_() - this.threat.func_226277_ct_() + dx;
            dz = this.creature.func_226281_cx_() - this.threat.func_226281_cx_() + dz;
        }
        // The 0.01 floor avoids dividing by zero when the animal and attacker share a spot.
        double length = Math.max(Math.sqrt(dx * dx + dz * dz), 0.01D);
        // Example: animal at x 10, attacker at x 4, no nudge: dx 6, dz 0, length 6, so the flee
        // point is x 18, 8 blocks away at the same height.
        BlockPos fleePos = new BlockPos(this.creature.func_226277_ct_() + dx / length * 8.0D, this.creature.func_226278_cu_(), this.creature.func_226281_cx_() + dz / length * 8.0D);
        this.creature.func_70661_as().func_75484_a(this.creature.func_70661_as().func_179680_a(fleePos, 0), this.speed);
    }

    public void func_75251_c() {
        this.threat = null;
    }
}
