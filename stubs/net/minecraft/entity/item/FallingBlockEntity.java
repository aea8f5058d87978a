// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FallingBlockEntity extends Entity
{
    private static final EntityType<FallingBlockEntity> TYPE = EntityType.Builder.<FallingBlockEntity>func_220322_a(FallingBlockEntity::new, EntityClassification.MISC).func_220321_a(0.98F, 0.98F).func_206830_a("minecraft:falling_block");
    public int field_145812_b;
    private BlockState fallTile;

    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public FallingBlockEntity(World worldIn, double x, double y, double z, BlockState state)
    {
        this(TYPE, worldIn);
        this.func_70107_b(x, y, z);
        this.fallTile = state;
    }

    public void func_70071_h_()
    {
        if (this.fallTile == null || this.fallTile.func_196958_f())
        {
            this.func_70106_y();
            return;
        }
        ++this.field_145812_b;
        if (!this.func_189652_ae())
        {
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
        }
        super.func_70071_h_();
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        if (this.field_70170_p.field_72995_K)
        {
            return;
        }
        BlockPos pos = new BlockPos(this);
        // This lands on any non-air block below and places itself only into air, otherwise it
        // vanishes; the host uses onGround, places into replaceable spots and otherwise drops
        // itself as an item.
        if (!this.field_70170_p.func_180495_p(pos.func_177977_b()).func_196958_f() && this.func_213322_ci().field_72448_b <= 0.0D)
        {
            if (this.field_70170_p.func_175623_d(pos))
            {
                this.field_70170_p.func_175656_a(pos, this.fallTile);
            }
            this.func_70106_y();
        }
        else if (this.field_145812_b > 600)
        {
            this.func_70106_y();
        }
    }

    protected void func_70088_a()
    {
    }

    protected void func_70037_a(CompoundNBT compound)
    {
        // Only the time is saved, so a reloaded one has no block and is removed on its first tick;
        // the host also saves "BlockState".
        this.field_145812_b = compound.func_74762_e("Time");
    }

    protected void func_213281_b(CompoundNBT compound)
    {
        compound.func_74768_a("Time", this.field_145812_b);
    }
}
