/*
 * Moves a tamed golem after its owner. The start check needs an owner that is not a spectator, a
 * golem that is not sitting, and a distance of at least minDist; it stores the owner for the later
 * steps. Every 10 ticks, unless leashed, the golem either paths toward the owner or, at 12 blocks
 * or more, tries up to 10 random spots around it. The goal ends when the path runs out, the golem
 * sits, or it comes within maxDist.
 */
package com.prisaria.minecraftmore.ai;

import com.prisaria.minecraftmore.entities.golems.TameableGolemEntity;

import java.util.EnumSet;

import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Walks after the golem's owner, and teleports next to it once 12 blocks behind
public class GolemFollowOwnerGoal extends Goal {
    private final TameableGolemEntity tameable;
    /**
     * Set only by the start check and cleared on reset; the continue check and tick read it as
     * non-null.
     */
    private LivingEntity owner;
    private final World world;
    private final double followSpeed;
    private int timeToRecalcPath;
    private final float maxDist;
    private final float minDist;
    /**
     * When false, leaves are refused as ground to land on.
     */
    private final boolean teleportToLeaves;

    public GolemFollowOwnerGoal(TameableGolemEntity tameable, double speed, float minDist, float maxDist, boolean teleportToLeaves) {
        this.tameable = tameable;
        this.world = tameable.field_70170_p;
        this.followSpeed = speed;
        this.minDist = minDist;
        this.maxDist = maxDist;
        this.teleportToLeaves = teleportToLeaves;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean func_75250_a() {
        LivingEntity livingentity = this.tameable.getOwner();
        if (livingentity == null) {
            return false;
        } else if (livingentity.func_175149_v()) {
            return false;
        } else if (this.tameable.isSitting()) {
            return false;
        } else if (this.tameable.func_70068_e(livingentity) < (double)(this.minDist * this.minDist)) {
            return false;
        } else {
            this.owner = livingentity;
            return true;
        }
    }

    public boolean func_75253_b() {
        if (this.tameable.func_70661_as().func_75500_f()) {
            return false;
        } else if (this.tameable.isSitting()) {
            return false;
        } else {
            // Keeps going while farther than maxDist; with maxDist 2 the goal ends once the
            // squared distance is 4 or less.
            return this.tameable.func_70068_e(this.owner) > (double)(this.maxDist * this.maxDist);
        }
    }

    public void func_75249_e() {
        this.timeToRecalcPath = 0;
    }

    public void func_75251_c() {
        this.owner = null;
        this.tameable.func_70661_as().func_75499_g();
    }

    public void func_75246_d() {
        this.tameable.func_70671_ap().func_75651_a(this.owner, 10.0F, (float)this.tameable.func_70646_bf());
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = 10;
            if (!this.tameable.func_110167_bD()) {
                // 144 is 12 squared, so this branch covers 12 blocks or more.
                if (this.tameable.func_70068_e(this.owner) >= 144.0D) {
                    this.tryToTeleportNearEntity();
                } else {
                    this.tameable.func_70661_as().func_75497_a(this.owner, this.followSpeed);
                }
            }
        }
    }

    private void tryToTeleportNearEntity() {
        BlockPos blockpos = new BlockPos(this.owner);
        for (int i = 0; i < 10; ++i) {
            // Offsets run from -3 to 3 on x and z and from -1 to 1 on y, around the owner's block.
            int x = blockpos.func_177958_n() + this.tameable.func_70681_au().nextInt(7) - 3;
            int y = blockpos.func_177956_o() + this.tameable.func_70681_au().nextInt(3) - 1;
            int z = blockpos.func_177952_p() + this.tameable.func_70681_au().nextInt(7) - 3;
            // At least one horizontal offset of 2 or more keeps the golem off the owner's block
            // and the ring right next to it. Offsets (1, 0, 1) are rejected; (2, 0, -1) are
            // accepted if the spot fits.
            if ((Math.abs(x - blockpos.func_177958_n()) >= 2 || Math.abs(z - blockpos.func_177952_p()) >= 2) && this.canTeleportTo(new BlockPos(x, y, z))) {
                // Adding 0.5 on x and z lands in the middle of the block, and the current facing
                // is kept.
                this.tameable.func_70012_b((double)x + 0.5D, (double)y, (double)z + 0.5D, this.tameable.field_70177_z, this.tameable.field_70125_A);
                // Drops the old path, which started from the old position.
                this.tameable.func_70661_as().func_75499_g();
                // If all 10 tries fail nothing happens; the next attempt comes with the next
                // 10-tick recalculation.
                return;
            }
        }
    }

    // Solid ground below (leaves only when allowed) and room for the golem
    private boolean canTeleportTo(BlockPos pos) {
        // The block below must have a solid top face to stand on.
        BlockPos below = pos.func_177977_b();
        if (!this.world.func_180495_p(below).func_224755_d(this.world, below, Direction.UP)) {
            return false;
        } else if (!this.teleportToLeaves && this.world.func_180495_p(below).func_177230_c() instanceof LeavesBlock) {
            return false;
        } else {
            // Needs air both at the spot and in the block above it.
            return this.world.func_175623_d(pos) && this.world.func_175623_d(pos.func_177984_a());
        }
    }
}
