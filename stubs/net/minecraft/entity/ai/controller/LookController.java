// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class LookController
{
    private final MobEntity mob;
    private double posX;
    private double posY;
    private double posZ;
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
        this.isLooking = true;
    }

    public String toString()
    {
        return this.isLooking ? "looking at " + this.posX + ", " + this.posY + ", " + this.posZ : "not looking";
    }
}
