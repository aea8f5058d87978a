// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class PillagerEntity extends AbstractIllagerEntity
{
    public PillagerEntity(EntityType<? extends PillagerEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    /**
     * This does nothing here; the host may give a pillager an enchanted crossbow depending on the
     * wave.
     */
    public void func_213660_a(int wave, boolean applyEnchant)
    {
    }

    public SoundEvent func_213654_dW()
    {
        return SoundEvents.field_219624_cV;
    }
}
