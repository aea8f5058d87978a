// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

/**
 * Unlike the game's controller, tick here turns the body yaw rather than the head yaw, and it does
 * nothing when no look point is set instead of easing the head back toward the body.
 */
public class LookController
{
    private final MobEntity mob;
    private double posX;
    private double posY;
    private double posZ;
    private float deltaYaw;
    private float deltaPitch;
    private boolean isLooking;

    public LookController(MobEntity mob)
    {
        this.mob = mob;
    }

    public void func_75651_a(Entity entityIn, float deltaYaw, float deltaPitch)
    {
        this.func_75650_a(entityIn.func_226277_ct_(), entityIn.func_226280_cw_(), entityIn.func_226281_cx_(), deltaYaw, deltaPitch);
    }

    public void func_220679_a(double x, double y, double z)
    {
        this.func_75650_a(x, y, z, (float)this.mob.func_184649_cE(), (float)this.mob.func_70646_bf());
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch)
    {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.deltaYaw = deltaYaw;
        this.deltaPitch = deltaPitch;
        this.isLooking = true;
    }

    // The host turns the mob toward where it was told to look this tick, by at most the deltas it was given
    public void tick()
    {
        if (!this.isLooking)
        {
            return;
        }
        this.isLooking = false;
        double dx = this.posX - this.mob.func_226277_ct_();
        double dy = this.posY - this.mob.func_226280_cw_();
        double dz = this.posZ - this.mob.func_226281_cx_();
        float yaw = (float)(MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
        float pitch = (float)(-(MathHelper.func_181159_b(dy, MathHelper.func_76133_a(dx * dx + dz * dz)) * (180D / Math.PI)));
        this.mob.field_70177_z = turn(this.mob.field_70177_z, yaw, this.deltaYaw);
        this.mob.field_70125_A = turn(this.mob.field_70125_A, pitch, this.deltaPitch);
    }

    private static float turn(float from, float to, float limit)
    {
        return from + MathHelper.func_76131_a(MathHelper.func_76142_g(to - from), -limit, limit);
    }

    public String toString()
    {
        return this.isLooking ? "looking at " + this.posX + ", " + this.posY + ", " + this.posZ : "not looking";
    }
}
