// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.enchantment;

import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;

/**
 * Has only two of the real enum's many constants.
 */
public enum EnchantmentType
{
    ARMOR
    {
        @Override
        public boolean func_77557_a(Item itemIn)
        {
            return itemIn instanceof ArmorItem;
        }
    },
    WEAPON
    {
        @Override
        public boolean func_77557_a(Item itemIn)
        {
            return itemIn instanceof SwordItem;
        }
    };

    public abstract boolean func_77557_a(Item itemIn);
}
