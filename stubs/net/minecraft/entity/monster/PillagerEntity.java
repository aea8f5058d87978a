// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class PillagerEntity extends AbstractIllagerEntity implements IRangedAttackMob
{
    public PillagerEntity(EntityType<? extends PillagerEntity> type, World worldIn)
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
        ArrowEntity arrow = new ArrowEntity(this.field_70170_p, this);
        double dx = target.func_226277_ct_() - this.func_226277_ct_();
        double dy = target.func_226283_e_(0.3333333333333333D) - arrow.func_226278_cu_();
        double dz = target.func_226281_cx_() - this.func_226281_cx_();
        arrow.func_70186_c(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2D, dz, 1.6F, 14.0F - this.field_70170_p.func_175659_aa().func_151525_a() * 4.0F);
        this.field_70170_p.func_217376_c(arrow);
    }
}
