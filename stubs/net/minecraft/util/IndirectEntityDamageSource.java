// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource
{
    private final Entity indirect;

    public IndirectEntityDamageSource(String damageType, Entity source, Entity indirect)
    {
        super(damageType, source);
        this.indirect = indirect;
    }

    @Override
    public Entity func_76364_f()
    {
        return super.func_76346_g();
    }

    @Override
    public Entity func_76346_g()
    {
        return this.indirect;
    }
}
