// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.world.World;

public class ItemFrameEntity extends Entity
{
    /**
     * This always stays north, since nothing here reads or saves it; the host saves and restores
     * it as "Facing".
     */
    private Direction facingDirection = Direction.NORTH;

    public ItemFrameEntity(EntityType<? extends ItemFrameEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public Direction func_174811_aO()
    {
        return this.facingDirection;
    }

    protected void func_70088_a()
    {
    }

    protected void func_70037_a(CompoundNBT compound)
    {
    }

    protected void func_213281_b(CompoundNBT compound)
    {
    }
}
