/*
 * Item that, on the server, fires a GunkBallEntity along the player's look direction and costs one
 * point of durability, raising a break event for the hand in use. On both sides it plays the
 * shooting sound and records the item as used before returning success with the same stack.
 */
package com.prisaria.minecraftmore.items;

import com.prisaria.minecraftmore.entities.projectiles.GunkBallEntity;
import com.prisaria.minecraftmore.init.CustomSoundEvents;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class GunkShooterItem extends Item {

    public GunkShooterItem(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Only the server spawns the ball and damages the stack, while the sound and stat below
        // run on both sides.
        if (!worldIn.field_72995_K) {
            GunkBallEntity gunkball = new GunkBallEntity(worldIn, playerIn);
            Vec3d look = playerIn.func_70676_i(1.0F);
            // Launches along the look vector at speed 1.5 with an inaccuracy of 1.0.
            gunkball.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, 1.5F, 1.0F);
            worldIn.func_217376_c(gunkball);
            itemstack.func_222118_a(1, playerIn, (player) -> {
                // Chooses the equipment slot that matches the hand, so the break effect shows on
                // the right side.
                player.func_213361_c(handIn == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
            });
        }
        // A null player argument sends the sound to every nearby player, including the user.
        worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), CustomSoundEvents.ENTITY_GUNKER_SHOOT.get(), playerIn.func_184176_by(), 1.0F, 1.0F);
        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        return ActionResult.func_226248_a_(itemstack);
    }
}
