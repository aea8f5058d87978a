// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class DamageSource
{
    public static final DamageSource field_205132_u = new DamageSource("dryout");
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76369_e = new DamageSource("drown");
    public static final DamageSource field_76370_b = new DamageSource("on_fire");
    public static final DamageSource field_76376_m = new DamageSource("magic");

    private final String damageType;

    public DamageSource(String damageType)
    {
        this.damageType = damageType;
    }

    public static DamageSource func_76358_a(LivingEntity mob)
    {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_188403_a(Entity source, LivingEntity indirect)
    {
        return new IndirectEntityDamageSource("mob", source, indirect);
    }

    public static DamageSource func_76356_a(Entity source, Entity indirect)
    {
        return new IndirectEntityDamageSource("thrown", source, indirect).func_76349_b();
    }

    public DamageSource func_76349_b()
    {
        // Returns itself without marking anything, whereas the game's setProjectile sets the
        // source's projectile flag.
        return this;
    }

    public Entity func_76364_f()
    {
        return this.func_76346_g();
    }

    public Entity func_76346_g()
    {
        return null;
    }

    @Override
    public String toString()
    {
        return this.damageType;
    }
}
