/*
 * Gives raiders a spell cycle split between a synced byte and server-side timers. A UseSpellGoal
 * starts when the target is alive, no spell is running and the cooldown tick has passed. It sets
 * spellTicks, the next allowed tick and the synced spell type, then casts when its warmup reaches
 * 0. CastingASpellGoal holds the raider still and facing its target while spellTicks is positive,
 * and resets the synced type when it ends. Server AI updates count spellTicks down.
 */
package com.prisaria.minecraftmore.entities;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

// A raider with the casters' spell cycle, used for its special attacks
public abstract class SpecialAttackingRaiderEntity extends AbstractRaiderEntity {

    /**
     * Synced to clients, which have no spellTicks of their own; holds the ordinal of the current
     * SpellType.
     */
    private static final DataParameter<Byte> SPELL = EntityDataManager.func_187226_a(SpecialAttackingRaiderEntity.class, DataSerializers.field_187191_a);
    /**
     * Server-side casting time left, in ticks.
     */
    protected int spellTicks;

    protected SpecialAttackingRaiderEntity(EntityType<? extends SpecialAttackingRaiderEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SPELL, (byte)0);
    }

    public boolean isSpellcasting() {
        // Clients read the synced byte and the server reads its own counter.
        if (this.field_70170_p.field_72995_K) {
            return this.field_70180_af.func_187225_a(SPELL) > 0;
        } else {
            return this.spellTicks > 0;
        }
    }

    protected void setSpellType(SpellType spellType) {
        // The ordinal is stored in a byte, so SpellType can have at most 128 values.
        this.field_70180_af.func_187227_b(SPELL, (byte)spellType.ordinal());
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        if (this.spellTicks > 0) {
            --this.spellTicks;
        }
    }

    @Nullable
    protected abstract SoundEvent getSpellSound();

    public static enum SpellType {
        /**
         * NONE has ordinal 0, the same as the registered default, so it reads as not casting on
         * clients.
         */
        NONE;
    }

    public class CastingASpellGoal extends Goal {
        public CastingASpellGoal() {
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        public boolean func_75250_a() {
            return SpecialAttackingRaiderEntity.this.spellTicks > 0;
        }

        public void func_75249_e() {
            super.func_75249_e();
            // Stops walking for the duration of the cast.
            SpecialAttackingRaiderEntity.this.field_70699_by.func_75499_g();
        }

        public void func_75251_c() {
            super.func_75251_c();
            SpecialAttackingRaiderEntity.this.setSpellType(SpellType.NONE);
        }

        public void func_75246_d() {
            if (SpecialAttackingRaiderEntity.this.func_70638_az() != null) {
                SpecialAttackingRaiderEntity.this.func_70671_ap().func_75651_a(SpecialAttackingRaiderEntity.this.func_70638_az(), (float)SpecialAttackingRaiderEntity.this.func_184649_cE(), (float)SpecialAttackingRaiderEntity.this.func_70646_bf());
            }
        }
    }

    public abstract class UseSpellGoal extends Goal {
        protected int spellWarmup;
        protected int spellCooldown;

        public boolean func_75250_a() {
            LivingEntity livingentity = SpecialAttackingRaiderEntity.this.func_70638_az();
            if (livingentity != null && livingentity.func_70089_S()) {
                // The cooldown is an absolute tick count compared with ticksExisted; it starts at
                // 0, so the first cast can come at once.
                return SpecialAttackingRaiderEntity.this.isSpellcasting() ? false : SpecialAttackingRaiderEntity.this.field_70173_aa >= this.spellCooldown;
            } else {
                return false;
            }
        }

        public boolean func_75253_b() {
            LivingEntity livingentity = SpecialAttackingRaiderEntity.this.func_70638_az();
            // The goal ends on the tick after the cast, when warmup has reached 0, or earlier if
            // the target dies or goes away.
            return livingentity != null && livingentity.func_70089_S() && this.spellWarmup > 0;
        }

        public void func_75249_e() {
            this.spellWarmup = this.getCastWarmupTime();
            SpecialAttackingRaiderEntity.this.spellTicks = this.getCastingTime();
            // With ticksExisted 300 and an interval of 100, the next cast is allowed at tick 400.
            this.spellCooldown = SpecialAttackingRaiderEntity.this.field_70173_aa + this.getCastingInterval();
            SoundEvent soundevent = this.getSpellPrepareSound();
            if (soundevent != null) {
                SpecialAttackingRaiderEntity.this.func_184185_a(soundevent, 1.0F, 1.0F);
            }

            SpecialAttackingRaiderEntity.this.setSpellType(this.getSpellType());
        }

        public void func_75246_d() {
            --this.spellWarmup;
            // Only the exact value 0 casts, so the spell fires once per start.
            if (this.spellWarmup == 0) {
                this.castSpell();
                SoundEvent soundevent = SpecialAttackingRaiderEntity.this.getSpellSound();
                if (soundevent != null) {
                    SpecialAttackingRaiderEntity.this.func_184185_a(soundevent, 1.0F, 1.0F);
                }
            }
        }

        protected abstract void castSpell();

        /**
         * Default warmup of 20 ticks before castSpell runs.
         */
        protected int getCastWarmupTime() {
            return 20;
        }

        protected abstract int getCastingTime();

        protected abstract int getCastingInterval();

        @Nullable
        protected abstract SoundEvent getSpellPrepareSound();

        protected abstract SpellType getSpellType();
    }
}
