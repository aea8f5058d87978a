// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Ranged attack deals 1 damage directly; Minecraft's llama spits a projectile.
 */
public class LlamaEntity extends AbstractHorseEntity implements IRangedAttackMob
{
    public LlamaEntity(EntityType<? extends LlamaEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public void func_82196_d(LivingEntity target, float distanceFactor)
    {
        target.func_70097_a(DamageSource.func_76358_a(this), 1.0F);
    }
}
