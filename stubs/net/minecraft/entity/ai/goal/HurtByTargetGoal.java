// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/**
 * Targets the last attacker once per change of the revenge timer, unless the attacker's class is
 * excluded.
 */
public class HurtByTargetGoal extends TargetGoal
{
    private static final EntityPredicate PREDICATE = new EntityPredicate().func_221014_c().func_221010_e();
    private final Class<?>[] excludedReinforcementTypes;
    private boolean entityCallsForHelp;
    private Class<?>[] notAlerted = new Class<?>[0];
    private int revengeTimerOld;

    public HurtByTargetGoal(CreatureEntity creatureIn, Class<?>... excludedReinforcementTypesIn)
    {
        super(creatureIn, true);
        this.excludedReinforcementTypes = excludedReinforcementTypesIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    public boolean func_75250_a()
    {
        LivingEntity attacker = this.field_75299_d.func_70643_av();
        if (this.field_75299_d.func_142015_aE() == this.revengeTimerOld || attacker == null)
        {
            return false;
        }
        for (Class<?> excluded : this.excludedReinforcementTypes)
        {
            if (excluded.isAssignableFrom(attacker.getClass()))
            {
                return false;
            }
        }
        return this.func_220777_a(attacker, PREDICATE);
    }

    public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes)
    {
        this.entityCallsForHelp = true;
        this.notAlerted = reinforcementTypes;
        return this;
    }

    public void func_75249_e()
    {
        LivingEntity attacker = this.field_75299_d.func_70643_av();
        this.field_75299_d.func_70624_b(attacker);
        this.field_188509_g = attacker;
        this.revengeTimerOld = this.field_75299_d.func_142015_aE();
        this.field_188510_h = 300;
        if (this.entityCallsForHelp)
        {
            double range = this.func_111175_f();
            for (MobEntity mob : this.field_75299_d.field_70170_p.func_217357_a(this.field_75299_d.getClass(), this.field_75299_d.func_174813_aQ().func_72314_b(range, 10.0D, range)))
            {
                // The game's goal also skips tame mobs whose owner differs; this check does not.
                if (mob != this.field_75299_d && mob.func_70638_az() == null && !mob.func_184191_r(attacker) && !java.util.Arrays.asList(this.notAlerted).contains(mob.getClass()))
                {
                    mob.func_70624_b(attacker);
                }
            }
        }
    }
}
