/*
 * Growth phase is a synced integer kept between 0 and 4 by setGrowthPhase. On the server each tick
 * has a 1 in 1200 chance to advance it by one and play the grow sound, until phase 4. It is saved
 * as "GrowthPhase", and a loaded value is clamped too: 7 becomes 4 and -1 becomes 0.
 */
package com.prisaria.minecraftmore.entities.misc;

import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

// A spore left by the crimson spores effect: it grows slowly through five phases
public class CrimsonSporeEntity extends MobEntity {

    /**
     * Synced to clients, so getGrowthPhase reads the same value on both sides.
     */
    private static final DataParameter<Integer> GROWTH_PHASE = EntityDataManager.func_187226_a(CrimsonSporeEntity.class, DataSerializers.field_187192_b);

    public CrimsonSporeEntity(EntityType<? extends CrimsonSporeEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(GROWTH_PHASE, 0);
    }

    public int getGrowthPhase() {
        return this.field_70180_af.func_187225_a(GROWTH_PHASE);
    }

    private void setGrowthPhase(int phase) {
        // The clamp applies to every write, both growth and load.
        this.field_70180_af.func_187227_b(GROWTH_PHASE, MathHelper.func_76125_a(phase, 0, 4));
    }

    // About one phase a minute, up to the last one
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Stops rolling at phase 4. A roll of 0 in 1200 averages one step per 1200 ticks, so four
        // steps are needed to reach the last phase.
        if (!this.field_70170_p.field_72995_K && this.getGrowthPhase() < 4 && this.field_70146_Z.nextInt(1200) == 0) {
            this.setGrowthPhase(this.getGrowthPhase() + 1);
            this.func_184185_a(CustomSoundEvents.ENTITY_CRIMSON_SPORE_GROW.get(), 1.0F, 1.0F);
        }
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return CustomSoundEvents.ENTITY_CRIMSON_SPORE_HURT.get();
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // A compound without the key reads 0, the first phase.
        this.setGrowthPhase(compound.func_74762_e("GrowthPhase"));
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("GrowthPhase", this.getGrowthPhase());
    }
}
