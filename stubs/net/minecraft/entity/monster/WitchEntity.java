// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

/**
 * Ranged attack applies an effect directly; Minecraft's witch throws a splash potion.
 */
public class WitchEntity extends AbstractRaiderEntity implements IRangedAttackMob
{
    public WitchEntity(EntityType<? extends WitchEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public void func_213660_a(int wave, boolean applyEnchant)
    {
    }

    public SoundEvent func_213654_dW()
    {
        return SoundEvents.field_219624_cV;
    }

    public void func_82196_d(LivingEntity target, float distanceFactor)
    {
        target.func_195064_c(new EffectInstance(Effects.field_76421_d, 256));
    }
}
