/*
 * Lets a player use the item on a MobEntity, calling func_110163_bv on it when func_104002_bU is
 * false. Either way the player gets a sound and an action-bar message. The message is sent only to
 * a ServerPlayerEntity, which sendMessage needs for its cast.
 */
package com.prisaria.minecraftmore.items;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class PersistanceWandItem extends Item {
    public PersistanceWandItem(Properties builder) {
        super(builder);
    }

    /**
     * Returns true if the item can be used on the given entity, e.g. shears on sheep.
     */
    public boolean func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        if (target instanceof MobEntity) {
            // When func_104002_bU already holds, only the other sound and message follow, and the
            // mob is left unchanged.
            if (!((MobEntity)target).func_104002_bU()) {
                target.field_70170_p.func_184148_a(playerIn, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), SoundEvents.field_191244_bn, SoundCategory.NEUTRAL, 1.0F, 1.0F);
                ((MobEntity)target).func_110163_bv();
                if (playerIn instanceof ServerPlayerEntity) {
                    // The text is passed as a translation key, so it shows as written unless a
                    // language file defines that key.
                    sendMessage(playerIn, new TranslationTextComponent("Mob Is Now Persistent"));
                }
            } else {
                target.field_70170_p.func_184148_a(playerIn, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), SoundEvents.field_191249_bs, SoundCategory.NEUTRAL, 1.0F, 1.0F);
                if (playerIn instanceof ServerPlayerEntity) {
                    sendMessage(playerIn, new TranslationTextComponent("Mob Is Already Persistent"));
                }
            }

            // Any MobEntity counts as used, whichever branch ran; other living entities give
            // false.
            return true;
        } else {
            return false;
        }
    }

    /**
     * The caller has to pass a ServerPlayerEntity. GAME_INFO shows the text above the hotbar
     * rather than in chat.
     */
    private static void sendMessage(PlayerEntity player, ITextComponent text) {
        ((ServerPlayerEntity) player).func_195395_a(text, ChatType.GAME_INFO);
    }
}
