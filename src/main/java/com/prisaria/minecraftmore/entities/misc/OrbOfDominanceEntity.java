/*
 * Holds one synced boolean, PIECE_1, for an entity whose movement hooks have empty bodies and
 * whose func_70097_a returns false. The flag is registered as false in func_70088_a. It is written
 * to and read back from NBT under "Piece1". It is switched on in func_70636_d by an advancement
 * check on the player that func_217362_a returns. This class sets it back to false only when it
 * reads a saved false value.
 */
package com.prisaria.minecraftmore.entities.misc;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class OrbOfDominanceEntity extends MonsterEntity
{
    /**
     * Key into field_70180_af. It must be registered in func_70088_a before getPiece1 or setPiece1
     * use it.
     */
    private static final DataParameter<Boolean> PIECE_1 = EntityDataManager.func_187226_a(OrbOfDominanceEntity.class, DataSerializers.field_187198_h);

    public OrbOfDominanceEntity(EntityType<? extends OrbOfDominanceEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    /**
     * Returns false whatever distance is passed.
     */
    public boolean func_213397_c(double distanceToClosestPlayer)
    {
        return false;
    }

    @Override
    protected float func_70599_aP()
    {
        return 5.0F;
    }

    public boolean getPiece1()
    {
        return this.field_70180_af.func_187225_a(PIECE_1);
    }

    public void setPiece1(boolean piece1)
    {
        this.field_70180_af.func_187227_b(PIECE_1, piece1);
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Runs after super, so PIECE_1 is added alongside the inherited entries and a new orb
        // starts with it off.
        this.field_70180_af.func_187214_a(PIECE_1, false);
    }

    @Override
    public void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        compound.func_74757_a("Piece1", this.getPiece1());
    }

    @Override
    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
        // Uses the same "Piece1" key as func_213281_b, so renaming only one of them stops saved
        // orbs from restoring the flag.
        this.setPiece1(compound.func_74767_n("Piece1"));
    }

    // The orb is stationary: all movement is ignored
    @Override
    public void func_213315_a(MoverType typeIn, Vec3d pos)
    {

    }

    public void func_213309_a(float speed, Vec3d relative)
    {

    }

    public void func_225653_b_(double x, double y, double z)
    {

    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Returns false for every source and amount, without calling super.
        return false;
    }

    @Override
    public void func_70636_d()
    {
        super.func_70636_d();
        PlayerEntity entityPlayer = this.field_70170_p.func_217362_a(this, 100.0D);
        // A null lookup result fails the instanceof test, so when no player is returned the
        // advancement check is skipped for that call.
        if(this.func_70089_S() && entityPlayer instanceof ServerPlayerEntity)
        {
            // Unlock the first piece once the nearest player has the wraith advancement
            if(((ServerPlayerEntity) entityPlayer).func_192039_O().func_192747_a(this.field_70170_p.func_73046_m().func_191949_aK().func_192778_a(new ResourceLocation("minecraftmore_frost_season/kill_wretched_wraith"))).func_192105_a())
            {
                this.setPiece1(true);
            }
        }
    }
}
