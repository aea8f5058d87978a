/*
 * Holds a countdown on the item object and exposes it through a "beep" property. Using the item
 * sets the counter to 20, hands the item and 20 to the player's func_184811_cZ object, and plays a
 * sound. Each func_77663_a call counts the counter down while the world's field_72995_K flag is
 * true.
 */
package com.prisaria.minecraftmore.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class RiftDetectorItem extends Item {

    /**
     * Stored on the item instance rather than on the ItemStack, so every stack backed by this item
     * reads and changes the same counter.
     */
    public int showTime = 0;

    public RiftDetectorItem(Properties properties) {
        super(properties);

        // The "beep" getter ignores stack, world and entity. It returns 1 while showTime is above
        // zero and 0 otherwise.
        this.func_185043_a(new ResourceLocation("beep"), (stack, world, entity) -> {
            if(showTime > 0) return 1F;
            return 0.0F;
        });
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {

        playerIn.func_184811_cZ().func_185145_a(this, 20);
        // Set on whichever side runs the use call; it is counted down only where field_72995_K is
        // true.
        showTime = 20;
        worldIn.func_184133_a(playerIn, playerIn.func_180425_c(), SoundEvents.field_187853_gC, playerIn.func_184176_by(), 1.0f, 2.0f);
        return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));

    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected){
        if (worldIn.field_72995_K) {
            // There is no floor, so the counter keeps going below zero; the property still reads 0
            // because it only tests for a value above zero. For example, starting at 20, twenty
            // calls reach 0 and the property switches off.
            showTime--;
        }
    }

}
