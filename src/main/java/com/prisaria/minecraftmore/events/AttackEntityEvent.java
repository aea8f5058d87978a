/*
 * Stacks the BLAZE_OMEN effect on the attacking player at each Forge attack event, but only when
 * the attacked living entity's world has dimension type field_223228_b_ and its field_72995_K is
 * false.
 */
package com.prisaria.minecraftmore.events;

import com.prisaria.minecraftmore.init.CustomEffects;

import java.util.Random;

import net.minecraft.potion.EffectInstance;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "minecraftmore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AttackEntityEvent {
    public static final Random rand = new Random();
    
    @SubscribeEvent
    public static void updateEntities(net.minecraftforge.event.entity.player.AttackEntityEvent event) {
        if (event.getEntityLiving().field_70170_p.func_201675_m().func_186058_p() == DimensionType.field_223228_b_
                && !event.getEntityLiving().field_70170_p.field_72995_K) {
            // An amplifier below 599 is replaced by one higher, for example 4 becomes 5 and 598
            // becomes 599. At 599, or with no effect present, the else branch removes it and
            // restarts at 0, always with duration 24000.
            if (event.getPlayer().func_70660_b(CustomEffects.BLAZE_OMEN.get()) != null && event.getPlayer().func_70660_b(CustomEffects.BLAZE_OMEN.get()).func_76458_c() < 599) {
                event.getPlayer().func_195064_c(new EffectInstance(CustomEffects.BLAZE_OMEN.get(), 24000, (event.getPlayer().func_70660_b(CustomEffects.BLAZE_OMEN.get()).func_76458_c()) + 1, true, false));
            } else {
                event.getPlayer().func_195063_d(CustomEffects.BLAZE_OMEN.get());
                event.getPlayer().func_195064_c(new EffectInstance(CustomEffects.BLAZE_OMEN.get(), 24000, 0, true, false));
            }
        }
    }
}
