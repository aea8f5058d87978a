// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.util;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class CombatTracker
{
    private final LivingEntity fighter;

    public CombatTracker(LivingEntity fighterIn)
    {
        this.fighter = fighterIn;
    }

    public ITextComponent func_151521_b()
    {
        return new TranslationTextComponent(this.fighter.func_145748_c_().getString() + " died");
    }
}
