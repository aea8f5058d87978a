// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;

public class PanicGoal extends Goal
{
    protected final CreatureEntity field_190884_a;
    protected final double field_75265_b;

    public PanicGoal(CreatureEntity creature, double speedIn)
    {
        this.field_190884_a = creature;
        this.field_75265_b = speedIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean func_75250_a()
    {
        return this.field_190884_a.func_70643_av() != null && this.field_190884_a.field_70173_aa - this.field_190884_a.func_142015_aE() < 100 || this.field_190884_a.func_70027_ad();
    }

    public void func_75249_e()
    {
        // The flee spot here is a plain random offset of up to 5 blocks in x and z at the
        // creature's own height; the host searches for a reachable spot through
        // RandomPositionGenerator, which may find none.
        double x = this.field_190884_a.func_226277_ct_() + this.field_190884_a.func_70681_au().nextInt(11) - 5;
        double z = this.field_190884_a.func_226281_cx_() + this.field_190884_a.func_70681_au().nextInt(11) - 5;
        this.field_190884_a.func_70661_as().func_75484_a(this.field_190884_a.func_70661_as().func_225466_a(x, this.field_190884_a.func_226278_cu_(), z, 0), this.field_75265_b);
    }

    public boolean func_75253_b()
    {
        return !this.field_190884_a.func_70661_as().func_75500_f();
    }
}
