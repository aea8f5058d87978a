/*
 * Runs per-tick behaviour for six custom effects from a single Forge handler that receives each
 * LivingEvent.LivingUpdateEvent. For each effect found on the entity via func_70660_b, an
 * independent block runs in this fixed order: SCULK_INFESTATION, CRIMSON_SPORES, GUNKED,
 * IMMOBILISED and BLAZE_OMEN. Most blocks act only when field_70170_p.field_72995_K is false. The
 * sculk block also runs a branch for the true case, and the IMMOBILISED block runs either way.
 * Effects share no state beyond the entity itself, so an entity carrying several effects goes
 * through each matching block in turn.
 */
package com.prisaria.minecraftmore.events;

import com.prisaria.minecraftmore.entities.bosses.InfernalJuggernautEntity;
import com.prisaria.minecraftmore.entities.misc.CrimsonSporeEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.CaveZombieEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.MoreEndermanEntity;
import com.prisaria.minecraftmore.entities.mobs.hostile.SculkCreeperEntity;
import com.prisaria.minecraftmore.init.CustomEffects;
import com.prisaria.minecraftmore.init.CustomEntities;
import com.prisaria.minecraftmore.init.CustomSoundEvents;
import com.prisaria.minecraftmore.util.Actions;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the FORGE bus by this annotation, so the static handler below needs no manual
 * registration.
 */
