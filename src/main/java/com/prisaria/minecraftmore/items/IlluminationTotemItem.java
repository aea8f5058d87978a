/*
 * On right-click, plays a sound, starts a one-minute cooldown and gives a 200-tick effect to every
 * IMob in a box around the player.
 */
package com.prisaria.minecraftmore.items;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class IlluminationTotemItem extends Item {
    public IlluminationTotemItem(Properties builder) {
        super(builder);
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Pitch is 0.4 divided by a value in [0.8, 1.2), so it lies in (0.333, 0.5]. A random 0
        // gives 0.5, and one near 1 gives about 0.333.
        worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_219604_Z, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        playerIn.func_184811_cZ().func_185145_a(this, 60 * 20); // Seconds * 20 Ticks
        // The box is grown 20 blocks on each axis, so its corners reach farther than 20 blocks.
        // This runs on both sides, with no side check.
        List<LivingEntity> entities = worldIn.func_217357_a(LivingEntity.class, playerIn.func_174813_aQ().func_72314_b(20D, 20D, 20D));
        for (LivingEntity entity : entities) {
            if (entity instanceof IMob) {
                entity.func_195064_c(new EffectInstance(Effects.field_188423_x, 10 * 20)); //applying glow to mobs within a 20 block radius
            }
        }
        return ActionResult.func_226248_a_(itemstack);
    }

}
