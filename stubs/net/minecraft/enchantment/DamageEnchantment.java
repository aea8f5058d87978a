// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;

public class DamageEnchantment extends Enchantment
{
    public DamageEnchantment(Enchantment.Rarity rarityIn, EquipmentSlotType... slots)
    {
        super(rarityIn, EnchantmentType.WEAPON, slots);
    }
}
