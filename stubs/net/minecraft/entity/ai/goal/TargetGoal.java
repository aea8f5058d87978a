// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;

public abstract class TargetGoal extends Goal
{
    protected final MobEntity field_75299_d;
    protected LivingEntity field_188509_g;
    protected int field_188510_h = 60;

    public TargetGoal(MobEntity mobIn, boolean checkSight)
    {
        this(mobIn, checkSight, false);
    }

    public TargetGoal(MobEntity mobIn, boolean checkSight, boolean nearbyOnlyIn)
    {
        // Both checkSight and nearbyOnlyIn are dropped here, so the memory count set by
        // func_190882_b is never read; the host keeps these flags and lets go of a target that has
        // stayed out of sight for that many ticks.
        this.field_75299_d = mobIn;
    }

    public boolean func_75253_b()
    {
        LivingEntity target = this.field_75299_d.func_70638_az();
        if (target == null)
        {
            target = this.field_188509_g;
        }
        if (target == null || !target.func_70089_S() || this.field_75299_d.func_70068_e(target) > this.func_111175_f() * this.func_111175_f())
        {
            return false;
        }
        this.field_75299_d.func_70624_b(target);
        return true;
    }

    protected double func_111175_f()
    {
        return this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
    }

    public void func_75251_c()
    {
        this.field_75299_d.func_70624_b(null);
        this.field_188509_g = null;
    }

    protected boolean func_220777_a(LivingEntity potentialTarget, EntityPredicate targetPredicate)
    {
        return potentialTarget != null && targetPredicate.func_221015_a(this.field_75299_d, potentialTarget);
    }

    public TargetGoal func_190882_b(int unseenMemoryTicksIn)
    {
        this.field_188510_h = unseenMemoryTicksIn;
        return this;
    }
}
