/*
 * Defines a one-level armor enchantment and a Forge tick listener that, while a player wears it,
 * hurts nearby IMob entities. BurningEnchantment only supplies fixed tuning values. The static
 * BurningEquipped class reads CustomEnchantments.BURNING on each player tick and checks the four
 * armor slots. When the player's field_70173_aa counter is a multiple of 20, it gives 1.0 damage
 * and a sound to each qualifying entity within a box widened by 2 blocks horizontally, plus
 * particles when the world's field_72995_K flag is set.
 */
package com.prisaria.minecraftmore.enchantments;

import com.prisaria.minecraftmore.init.CustomEnchantments;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class BurningEnchantment extends Enchantment
{
	
	public BurningEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots)
	{
		super(rarityIn, typeIn, slots);
	}
	
	@Override
	public int func_77321_a(int enchantmentLevel)
	{
		// Level 1 gives 20 and each further level adds 30, though func_77325_b caps the level at
		// 1.
		return 20 + 30 * (enchantmentLevel - 1);
	}
	
	public int func_223551_b(int enchantmentLevel)
	{
		// Calls the superclass func_77321_a rather than the override above, so this is that base
		// result plus 50.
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
	
	@Override
	public boolean func_77326_a(Enchantment ench)
	{
		// Returns false for every enchantment, this one included.
		return false;
	}
	
	@Mod.EventBusSubscriber(modid = "minecraftmore", bus = Mod.EventBusSubscriber.Bus.FORGE)
	public static class BurningEquipped
	{
		@SubscribeEvent
		public static void doStuff(TickEvent.PlayerTickEvent event)
		{
			PlayerEntity playerIn = event.player;
			World worldIn = playerIn.field_70170_p;
			Random rand = new Random();
			
			// The four slot tests are joined with ||, so a single enchanted armor piece is enough,
			// and later slots are not checked once one matches.
			if (playerIn.func_190630_a(EquipmentSlotType.FEET) && EnchantmentHelper.func_77506_a(CustomEnchantments.BURNING.get(), playerIn.func_184582_a(EquipmentSlotType.FEET)) > 0 || playerIn.func_190630_a(EquipmentSlotType.LEGS) && EnchantmentHelper.func_77506_a(CustomEnchantments.BURNING.get(), playerIn.func_184582_a(EquipmentSlotType.LEGS)) > 0 || playerIn.func_190630_a(EquipmentSlotType.CHEST) && EnchantmentHelper.func_77506_a(CustomEnchantments.BURNING.get(), playerIn.func_184582_a(EquipmentSlotType.CHEST)) > 0 || playerIn.func_190630_a(EquipmentSlotType.HEAD) && EnchantmentHelper.func_77506_a(CustomEnchantments.BURNING.get(), playerIn.func_184582_a(EquipmentSlotType.HEAD)) > 0)
			{
				for (LivingEntity entity : playerIn.field_70170_p.func_217357_a(LivingEntity.class, playerIn.func_174813_aQ().func_72314_b(2.0D, 0.0D, 2.0D)))
				{
					// True only when field_70173_aa is a multiple of 20; the result is the same
					// for every entity in a given tick.
					if ((!(playerIn.field_70173_aa % 20 != 0)))
					{
						// Only IMob entities pass, and only when func_70045_F is false and
						// func_200201_e returns null.
						if (entity != null && !entity.func_70045_F() && entity.func_200201_e() == null && entity instanceof IMob)
						{
							entity.func_70097_a(DamageSource.field_76370_b, 1.0F);
							// With rand.nextFloat() in [0, 1), the pitch runs from 1.2 at 0 down
							// to just above 0.867 near 1.
							entity.func_184185_a(SoundEvents.field_187658_bx, 0.5F, 1.0F / (rand.nextFloat() * 0.5F + 1.0F) + 0.2F);
							if (playerIn.field_70170_p.field_72995_K)
							{
								// Each hit entity gets two particles, all with zero velocity.
								for (int i = 0; i < 2; ++i)
								{
									playerIn.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, entity.func_226282_d_(0.5D), entity.func_226279_cv_(), entity.func_226287_g_(0.5D), 0.0D, 0.0D, 0.0D);
								}
							}
						}
					}
				}
			}
		}
	}
}