@Mod.EventBusSubscriber(modid = "minecraftmore", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CustomEffectAvancedEffects {

    public static final Random rand = new Random();

    @SubscribeEvent
    public static void effectEntities(LivingEvent.LivingUpdateEvent event) {
        // The rest of this handler reads effect state from the instance returned here; blocks
        // never assume another effect's presence.
        if (event.getEntityLiving().func_70660_b(CustomEffects.SCULK_INFESTATION.get()) != null) {
            if (event.getEntityLiving().field_70170_p.field_72995_K) {
                for (int l = 0; l < 5; ++l) {
                    // Emits five particles per call at jittered points on the entity; the x and z
                    // velocities are (nextDouble - 0.5) * 2, so they fall in [-1, 1), and the y
                    // velocity is always zero or negative.
                    event.getEntityLiving().field_70170_p.func_195594_a(ParticleTypes.field_205167_W, event.getEntityLiving().func_226282_d_(0.5D), event.getEntityLiving().func_226279_cv_() - 0.25D, event.getEntityLiving().func_226287_g_(0.5D), (event.getEntityLiving().func_70681_au().nextDouble() - 0.5D) * 2.0D, -event.getEntityLiving().func_70681_au().nextDouble(), (event.getEntityLiving().func_70681_au().nextDouble() - 0.5D) * 2.0D);
                }
            }
            if (!event.getEntityLiving().field_70170_p.field_72995_K) {
                // Damage stops once func_110143_aJ() is 4 or lower, so this effect alone never
                // takes the value below that floor.
                if (event.getEntityLiving().func_110143_aJ() > 4) {
                    // The modulo spaces the damage and sound: one hit for every 40 steps of
                    // field_70173_aa, e.g. at 0, 40, 80.
                    if (event.getEntityLiving().field_70173_aa % 40 == 0) {
                        event.getEntityLiving().func_70097_a(DamageSource.field_76376_m, 1);
                        event.getEntityLiving().func_184185_a(CustomSoundEvents.ENTITY_POISON_QUILL_VINE_BURST.get(),  1, 2);
                    }
                }
                // Zombies and creepers get func_94061_f set true while the effect's func_76459_b()
                // exceeds 1, and false once it reaches 1, so the flag clears on the effect's last
                // value.
                if (event.getEntityLiving() instanceof ZombieEntity) {
                    ((MobEntity) event.getEntityLiving()).func_94061_f(event.getEntityLiving().func_70660_b(CustomEffects.SCULK_INFESTATION.get()).func_76459_b() > 1);
                    // Conversion threshold is a quarter of func_110138_aP(); with 20 that is 5, so
                    // the swap happens at 5 or less.
                    if (event.getEntityLiving().func_110143_aJ() <= event.getEntityLiving().func_110138_aP() / 4) {
                        CaveZombieEntity caveZombie = CustomEntities.CAVE_ZOMBIE.get().func_200721_a(event.getEntityLiving().field_70170_p);
                        caveZombie.func_82149_j(event.getEntityLiving());
                        caveZombie.func_98053_h(((MobEntity) event.getEntityLiving()).func_98052_bS());
                        caveZombie.func_82227_f(event.getEntityLiving().func_70631_g_());
                        caveZombie.func_184185_a(SoundEvents.field_206941_N, 1, 2);
                        // Walks every slot; each non-empty stack is given to the replacement via
                        // func_77946_l before the original stack is set to 0, so the removed
                        // zombie is left with no items.
                        for (EquipmentSlotType equipmentslottype : EquipmentSlotType.values()) {
                            ItemStack itemstack = event.getEntityLiving().func_184582_a(equipmentslottype);
                            if (!itemstack.func_190926_b()) {
                                caveZombie.func_184201_a(equipmentslottype, itemstack.func_77946_l());
                                itemstack.func_190920_e(0);
                            }
                        }
                        // Name and its visibility flag are carried over only when func_145818_k_()
                        // reports one.
                        if (event.getEntityLiving().func_145818_k_()) {
                            caveZombie.func_200203_b(event.getEntityLiving().func_200201_e());
                            caveZombie.func_174805_g(event.getEntityLiving().func_174833_aM());
                        }
                        if (((MobEntity) event.getEntityLiving()).func_104002_bU()) {
                            caveZombie.func_110163_bv();
                        }
                        caveZombie.func_184224_h(event.getEntityLiving().func_190530_aW());
                        // The replacement is added before the original is removed with
                        // func_70106_y, after every property has been copied onto it.
                        event.getEntityLiving().field_70170_p.func_217376_c(caveZombie);
                        event.getEntityLiving().func_70106_y();
                    }
                } else if (event.getEntityLiving() instanceof CreeperEntity) {
                    ((MobEntity) event.getEntityLiving()).func_94061_f(event.getEntityLiving().func_70660_b(CustomEffects.SCULK_INFESTATION.get()).func_76459_b() > 1);
                    if (event.getEntityLiving().func_110143_aJ() <= event.getEntityLiving().func_110138_aP() / 4) {
                        // Same conversion as the zombie path, producing a SculkCreeperEntity
                        // instead.
                        SculkCreeperEntity sculkCreeper = CustomEntities.SCULK_CREEPER.get().func_200721_a(event.getEntityLiving().field_70170_p);
                        sculkCreeper.func_82149_j(event.getEntityLiving());
                        sculkCreeper.func_98053_h(((MobEntity) event.getEntityLiving()).func_98052_bS());
                        sculkCreeper.func_184185_a(SoundEvents.field_206941_N, 1, 2);
                        for (EquipmentSlotType equipmentslottype : EquipmentSlotType.values()) {
                            ItemStack itemstack = event.getEntityLiving().func_184582_a(equipmentslottype);
                            if (!itemstack.func_190926_b()) {
                                sculkCreeper.func_184201_a(equipmentslottype, itemstack.func_77946_l());
                                itemstack.func_190920_e(0);
                            }
                        }
                        if (event.getEntityLiving().func_145818_k_()) {
                            sculkCreeper.func_200203_b(event.getEntityLiving().func_200201_e());
                            sculkCreeper.func_174805_g(event.getEntityLiving().func_174833_aM());
                        }
                        if (((MobEntity) event.getEntityLiving()).func_104002_bU()) {
                            sculkCreeper.func_110163_bv();
                        }
                        sculkCreeper.func_184224_h(event.getEntityLiving().func_190530_aW());
                        event.getEntityLiving().field_70170_p.func_217376_c(sculkCreeper);
                        event.getEntityLiving().func_70106_y();
                    }
                }
            }
        }
        // Spore effects run only when field_72995_K is false.
        if (event.getEntityLiving().func_70660_b(CustomEffects.CRIMSON_SPORES.get()) != null) {
            if (!event.getEntityLiving().field_70170_p.field_72995_K) {
                // func_203008_ap() being true strips the effect from the entity. The rest of this
                // block still runs for the current call, because func_70660_b was already checked.
                if (event.getEntityLiving().func_203008_ap()) {
                    event.getEntityLiving().func_195063_d(CustomEffects.CRIMSON_SPORES.get());
                }
                // About one call in 1000 spawns a spore. nextInt(8) gives 0 to 7, so the x and z
                // offsets span -4 to +3 blocks, and the spore appears 0.1 above func_226278_cu_().
                if (event.getEntityLiving().func_70681_au().nextInt(1000) == 0) {
                    event.getEntityLiving().func_184185_a(CustomSoundEvents.ENTITY_CRIMSON_SPORE_SPREAD.get(), 1, 1);
                    CrimsonSporeEntity crimsonSpore = CustomEntities.CRIMSON_SPORE.get().func_200721_a(event.getEntityLiving().field_70170_p);
                    Actions.createEntity(event.getEntityLiving().field_70170_p, crimsonSpore, event.getEntityLiving().func_226277_ct_() - 4D + (double) event.getEntityLiving().func_70681_au().nextInt(8), event.getEntityLiving().func_226278_cu_() + 0.1D, event.getEntityLiving().func_226281_cx_() - 4D + (double) event.getEntityLiving().func_70681_au().nextInt(8));
                }
                // Independent one-in-750 chance per call of a single point of
                // DamageSource.field_76376_m damage.
                if (event.getEntityLiving().func_70681_au().nextInt(750) == 0) {
                    event.getEntityLiving().func_70097_a(DamageSource.field_76376_m, 1);
                }
                // Scans living entities in the box from func_174813_aQ() widened by
                // func_72314_b(1.5, 1, 1.5). The carrier itself is skipped by the null check
                // below, since it already has the effect.
                for (LivingEntity livingEntity : event.getEntityLiving().field_70170_p.func_217357_a(LivingEntity.class, event.getEntityLiving().func_174813_aQ().func_72314_b(1.5D, 1, 1.5D))) {
                    // Enderman variants and spore entities are never infected.
                    if (!(livingEntity instanceof MoreEndermanEntity) && !(livingEntity instanceof CrimsonSporeEntity)) {
                        if (livingEntity.func_70660_b(CustomEffects.CRIMSON_SPORES.get()) == null) {
                            // Each uninfected neighbour has its own one-in-100 roll per call. The
                            // new effect lasts 40 * 60 = 2400, with the number passed as the
                            // EffectInstance duration.
                            if (event.getEntityLiving().func_70681_au().nextInt(100) == 0) {
                                livingEntity.func_195064_c(new EffectInstance(CustomEffects.CRIMSON_SPORES.get(), 40 * 60));
                                livingEntity.func_184185_a(CustomSoundEvents.ENTITY_CRIMSON_SPORE_INFECT.get(), 1, 1);
                            }
                        }
                    }
                }
            }
        }
        if (event.getEntityLiving().func_70660_b(CustomEffects.GUNKED.get()) != null) {
            if (!event.getEntityLiving().field_70170_p.field_72995_K) {
                // Like the sculk damage, but spaced every 60 steps and stopping once
                // func_110143_aJ() is 1 or lower.
                if (event.getEntityLiving().func_110143_aJ() > 1) {
                    if (event.getEntityLiving().field_70173_aa % 60 == 0) {
                        event.getEntityLiving().func_70097_a(DamageSource.field_76376_m, 1);
                    }
                }
                // Only when field_70122_E is false and the y component of func_213322_ci() is
                // positive is the value replaced by func_216372_d(0, -1, 0) of itself.
                // field_70133_I is then set so the change is flagged.
                if (!event.getEntityLiving().field_70122_E && event.getEntityLiving().func_213322_ci().field_72448_b > 0) {
                    event.getEntityLiving().func_213317_d(event.getEntityLiving().func_213322_ci().func_216372_d(0, -1, 0));
                    event.getEntityLiving().field_70133_I = true;
                }
            }
        }

        // No side check here, so both field_72995_K branches apply the same flags.
        if (event.getEntityLiving().func_70660_b(CustomEffects.IMMOBILISED.get()) != null) {
            // Flags stay set while func_76459_b() is above 10. From 10 down the else branch clears
            // them, so they are released before the effect ends, and nothing else in this handler
            // would reset them.
            if (event.getEntityLiving().func_70660_b(CustomEffects.IMMOBILISED.get()) != null &&  event.getEntityLiving().func_70660_b(CustomEffects.IMMOBILISED.get()).func_76459_b() > 10) {
                event.getEntityLiving().func_189654_d(true);
                if (event.getEntityLiving() instanceof MobEntity) {
                    ((MobEntity) event.getEntityLiving()).func_94061_f(true);
                }
            }
            else {
                event.getEntityLiving().func_189654_d(false);
                if (event.getEntityLiving() instanceof MobEntity) {
                    ((MobEntity) event.getEntityLiving()).func_94061_f(false);
                }
            }
        }

        if (event.getEntityLiving().func_70660_b(CustomEffects.BLAZE_OMEN.get()) != null) {
            if (!event.getEntityLiving().field_70170_p.field_72995_K) {
                // Prints the spawn odds denominator: 3000 minus ten times func_76458_c(), e.g. 5
                // gives 2950.
                System.out.print(3000 - event.getEntityLiving().func_70660_b(CustomEffects.BLAZE_OMEN.get()).func_76458_c() * 10 + "\r\n");
                // A candidate is built on every call but joins the world only if all three checks
                // below pass; otherwise it is dropped.
                InfernalJuggernautEntity entity = CustomEntities.INFERNAL_JUGGERNAUT.get().func_200721_a(event.getEntityLiving().field_70170_p);
                // nextInt(80) and nextInt(10) give offsets of -40 to +39 on x and z and -5 to +4
                // on y, truncated to int.
                int x = (int) (event.getEntityLiving().func_226277_ct_() - 40 + event.getEntityLiving().func_70681_au().nextInt(80));
                int y = (int) (event.getEntityLiving().func_226278_cu_() - 5 + event.getEntityLiving().func_70681_au().nextInt(10));
                int z = (int) (event.getEntityLiving().func_226281_cx_() - 40 + event.getEntityLiving().func_70681_au().nextInt(80));
                entity.func_70107_b(x, y, z);
                // Spawning is blocked while any InfernalJuggernautEntity lies within the box
                // widened by 60, 50, 60.
                if (event.getEntityLiving().field_70170_p.func_217357_a(InfernalJuggernautEntity.class, event.getEntityLiving().func_174813_aQ().func_72314_b(60, 50, 60)).size() == 0) {
                    // The chosen block must match Blocks.field_150350_a exactly, or the attempt is
                    // skipped.
                    if (entity.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150350_a) {
                        // Math.max keeps the nextInt bound at 1 or more, since Random.nextInt
                        // throws on zero or negative. For func_76458_c() of 300 or higher the
                        // bound is 1, so this roll always succeeds.
                        if (entity.func_70681_au().nextInt(Math.max(1, 3000 - event.getEntityLiving().func_70660_b(CustomEffects.BLAZE_OMEN.get()).func_76458_c() * 10)) == 0) {
                            // Once spawned, the entity is set up with SpawnReason.PATROL through
                            // both calls. The effect is then removed, so each application yields
                            // at most one spawn.
                            entity.field_70170_p.func_217376_c(entity);
                            entity.func_213386_a(entity.field_70170_p, entity.field_70170_p.func_175649_E(entity.func_180425_c()), SpawnReason.PATROL, null, null);
                            entity.func_213380_a(entity.field_70170_p, SpawnReason.PATROL);
                            event.getEntityLiving().func_184596_c(CustomEffects.BLAZE_OMEN.get());
                        }
                    }
                }
            }
        }
    }

}
