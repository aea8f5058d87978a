// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity;

import java.util.function.Predicate;

public class EntityPredicate
{
    public static final EntityPredicate field_221016_a = new EntityPredicate();
    private double distance = -1.0D;
    private boolean allowInvulnerable;
    private boolean friendlyFire;
    private Predicate<LivingEntity> customPredicate;

    public EntityPredicate func_221013_a(double distanceIn)
    {
        this.distance = distanceIn;
        return this;
    }

    public EntityPredicate func_221008_a()
    {
        this.allowInvulnerable = true;
        return this;
    }

    public EntityPredicate func_221011_b()
    {
        this.friendlyFire = true;
        return this;
    }

    /**
     * This setter and the next change nothing here, so canTarget ignores them, unlike the game.
     */
    public EntityPredicate func_221014_c()
    {
        return this;
    }

    public EntityPredicate func_221010_e()
    {
        return this;
    }

    public EntityPredicate func_221012_a(Predicate<LivingEntity> predicate)
    {
        this.customPredicate = predicate;
        return this;
    }

    public boolean func_221015_a(LivingEntity attacker, LivingEntity target)
    {
        if (target == null || attacker == target || !target.func_70089_S() || target.func_175149_v())
        {
            return false;
        }
        if (!this.allowInvulnerable && (target.func_190530_aW() || !target.func_190631_cK()))
        {
            return false;
        }
        if (this.customPredicate != null && !this.customPredicate.test(target))
        {
            return false;
        }
        if (attacker != null)
        {
            if (!attacker.func_213336_c(target) || !attacker.func_213358_a(target.func_200600_R()))
            {
                return false;
            }
            if (!this.friendlyFire && attacker.func_184191_r(target))
            {
                return false;
            }
            // Distance is not scaled by visibility and no line-of-sight check follows, unlike the
            // game.
            if (this.distance > 0.0D && attacker.func_70068_e(target) > this.distance * this.distance)
            {
                return false;
            }
        }
        return true;
    }
}
