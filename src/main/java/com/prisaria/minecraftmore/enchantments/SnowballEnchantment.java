/*
 * Defines a one-level armor enchantment and a Forge tick listener that, while a player wears it,
 * throws a FrozenZombieSnowballEntity from the player at a nearby IMob. The listener reads
 * CustomEnchantments.SNOWBALL on each player tick and checks the four armor slots. It acts when
 * the world's field_72995_K flag is false and the player's field_70173_aa counter is a multiple of
 * 40. It then scans a box widened by 10 blocks horizontally and 4 vertically, and for the first
 * match it aims, plays a sound and adds one projectile to the world.
 */
package com.prisaria.minecraftmore.enchantments;

import com.prisaria.minecraftmore.entities.projectiles.FrozenZombieSnowballEntity;
import com.prisaria.minecraftmore.init.CustomEnchantments;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SnowballEnchantment extends Enchantment
{
	
	public SnowballEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots)
	{
		// Unlike the weapon enchantments, this passes typeIn through unchanged.
		super(rarityIn, typeIn, slots);
	}
	
	@Override
	public int func_77321_a(int enchantmentLevel)
	{
		// Gives 10 at level 1, the only level func_77325_b allows.
		return 10 + 20 * (enchantmentLevel - 1);
	}
	
	public int func_223551_b(int enchantmentLevel)
	{
		// Calls the superclass func_77321_a rather than the override above, then adds 50.
		return super.func_77321_a(enchantmentLevel) + 50;
	}
	
	public int func_77325_b()
	{
		return 1;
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
	
	@Mod.EventBusSubscriber(modid = "minecraftmore", bus = Mod.EventBusSubscriber.Bus.FORGE)
	public static class BurningEquipped
	{
		public void attackEntityWithRangedAttack(LivingEntity shooter, LivingEntity target, float distanceFactor)
		{
		}
		
		@SubscribeEvent
		public static void doStuff(TickEvent.PlayerTickEvent event)
		{
			PlayerEntity playerIn = event.player;
			World worldIn = playerIn.field_70170_p;
			Random rand = new Random();
			
			// Any one of the four armor slots carrying SNOWBALL is enough to enable the throw.
			if (playerIn.func_190630_a(EquipmentSlotType.FEET) && EnchantmentHelper.func_77506_a(CustomEnchantments.SNOWBALL.get(), playerIn.func_184582_a(EquipmentSlotType.FEET)) > 0 || playerIn.func_190630_a(EquipmentSlotType.LEGS) && EnchantmentHelper.func_77506_a(CustomEnchantments.SNOWBALL.get(), playerIn.func_184582_a(EquipmentSlotType.LEGS)) > 0 || playerIn.func_190630_a(EquipmentSlotType.CHEST) && EnchantmentHelper.func_77506_a(CustomEnchantments.SNOWBALL.get(), playerIn.func_184582_a(EquipmentSlotType.CHEST)) > 0 || playerIn.func_190630_a(EquipmentSlotType.HEAD) && EnchantmentHelper.func_77506_a(CustomEnchantments.SNOWBALL.get(), playerIn.func_184582_a(EquipmentSlotType.HEAD)) > 0)
			{
				for (LivingEntity entity : playerIn.field_70170_p.func_217357_a(LivingEntity.class, playerIn.func_174813_aQ().func_72314_b(10.0D, 4.0D, 10.0D)))
				{
					// All the gates sit in one test: the world flag, the 40-tick interval, and the
					// IMob filter with func_70045_F false and func_200201_e null.
					if ((!playerIn.field_70170_p.field_72995_K && (!(playerIn.field_70173_aa % 40 != 0) && (entity != null && !entity.func_70045_F() && entity.func_200201_e() == null && entity instanceof IMob))))
					{
						
						FrozenZombieSnowballEntity snowballentity = new FrozenZombieSnowballEntity(playerIn.field_70170_p, playerIn);
						// d0 is the height aimed at: the target's func_226280_cw_ value lowered by
						// 1.1.
						double d0 = entity.func_226280_cw_() - 1.1F;
						// d1 and d3 are the horizontal offsets from player to target. d2 is the
						// vertical offset from the new snowball's own func_226278_cu_ up to d0.
						double d1 = entity.func_226277_ct_() - playerIn.func_226277_ct_();
						double d2 = d0 - snowballentity.func_226278_cu_();
						double d3 = entity.func_226281_cx_() - playerIn.func_226281_cx_();
						// f is 0.2 times MathHelper.func_76133_a of the squared horizontal
						// distance, whose argument is 100 for offsets of 6 and 8. Adding f to d2
						// lifts the vertical aim by that amount.
						float f = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F;
						snowballentity.func_70186_c(d1, d2 + (double) f, d3, 1.6F, 1.0F);
						// The pitch uses the player's func_70681_au random rather than rand: 1.25
						// at nextFloat() 0, falling to just above 0.833 near 1.
						playerIn.func_184185_a(SoundEvents.field_187805_fE, 1.0F, 1.0F / (playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F));
						// Without this call, the snowball would be built and aimed but would never
						// enter the world.
						playerIn.field_70170_p.func_217376_c(snowballentity);
						// only the first suitable target gets a snowball
						break;
					}
				}
			}
		}
	}
}
