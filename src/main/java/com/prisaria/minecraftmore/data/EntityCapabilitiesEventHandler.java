/*
 * Gives every entity that implements IMob an armour capability provider when Forge attaches
 * capabilities, and later, when a vindicator or pillager joins a world, picks an armour tier from
 * the first character of its UUID string and raises its stats to match. Attachment has to happen
 * before the join event for the capability to exist; if it is absent, ifPresent simply does
 * nothing. Because the tier comes from the UUID and not from a random roll, the same mob always
 * gets the same tier each time it joins.
 */
package com.prisaria.minecraftmore.data;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * Class to set up the enchanted armour for entities when they load
 */
public class EntityCapabilitiesEventHandler {

    public static final Random rand = new Random();

    /**
     * Adds the custom enchanted armour capability to all hostile mob entities
     * @param event is the existing entity
     */
    public static void onAttachCapabilitiesEvent(AttachCapabilitiesEvent<Entity> event) {

        // Only IMob entities get the provider, so asking any other entity for this capability
        // yields an empty optional.
        if (event.getObject() instanceof IMob) {
            System.out.print("entity\r\n");
            EntityCapabilitiesProvider provider = new EntityCapabilitiesProvider();
            event.addCapability(new ResourceLocation("minecraftmore", "armour"), provider);
            System.out.print("added armour capability\r\n");
            // Listening for invalidation lets the provider invalidate its LazyOptional when the
            // entity's capabilities go away, so stale holders see it as empty.
            event.addListener(provider::invalidate);
        }
    }

    /**
     * This code changes the strength of the enchanted entity, picking the armour level from the entity's UUID
     * @param event is the event of the spawned entity
     */
    public static void onSpawnEvent(EntityJoinWorldEvent event) {
        // This runs on every join, including reloads, so stats are reapplied each time instead of
        // being read from the saved capability.
        Entity entity = event.getEntity();
        if (entity instanceof VindicatorEntity || entity instanceof PillagerEntity) {
                entity.getCapability(CustomEntityCapabilities.ENCHANTED_ENTITY_ARMOUR_CAPABILITY).ifPresent(capability -> {

                    if ((event.getEntity() instanceof VindicatorEntity)) {

                        // UUID.toString gives lowercase hex, so the first character is one of 16
                        // values: a, b or c selects tier 2, d selects tier 3, and anything else
                        // selects tier 1; for example, a UUID beginning "c3" gives 36 max health
                        // and 9 attack damage.
                        if (event.getEntity().func_110124_au().toString().startsWith("a") || event.getEntity().func_110124_au().toString().startsWith("b") || event.getEntity().func_110124_au().toString().startsWith("c")) {
                            capability.setArmour(2);
                            ((LivingEntity) event.getEntity()).func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(36D);
                            ((LivingEntity) event.getEntity()).func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9D);
                            ((LivingEntity) event.getEntity()).func_70606_j(((LivingEntity) event.getEntity()).func_110138_aP());
                            System.out.print("armour level gold selected\r\n");
                        } else if (event.getEntity().func_110124_au().toString().startsWith("d")) {
                            capability.setArmour(3);
                            ((LivingEntity) event.getEntity()).func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(52D);
                            ((LivingEntity) event.getEntity()).func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12D);
                            ((LivingEntity) event.getEntity()).func_70606_j(((LivingEntity) event.getEntity()).func_110138_aP());
                            System.out.print("armour level diamond selected\r\n");
                        } else {
                            capability.setArmour(1);
                            System.out.print("no armour level selected\r\n");
                        }
                    }
                    else if (event.getEntity() instanceof PillagerEntity) {
                        if (event.getEntity().func_110124_au().toString().startsWith("a") || event.getEntity().func_110124_au().toString().startsWith("b") || event.getEntity().func_110124_au().toString().startsWith("c")) {
                            capability.setArmour(2);
                            ((LivingEntity) event.getEntity()).func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(36D);
                            ((LivingEntity) event.getEntity()).func_70606_j(((LivingEntity) event.getEntity()).func_110138_aP());
                            System.out.print("armour level gold selected\r\n");
                        } else if (event.getEntity().func_110124_au().toString().startsWith("d")) {
                            capability.setArmour(3);
                            ((LivingEntity) event.getEntity()).func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(52D);
                            ((LivingEntity) event.getEntity()).func_70606_j(((LivingEntity) event.getEntity()).func_110138_aP());
                            System.out.print("armour level diamond selected\r\n");
                        } else {
                            capability.setArmour(1);
                            System.out.print("no armour level selected\r\n");
                        }
                    }
                }
        );
    }
    }
}
