// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public abstract class PatrollerEntity extends MonsterEntity
{
    private boolean leader;

    protected PatrollerEntity(EntityType<? extends PatrollerEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public boolean func_213630_eb()
    {
        return this.leader;
    }

    public boolean func_213637_dY()
    {
        return true;
    }

    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag)
    {
        // Only the flag is set here; the host also puts the illager banner on a new leader's head.
        if (reason != SpawnReason.PATROL && reason != SpawnReason.EVENT && this.field_70146_Z.nextFloat() < 0.06F && this.func_213637_dY())
        {
            this.leader = true;
        }
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    public void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        compound.func_74757_a("PatrolLeader", this.leader);
    }

    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
        this.leader = compound.func_74767_n("PatrolLeader");
    }
}
