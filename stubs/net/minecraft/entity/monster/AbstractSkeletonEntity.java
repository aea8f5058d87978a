// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.world.World;

public abstract class AbstractSkeletonEntity extends MonsterEntity implements IRangedAttackMob
{
    protected AbstractSkeletonEntity(EntityType<? extends AbstractSkeletonEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public CreatureAttribute func_70668_bt()
    {
        return CreatureAttribute.field_223223_b_;
    }

    protected void func_184651_r()
    {
        // This always uses a fixed ranged attack against players; the host chooses a bow or a
        // melee attack by the held item and adds fleeing, wandering and other targets.
        this.field_70714_bg.func_75776_a(4, new RangedAttackGoal(this, 1.0D, 20, 15.0F));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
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
