// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class ItemEntity extends Entity
{
    private static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("minecraft:item");
    private ItemStack item = ItemStack.field_190927_a;
    private int age;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, World worldIn)
    {
        super(type, worldIn);
    }

    public ItemEntity(World worldIn, double x, double y, double z, ItemStack stack)
    {
        this(TYPE, worldIn);
        this.func_70107_b(x, y, z);
        this.item = stack;
    }

    public ItemStack func_92059_d()
    {
        return this.item;
    }

    public void func_174873_u()
    {
        this.age = -32768;
    }

    // The host's default pickup delay, which an entity's dropped item gets
    public void setDefaultPickupDelay()
    {
        this.pickupDelay = 10;
    }

    public boolean func_174874_s()
    {
        return this.pickupDelay > 0;
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        // This moves with no gravity, drag or merging; the host applies all of these, and it never
        // counts down a delay of 32767, which this code does.
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        if (this.pickupDelay > 0)
        {
            --this.pickupDelay;
        }
        if (this.age != -32768 && ++this.age >= 6000 && !this.field_70170_p.field_72995_K)
        {
            this.func_70106_y();
        }
    }

    protected void func_70088_a()
    {
    }

    protected void func_70037_a(CompoundNBT compound)
    {
        this.age = compound.func_74762_e("Age");
        this.pickupDelay = compound.func_74762_e("PickupDelay");
        this.item = ItemStack.func_199557_a(compound.func_74775_l("Item"));
    }

    protected void func_213281_b(CompoundNBT compound)
    {
        compound.func_74768_a("Age", this.age);
        compound.func_74768_a("PickupDelay", this.pickupDelay);
        compound.func_218657_a("Item", this.item.func_77955_b(new CompoundNBT()));
    }
}
