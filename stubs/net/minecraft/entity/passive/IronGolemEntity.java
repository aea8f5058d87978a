// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

/**
 * The player-built flag can only come from saved data here; in Minecraft it is also set when a
 * player builds the golem.
 */
public class IronGolemEntity extends GolemEntity
{
    private boolean playerCreated;

    public IronGolemEntity(EntityType<? extends IronGolemEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(15.0D);
    }

    public boolean func_70850_q()
    {
        return this.playerCreated;
    }

    public void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        compound.func_74757_a("PlayerCreated", this.playerCreated);
    }

    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
        this.playerCreated = compound.func_74767_n("PlayerCreated");
    }
}
