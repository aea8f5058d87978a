// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;

public class EnchantedBookItem extends Item
{
    EnchantedBookItem(Item.Properties builder)
    {
        super(builder);
    }

    /**
     * Writes "lvl" as an int tag in this stub, while the game's own method writes it as a short.
     */
    public static void func_92115_a(ItemStack stack, EnchantmentData data)
    {
        CompoundNBT tag = stack.func_196082_o();
        ListNBT list = tag.func_150295_c("StoredEnchantments", 10);
        String id = String.valueOf(data.field_76302_b.getRegistryName());
        for (INBT element : list)
        {
            CompoundNBT entry = (CompoundNBT) element;
            if (id.equals(entry.func_74779_i("id")))
            {
                entry.func_74768_a("lvl", Math.max(entry.func_74762_e("lvl"), data.field_76303_c));
                return;
            }
        }
        CompoundNBT entry = new CompoundNBT();
        entry.func_74778_a("id", id);
        entry.func_74768_a("lvl", data.field_76303_c);
        list.add(entry);
        tag.func_218657_a("StoredEnchantments", list);
    }
}
