/*
 * Defines a weapon enchantment of levels 1 to 3. In func_151368_a it sets off an explosion at a
 * struck living target once func_70089_S reports false for it, then calls func_70106_y on that
 * target. The explosion strength is 3.0 plus half the level. func_92089_a also accepts axes and
 * the mod's broadsword, battlestaff and whip items.
 */
package com.prisaria.minecraftmore.enchantments;

import com.prisaria.minecraftmore.items.BattlestaffItem;
import com.prisaria.minecraftmore.items.BroadSwordItem;
import com.prisaria.minecraftmore.items.WhipItem;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.Explosion;

public class ExplodingEnchantment extends Enchantment
{
	
	public ExplodingEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots)
	{
		// typeIn is ignored; the type passed up is always EnchantmentType.WEAPON.
		super(rarityIn, EnchantmentType.WEAPON, slots);
	}
	
	@Override
	public int func_77321_a(int enchantmentLevel)
	{
		// Gives 30, 80 and 130 for levels 1, 2 and 3.
		return 30 + 50 * (enchantmentLevel - 1);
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
	public boolean func_185261_e()
	{
		return true;
	}
	
	@Override
	public void func_151368_a(LivingEntity user, Entity target, int level)
	{
		
		if (target instanceof LivingEntity && !((LivingEntity) target).func_70089_S())
		{
			// The three branches cover every int: 1 and below, exactly 2, and 3 and above. Level 1
			// gives strength 3.5 and level 2 gives 4.0 through the same call. Level 3 gives 4.5
			// through func_217398_a, which takes an extra true argument.
			if (level <= this.func_77319_d())
			{
				user.field_70170_p.func_217385_a(user, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), 3.0F + level * .5F, Explosion.Mode.NONE);
			}
			else if (level == 2)
			{
				user.field_70170_p.func_217385_a(user, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), 3.0F + level * .5F, Explosion.Mode.NONE);
			}
			else if (level >= this.func_77325_b())
			{
				user.field_70170_p.func_217398_a(user, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), 3.0F + level * .5F, true, Explosion.Mode.NONE);
			}
			target.func_70106_y();
		}
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench)
	{
		// Returns false for every enchantment, this one included.
		return false;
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
