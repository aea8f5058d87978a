// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class SlimeEntity extends MobEntity implements IMob
{
    public float field_70811_b;
    public float field_70812_c;
    private int size = 1;

    public SlimeEntity(EntityType<? extends SlimeEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public int func_70809_q()
    {
        return this.size;
    }

    public void func_213281_b(CompoundNBT compound)
    {
        super.func_213281_b(compound);
        compound.func_74768_a("Size", this.size - 1);
    }

    public void func_70037_a(CompoundNBT compound)
    {
        super.func_70037_a(compound);
        // a negative stored Size gives a size below 1 here, while the game clamps it to size 1.
        this.size = compound.func_74762_e("Size") + 1;
    }
}
