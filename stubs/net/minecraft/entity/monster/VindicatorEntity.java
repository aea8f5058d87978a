// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

/**
 * Wave setup does nothing here; Minecraft's vindicator gets an iron axe.
 */
public class VindicatorEntity extends AbstractIllagerEntity
{
    public VindicatorEntity(EntityType<? extends VindicatorEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public AbstractIllagerEntity.ArmPose func_193077_p()
    {
        return this.func_213398_dR() ? AbstractIllagerEntity.ArmPose.ATTACKING : super.func_193077_p();
    }

    public void func_213660_a(int wave, boolean applyEnchant)
    {
    }

    public SoundEvent func_213654_dW()
    {
        return SoundEvents.field_219624_cV;
    }
}
