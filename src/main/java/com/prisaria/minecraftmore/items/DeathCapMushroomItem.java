/*
 * Item whose finishing action plays two sounds, applies the MUSHROOMIZED effect for 400 ticks and,
 * for players only, puts the item on an 800-tick cooldown.
 */
package com.prisaria.minecraftmore.items;

import com.prisaria.minecraftmore.init.CustomEffects;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public class DeathCapMushroomItem extends Item {

    public DeathCapMushroomItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {

        entityLiving.func_184185_a(CustomSoundEvents.ITEM_DEATH_CAP_MUSHROOM_EAT.get(), 1, 1);
        entityLiving.func_184185_a(CustomSoundEvents.ITEM_DEATH_CAP_MUSHROOM_ACTIVE.get(), 1, 1);
        // 400 ticks is 20 seconds at 20 ticks per second; the 800-tick cooldown is twice that, so
        // the effect ends well before the item is usable again.
        entityLiving.func_195064_c(new EffectInstance(CustomEffects.MUSHROOMIZED.get(), 400));
        if (entityLiving instanceof PlayerEntity) {
            ((PlayerEntity)entityLiving).func_184811_cZ().func_185145_a(this, 800);
        }

        // The stack comes back unchanged, so this method never shrinks it.
        return stack;
    }
}
