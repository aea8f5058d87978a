// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.passive;

import java.util.UUID;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

/**
 * The owner id here comes only from saved data; Minecraft also sets it on taming.
 */
public abstract class TameableEntity extends AnimalEntity
{
    private UUID ownerId;

    protected TameableEntity(EntityType<? extends TameableEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public LivingEntity func_70902_q()
    {
        return this.ownerId == null ? null : this.field_70170_p.func_217371_b(this.ownerId);
    }

    public void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        if (this.ownerId != null)
        {
            compound.func_74778_a("OwnerUUID", this.ownerId.toString());
        }
    }

    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
        this.ownerId = compound.func_74764_b("OwnerUUID") ? UUID.fromString(compound.func_74779_i("OwnerUUID")) : null;
    }
}
