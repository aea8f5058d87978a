// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IChargeableMob;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.WitherSkullEntity;
import net.minecraft.world.World;

public class WitherEntity extends MonsterEntity implements IChargeableMob, IRangedAttackMob
{
    public WitherEntity(EntityType<? extends WitherEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public boolean func_225509_J__()
    {
        return this.func_110143_aJ() <= this.func_110138_aP() / 2.0F;
    }

    public void func_82196_d(LivingEntity target, float distanceFactor)
    {
        double y = this.func_226278_cu_() + 3.0D;
        // The skull is launched silently here; the host also plays its launch sound unless the
        // wither is silent.
        WitherSkullEntity skull = new WitherSkullEntity(this.field_70170_p, this, target.func_226277_ct_() - this.func_226277_ct_(), target.func_226278_cu_() + target.func_70047_e() * 0.5D - y, target.func_226281_cx_() - this.func_226281_cx_());
        skull.func_226288_n_(this.func_226277_ct_(), y, this.func_226281_cx_());
        this.field_70170_p.func_217376_c(skull);
    }
}
