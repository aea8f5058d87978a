// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends net.minecraft.entity.LivingEntity>  extends TargetGoal
{
    private final Class<T> targetClass;
    private final int targetChance;
    protected LivingEntity field_75309_a;
    protected EntityPredicate field_220779_d;

    public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight)
    {
        this(goalOwnerIn, targetClassIn, checkSight, false);
    }

    public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight, boolean nearbyOnlyIn)
    {
        this(goalOwnerIn, targetClassIn, 10, checkSight, nearbyOnlyIn, null);
    }

    public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, int targetChanceIn, boolean checkSight, boolean nearbyOnlyIn, Predicate<LivingEntity> targetPredicate)
    {
        super(goalOwnerIn, checkSight, nearbyOnlyIn);
        this.targetClass = targetClassIn;
        this.targetChance = targetChanceIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
        this.field_220779_d = new EntityPredicate().func_221013_a(this.func_111175_f()).func_221012_a(targetPredicate);
    }

    public boolean func_75250_a()
    {
        if (this.targetChance > 0 && this.field_75299_d.func_70681_au().nextInt(this.targetChance) != 0)
        {
            return false;
        }
        this.field_75309_a = null;
        double best = Double.MAX_VALUE;
        double range = this.func_111175_f();
        // the game searches players among all players in the world rather than in this box; here
        // every target class is searched only in the box.
        for (T candidate : this.field_75299_d.field_70170_p.func_217357_a(this.targetClass, this.field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range)))
        {
            double distance = this.field_75299_d.func_70068_e(candidate);
            if (distance < best && this.field_220779_d.func_221015_a(this.field_75299_d, candidate))
            {
                best = distance;
                this.field_75309_a = candidate;
            }
        }
        return this.field_75309_a != null;
    }

    public void func_75249_e()
    {
        // the game's version then calls the parent's start step as well, which resets the goal's
        // search and sight timers; this stub does not.
        this.field_75299_d.func_70624_b(this.field_75309_a);
    }
}
