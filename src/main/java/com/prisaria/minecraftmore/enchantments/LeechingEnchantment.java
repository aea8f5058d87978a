/*
 * Defines a weapon enchantment of levels 1 to 3 that calls func_70691_i on the attacker after a
 * hit. The amount comes from the target's func_110138_aP value and the level. It cannot be
 * combined with IllagerBaneEnchantment or any DamageEnchantment. func_92089_a also accepts axes
 * and the mod's broadsword, battlestaff and whip items.
 */
package com.prisaria.minecraftmore.enchantments;

import com.prisaria.minecraftmore.init.CustomEnchantments;
import com.prisaria.minecraftmore.items.BattlestaffItem;
import com.prisaria.minecraftmore.items.BroadSwordItem;
import com.prisaria.minecraftmore.items.WhipItem;

import net.minecraft.enchantment.DamageEnchantment;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;

public class LeechingEnchantment extends Enchantment
{
	
	public LeechingEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots)
	{
		// typeIn is ignored; the type passed up is always EnchantmentType.WEAPON.
		super(rarityIn, EnchantmentType.WEAPON, slots);
	}
	
	@Override
	public int func_77321_a(int enchantmentLevel)
	{
		// Gives 10, 40 and 70 for levels 1, 2 and 3.
		return 10 + 30 * (enchantmentLevel - 1);
	}
	
	public int func_223551_b(int enchantmentLevel)
	{
		return super.func_77321_a(enchantmentLevel) + 50;
	}
	
	public int func_77325_b()
	{
		return 3;
	}
	
	public int func_77319_d()
	{
		return 1;
	}
	
	public boolean isAllowedOnBooks()
	{
		return true;
	}
	
	@Override
	public void func_151368_a(LivingEntity user, Entity target, int level)
	{
		// Acts only when the target is a LivingEntity for which func_70089_S is false.
		if (target instanceof LivingEntity && !((LivingEntity) target).func_70089_S())
		{
			// With func_110138_aP at 20 and level 3, the amount is 20 / 15 + 1.5, about 2.83.
			user.func_70691_i(((LivingEntity) target).func_110138_aP() / 15.0F + (float) level * .5F);
		}
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench)
	{
		// Starts from the superclass rule, then also rejects ILLAGER_BANE and any
		// DamageEnchantment.
		return super.func_77326_a(ench) && ench != CustomEnchantments.ILLAGER_BANE.get() && !(ench instanceof DamageEnchantment);
	}
	
	@Override
	public boolean func_92089_a(ItemStack stack)
	{
		
		// These four item classes are accepted outright; any other stack falls back to the
		// superclass rule.
		if (stack.func_77973_b() instanceof AxeItem || stack.func_77973_b() instanceof BroadSwordItem || stack.func_77973_b() instanceof BattlestaffItem || stack.func_77973_b() instanceof WhipItem)
		{
			return true;
		}
		return super.func_92089_a(stack);
	}
}
