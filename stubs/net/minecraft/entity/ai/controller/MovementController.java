// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.MathHelper;

/**
 * Unlike the game's controller, which only sets a move speed, tick here moves the mob by setting
 * its position. It keeps MOVE_TO until the mob arrives, and it snaps yaw with no 90 degree turn
 * limit.
 */
public class MovementController
{
    private final MobEntity mob;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    protected Action field_188491_h = Action.WAIT;

    public MovementController(MobEntity mob)
    {
        this.mob = mob;
    }

    public boolean func_75640_a()
    {
        return this.field_188491_h == Action.MOVE_TO;
    }

    public void func_75642_a(double x, double y, double z, double speedIn)
    {
        this.field_75646_b = x;
        this.field_75647_c = y;
        this.field_75644_d = z;
        this.field_75645_e = speedIn;
        this.field_188491_h = Action.MOVE_TO;
    }

    public void func_75641_c()
    {
        if (this.field_188491_h != Action.MOVE_TO)
        {
            return;
        }
        double dx = this.field_75646_b - this.mob.func_226277_ct_();
        double dy = this.field_75647_c - this.mob.func_226278_cu_();
        double dz = this.field_75644_d - this.mob.func_226281_cx_();
        double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
        double step = this.field_75645_e * this.mob.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
        if (distance <= step)
        {
            this.mob.func_70107_b(this.field_75646_b, this.field_75647_c, this.field_75644_d);
            this.field_188491_h = Action.WAIT;
        }
        else
        {
            this.mob.func_70107_b(this.mob.func_226277_ct_() + dx / distance * step, this.mob.func_226278_cu_() + dy / distance * step, this.mob.func_226281_cx_() + dz / distance * step);
        }
        if (dx != 0.0D || dz != 0.0D)
        {
            this.mob.field_70177_z = (float)(MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
        }
    }

    public static enum Action
    {
        WAIT,
        MOVE_TO
    }
}
