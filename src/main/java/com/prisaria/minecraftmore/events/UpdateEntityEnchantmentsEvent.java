/*
 * Runs on each living-entity update event and, for entities whose armour capability is flagged
 * enchanted, turns three stored slot numbers into 20-tick custom effects. The three effect checks
 * near the top read effects that the slot chains grant, and those chains run after them, so each
 * check sees effects applied in earlier updates. Re-applying every update keeps the effects
 * present while the flag stays set. Entities without the flag have all three slots reset to 0, and
 * entities without the capability are skipped by ifPresent.
 */
package com.prisaria.minecraftmore.events;

import com.prisaria.minecraftmore.data.CustomEntityCapabilities;
import com.prisaria.minecraftmore.init.CustomEffects;

import java.util.Random;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "minecraftmore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class UpdateEntityEnchantmentsEvent {

    public static final Random rand = new Random();

    @SubscribeEvent
    public static void updateEntities(LivingEvent.LivingUpdateEvent event) {
        event.getEntityLiving().getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(
                capability -> {
                    if (capability.getEnchanted()) {
                        // ENCHANTED is applied only when no slot equals 3, the value that maps to
                        // PROTECTION below; slots (1, 3, 0) skip it, slots (1, 2, 0) get it.
                        if (capability.getEnchantment1() != 3 && capability.getEnchantment2() != 3 && capability.getEnchantment3() != 3) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.ENCHANTED.get(), 20));
                        }
                        // Passes 2 to func_70691_i when the REGENERATION effect is present and
                        // field_70173_aa is a multiple of 20, e.g. at 0, 20 or 40 but not at 21;
                        // slot value 6 is what grants REGENERATION.
                        if (event.getEntityLiving().func_70613_aW() && event.getEntityLiving().func_70660_b(CustomEffects.REGENERATION.get()) != null && event.getEntityLiving().field_70173_aa % 20 == 0) {
                            event.getEntityLiving().func_70691_i(2);
                        }
                        // Uses equality with 5 rather than a modulus, so this fires only on
                        // updates where field_70737_aN holds exactly 5; HEALS_ALLIES comes from
                        // slot value 7.
                        if (event.getEntityLiving().func_70613_aW() && event.getEntityLiving().func_70660_b(CustomEffects.HEALS_ALLIES.get()) != null && event.getEntityLiving().field_70737_aN == 5) {
                            for (LivingEntity livingEntity : event.getEntityLiving().field_70170_p.func_217357_a(LivingEntity.class, event.getEntityLiving().func_174813_aQ().func_72314_b(15D, 7D, 15D))) {
                                // Only IMob entities other than the source get 4 passed to
                                // func_70691_i; the reference check keeps the source out even if
                                // the query includes it.
                                if (livingEntity instanceof IMob && livingEntity != event.getEntityLiving()) {
                                    livingEntity.func_70691_i(4);
                                }
                            }
                        }
                        // The instanceof tests come before every MobEntity cast in this && chain,
                        // so short-circuiting stops non-mobs before a cast could throw; the target
                        // must also be non-null and give a func_70032_d result under 15, and the
                        // modulus 200 limits this to one counter value in every 200.
                        if (event.getEntityLiving().func_70613_aW() && event.getEntityLiving().func_70660_b(CustomEffects.ELECTRIFIED.get()) != null && event.getEntityLiving().field_70173_aa % 200 == 0 && event.getEntityLiving() instanceof MobEntity && event.getEntityLiving() instanceof IMob && ((MobEntity) event.getEntityLiving()).func_70638_az() != null && event.getEntityLiving().func_70032_d(((MobEntity) event.getEntityLiving()).func_70638_az()) < 15) {
                            // f1 stays 1.0F unless the lightning branch runs and sets it to 5.0F;
                            // it is the second argument of the func_184185_a call on the target.
                            float f1 = 1.0F;
                            BlockPos blockpos = ((MobEntity) event.getEntityLiving()).func_70638_az().func_180425_c();
                            // Lightning is created only when func_226660_f_ accepts the target's
                            // position; the +0.5 offsets centre it on that block on x and z, e.g.
                            // block x 10 gives 10.5.
                            if (event.getEntityLiving().field_70170_p.func_226660_f_(blockpos)) {
                                LightningBoltEntity lightningboltentity = new LightningBoltEntity(event.getEntityLiving().field_70170_p, (double) blockpos.func_177958_n() + 0.5D, blockpos.func_177956_o(), (double) blockpos.func_177952_p() + 0.5D, false);
                                ((ServerWorld) event.getEntityLiving().field_70170_p).func_217468_a(lightningboltentity);
                                f1 = 5.0F;
                            }
                            ((MobEntity) event.getEntityLiving()).func_70638_az().func_184185_a(SoundEvents.field_203275_iq, f1, 1.0F);
                        }


                        // Slot 1 maps values 1 to 7 onto DOUBLE_DAMAGE, QUICK, PROTECTION,
                        // ELECTRIFIED, FAST_ATTACK, REGENERATION and HEALS_ALLIES; 0 and any other
                        // value grant nothing.
                        if (capability.getEnchantment1() == 1) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.DOUBLE_DAMAGE.get(), 20));
                        } else if (capability.getEnchantment1() == 2) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.QUICK.get(), 20));
                        } else if (capability.getEnchantment1() == 3) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.PROTECTION.get(), 20));
                        } else if (capability.getEnchantment1() == 4) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.ELECTRIFIED.get(), 20));
                        } else if (capability.getEnchantment1() == 5) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.FAST_ATTACK.get(), 20));
                        } else if (capability.getEnchantment1() == 6) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.REGENERATION.get(), 20));
                        } else if (capability.getEnchantment1() == 7) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.HEALS_ALLIES.get(), 20));
                        }

                        // Slot 2 uses the same mapping; a value repeated across slots just
                        // re-applies the same 20-tick effect.
                        if (capability.getEnchantment2() == 1) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.DOUBLE_DAMAGE.get(), 20));
                        } else if (capability.getEnchantment2() == 2) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.QUICK.get(), 20));
                        } else if (capability.getEnchantment2() == 3) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.PROTECTION.get(), 20));
                        } else if (capability.getEnchantment2() == 4) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.ELECTRIFIED.get(), 20));
                        } else if (capability.getEnchantment2() == 5) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.FAST_ATTACK.get(), 20));
                        } else if (capability.getEnchantment2() == 6) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.REGENERATION.get(), 20));
                        } else if (capability.getEnchantment2() == 7) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.HEALS_ALLIES.get(), 20));
                        }

                        // Slot 3 repeats the mapping, so adding a new effect number means changing
                        // all three chains.
                        if (capability.getEnchantment3() == 1) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.DOUBLE_DAMAGE.get(), 20));
                        } else if (capability.getEnchantment3() == 2) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.QUICK.get(), 20));
                        } else if (capability.getEnchantment3() == 3) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.PROTECTION.get(), 20));
                        } else if (capability.getEnchantment3() == 4) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.ELECTRIFIED.get(), 20));
                        } else if (capability.getEnchantment3() == 5) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.FAST_ATTACK.get(), 20));
                        } else if (capability.getEnchantment3() == 6) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.REGENERATION.get(), 20));
                        } else if (capability.getEnchantment3() == 7) {
                            event.getEntityLiving().func_195064_c(new EffectInstance(CustomEffects.HEALS_ALLIES.get(), 20));
                        }
                    } else {
                        // While the flag is unset the slots are zeroed on every update, so
                        // re-enabling starts from empty slots unless they are written before the
                        // next update.
                        capability.setEnchantment1(0);
                        capability.setEnchantment2(0);
                        capability.setEnchantment3(0);
                    }
                }
        );
    }

}
