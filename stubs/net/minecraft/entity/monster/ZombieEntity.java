// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.ai.goal.ZombieAttackGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Differs from Minecraft's zombie: the baby flag is a plain field, door breaking is always off,
 * and there are no step sounds or skull drop. Daylight burning ignores any helmet, and the
 * turtle-related goals are absent. After 600 ticks in water it becomes a drowned at once, copying
 * only position and rotation; Minecraft waits a further conversion delay and carries more over.
 */
public class ZombieEntity extends MonsterEntity
{
    private int inWaterTime;
    private boolean child;

    public ZombieEntity(EntityType<? extends ZombieEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public CreatureAttribute func_70668_bt()
    {
        return CreatureAttribute.field_223223_b_;
    }

    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.func_175456_n();
    }

    protected void func_175456_n()
    {
        this.field_70714_bg.func_75776_a(2, new ZombieAttackGoal(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(6, new MoveThroughVillageGoal(this, 1.0D, true, 4, this::func_146072_bX));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
    }

    public boolean func_70631_g_()
    {
        return this.child;
    }

    public void func_82227_f(boolean childZombie)
    {
        this.child = childZombie;
    }

    public void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        compound.func_74757_a("IsBaby", this.child);
    }

    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
        this.child = compound.func_74767_n("IsBaby");
    }

    public boolean func_146072_bX()
    {
        return false;
    }

    protected boolean func_190730_o()
    {
        return true;
    }

    protected boolean func_204703_dA()
    {
        return true;
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K && this.func_70089_S() && this.func_204703_dA() && this.func_70090_H())
        {
            if (++this.inWaterTime >= 600)
            {
                DrownedEntity drowned = EntityType.field_204724_o.func_200721_a(this.field_70170_p);
                drowned.func_82149_j(this);
                this.field_70170_p.func_217376_c(drowned);
                this.func_70106_y();
            }
        }
        else
        {
            this.inWaterTime = 0;
        }
    }

    public void func_70636_d()
    {
        if (this.func_70089_S() && this.func_190730_o() && this.func_204609_dp())
        {
            this.func_70015_d(8);
        }
        super.func_70636_d();
    }

    protected SoundEvent func_190731_di()
    {
        return null;
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn)
    {
        SoundEvent step = this.func_190731_di();
        if (step != null)
        {
            this.func_184185_a(step, 0.15F, 1.0F);
        }
    }

    protected ItemStack func_190732_dj()
    {
        return ItemStack.field_190927_a;
    }

    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit)
    {
        super.func_213333_a(source, looting, recentlyHit);
        if (source.func_76346_g() instanceof CreeperEntity)
        {
            CreeperEntity creeper = (CreeperEntity)source.func_76346_g();
            ItemStack skull = this.func_190732_dj();
            if (creeper.func_70650_aV() && !skull.func_190926_b())
            {
                creeper.func_175493_co();
                this.func_199701_a_(skull);
            }
        }
    }
}
