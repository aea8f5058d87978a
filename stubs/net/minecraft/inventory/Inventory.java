// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Changes here notify no listeners, and setting a slot does not cap the stack at the inventory
 * limit; Minecraft's inventory notifies its listeners and caps the stack.
 */
public class Inventory
{
    private final ItemStack[] slots;

    public Inventory(int size)
    {
        this.slots = new ItemStack[size];
        Arrays.fill(this.slots, ItemStack.field_190927_a);
    }

    public int func_70302_i_()
    {
        return this.slots.length;
    }

    public ItemStack func_70301_a(int index)
    {
        return index >= 0 && index < this.slots.length ? this.slots[index] : ItemStack.field_190927_a;
    }

    public void func_70299_a(int index, ItemStack stack)
    {
        this.slots[index] = stack;
    }

    public ItemStack func_70298_a(int index, int count)
    {
        ItemStack stack = this.func_70301_a(index);
        return stack.func_190926_b() ? ItemStack.field_190927_a : this.take(stack, count);
    }

    public int func_213901_a(Item item)
    {
        int count = 0;
        for (ItemStack stack : this.slots)
        {
            if (stack.func_77973_b() == item)
            {
                count += stack.func_190916_E();
            }
        }
        return count;
    }

    public ItemStack func_223374_a(Item item, int count)
    {
        ItemStack removed = ItemStack.field_190927_a;
        for (ItemStack stack : this.slots)
        {
            if (removed.func_190916_E() < count && stack.func_77973_b() == item)
            {
                ItemStack taken = this.take(stack, count - removed.func_190916_E());
                taken.func_190920_e(taken.func_190916_E() + removed.func_190916_E());
                removed = taken;
            }
        }
        return removed;
    }

    public ItemStack func_174894_a(ItemStack stack)
    {
        ItemStack rest = stack.func_77946_l();
        for (ItemStack slot : this.slots)
        {
            if (!slot.func_190926_b() && slot.func_77973_b() == rest.func_77973_b())
            {
                int moved = Math.max(0, Math.min(rest.func_190916_E(), slot.func_77976_d() - slot.func_190916_E()));
                slot.func_190920_e(slot.func_190916_E() + moved);
                rest.func_190918_g(moved);
            }
        }
        for (int i = 0; i < this.slots.length && !rest.func_190926_b(); ++i)
        {
            if (this.slots[i].func_190926_b())
            {
                this.slots[i] = rest;
                return ItemStack.field_190927_a;
            }
        }
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    private ItemStack take(ItemStack stack, int count)
    {
        ItemStack taken = stack.func_77946_l();
        taken.func_190920_e(Math.min(count, stack.func_190916_E()));
        stack.func_190918_g(taken.func_190916_E());
        return taken;
    }
}
