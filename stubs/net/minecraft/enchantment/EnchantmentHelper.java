// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.enchantment;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper
{
    public static int func_77506_a(Enchantment enchID, ItemStack stack)
    {
        CompoundNBT tag = stack.func_190926_b() ? null : stack.func_77978_p();
        if (tag == null)
        {
            return 0;
        }
        // The game reads only the Enchantments list here, parses id as a resource location and
        // clamps lvl to 0..255, none of which this stub does.
        String key = stack.func_77973_b() instanceof EnchantedBookItem ? "StoredEnchantments" : "Enchantments";
        String id = String.valueOf(enchID.getRegistryName());
        for (INBT element : tag.func_150295_c(key, 10))
        {
            CompoundNBT entry = (CompoundNBT) element;
            if (id.equals(entry.func_74779_i("id")))
            {
                return entry.func_74762_e("lvl");
            }
        }
        return 0;
    }

    public static float func_152377_a(ItemStack stack, CreatureAttribute creatureAttribute)
    {
        float bonus = 0.0F;
        for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS)
        {
            int level = func_77506_a(enchantment, stack);
            if (level > 0)
            {
                bonus += enchantment.func_152376_a(level, creatureAttribute);
            }
        }
        return bonus;
    }

    public static void func_151385_b(LivingEntity user, Entity target)
    {
        // Only the main hand counts here, while the game also applies the user's other equipment.
        ItemStack stack = user.func_184614_ca();
        for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS)
        {
            int level = func_77506_a(enchantment, stack);
            if (level > 0)
            {
                enchantment.func_151368_a(user, target, level);
            }
        }
    }
}
