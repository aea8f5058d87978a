// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import java.util.EnumSet;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class SpellcastingIllagerEntity extends AbstractIllagerEntity
{
    private int spellTicks;
    /**
     * This is a plain field with no getter; the host syncs the spell type to clients, which use it
     * for spell particles.
     */
    private SpellcastingIllagerEntity.SpellType spellType = SpellcastingIllagerEntity.SpellType.NONE;

    protected SpellcastingIllagerEntity(EntityType<? extends SpellcastingIllagerEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
        this.spellTicks = compound.func_74762_e("SpellTicks");
    }

    public void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        compound.func_74768_a("SpellTicks", this.spellTicks);
    }

    /**
     * This reads the server-side count on both sides; the host reads a synced value on the client.
     */
    public boolean func_193082_dl()
    {
        return this.spellTicks > 0;
    }

    public AbstractIllagerEntity.ArmPose func_193077_p()
    {
        return this.func_193082_dl() ? AbstractIllagerEntity.ArmPose.SPELLCASTING : super.func_193077_p();
    }

    protected void func_70619_bc()
    {
        super.func_70619_bc();
        // Here the type is also cleared when the count reaches zero; the host's server tick only
        // counts down, and the type is cleared when the casting goal resets.
        if (this.spellTicks > 0)
        {
            --this.spellTicks;
            if (this.spellTicks == 0)
            {
                this.spellType = SpellcastingIllagerEntity.SpellType.NONE;
            }
        }
    }

    protected abstract SoundEvent func_193086_dk();

    public static enum SpellType
    {
        NONE,
        SUMMON_VEX,
        FANGS,
        DISAPPEAR
    }

    public class CastingASpellGoal extends Goal
    {
        public CastingASpellGoal()
        {
            this(SpellcastingIllagerEntity.this);
        }

        public CastingASpellGoal(SpellcastingIllagerEntity caster)
        {
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        public boolean func_75250_a()
        {
            return SpellcastingIllagerEntity.this.spellTicks > 0;
        }

        public void func_75249_e()
        {
            super.func_75249_e();
            SpellcastingIllagerEntity.this.field_70699_by.func_75499_g();
        }

        public void func_75251_c()
        {
            super.func_75251_c();
            SpellcastingIllagerEntity.this.spellType = SpellcastingIllagerEntity.SpellType.NONE;
        }

        public void func_75246_d()
        {
            LivingEntity target = SpellcastingIllagerEntity.this.func_70638_az();
            if (target != null)
            {
                SpellcastingIllagerEntity.this.func_70671_ap().func_75651_a(target, (float)SpellcastingIllagerEntity.this.func_184649_cE(), (float)SpellcastingIllagerEntity.this.func_70646_bf());
            }
        }
    }

    public abstract class UseSpellGoal extends Goal
    {
        protected int field_193321_c;
        protected int field_193322_d;

        protected UseSpellGoal()
        {
            this(SpellcastingIllagerEntity.this);
        }

        protected UseSpellGoal(SpellcastingIllagerEntity caster)
        {
        }

        public boolean func_75250_a()
        {
            LivingEntity target = SpellcastingIllagerEntity.this.func_70638_az();
            if (target == null || !target.func_70089_S() || SpellcastingIllagerEntity.this.func_193082_dl())
            {
                return false;
            }
            return SpellcastingIllagerEntity.this.field_70173_aa >= this.field_193322_d;
        }

        public boolean func_75253_b()
        {
            LivingEntity target = SpellcastingIllagerEntity.this.func_70638_az();
            return target != null && target.func_70089_S() && this.field_193321_c > 0;
        }

        public void func_75249_e()
        {
            this.field_193321_c = this.func_190867_m();
            SpellcastingIllagerEntity.this.spellTicks = this.func_190869_f();
            this.field_193322_d = SpellcastingIllagerEntity.this.field_70173_aa + this.func_190872_i();
            SoundEvent sound = this.func_190871_k();
            if (sound != null)
            {
                SpellcastingIllagerEntity.this.func_184185_a(sound, 1.0F, 1.0F);
            }
            SpellcastingIllagerEntity.this.spellType = this.func_193320_l();
        }

        public void func_75246_d()
        {
            --this.field_193321_c;
            if (this.field_193321_c == 0)
            {
                this.func_190868_j();
                SpellcastingIllagerEntity.this.func_184185_a(SpellcastingIllagerEntity.this.func_193086_dk(), 1.0F, 1.0F);
            }
        }

        protected abstract void func_190868_j();

        protected int func_190867_m()
        {
            return 20;
        }

        protected abstract int func_190869_f();

        protected abstract int func_190872_i();

        protected abstract SoundEvent func_190871_k();

        protected abstract SpellcastingIllagerEntity.SpellType func_193320_l();
    }
}
