// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraft.enchantment;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public abstract class Enchantment extends net.minecraftforge.registries.ForgeRegistryEntry<Enchantment>
{
    private final EnchantmentType type;

    /**
     * Rarity and slots are dropped here, while the game's class stores them.
     */
    protected Enchantment(Enchantment.Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots)
    {
        this.type = typeIn;
    }

    public int func_77319_d()
    {
        return 1;
    }

    public int func_77325_b()
    {
        return 1;
    }

    public int func_77321_a(int enchantmentLevel)
    {
        return 1 + enchantmentLevel * 10;
    }

    public int func_223551_b(int enchantmentLevel)
    {
        return this.func_77321_a(enchantmentLevel) + 5;
    }

    public float func_152376_a(int level, CreatureAttribute creatureType)
    {
        return 0.0F;
    }

    public final boolean func_191560_c(Enchantment enchantment)
    {
        return this.func_77326_a(enchantment) && enchantment.func_77326_a(this);
    }

    protected boolean func_77326_a(Enchantment ench)
    {
        return this != ench;
    }

    public boolean func_92089_a(ItemStack stack)
    {
        return this.type.func_77557_a(stack.func_77973_b());
    }

    public void func_151368_a(LivingEntity user, Entity target, int level)
    {
    }

    public boolean func_185261_e()
    {
        return false;
    }

    public boolean isAllowedOnBooks()
    {
        return true;
    }

    /**
     * Lacks the game's VERY_RARE value and its per-rarity weights.
     */
    public static enum Rarity
    {
        COMMON,
        UNCOMMON,
        RARE
    }
}
