/*
 * Each egg passes a null type to its parent and adds itself to a static pending list, because its
 * entity type cannot be resolved when items are built. initSpawnEggs must run after entity types
 * are registered. It removes any null key from SpawnEggItem's static type-to-egg map, which it
 * finds by reflection, resolves each pending egg's RegistryObject, stores the egg under that type
 * and empties the list. Until then, an egg reports a null entity type.
 */
package com.prisaria.minecraftmore.items;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.fml.RegistryObject;

/**
 * A spawn egg for a mod entity: it is built before its entity type exists and joined to it once entity types register.
 */
public class CustomSpawnEggItem extends SpawnEggItem {

    /**
     * Eggs waiting for initSpawnEggs; the list is cleared afterwards, so a later call only handles
     * eggs built since then.
     */
    private static final List<CustomSpawnEggItem> UNJOINED_EGGS = new ArrayList<>();
    private final RegistryObject<? extends EntityType<?>> entityTypeSupplier;
    private EntityType<?> entityType;

    public CustomSpawnEggItem(RegistryObject<? extends EntityType<?>> entityTypeSupplier, int primaryColour, int secondaryColour, Item.Properties properties) {
        // Passing null here is why initSpawnEggs removes a null key from the egg map.
        super(null, primaryColour, secondaryColour, properties);
        this.entityTypeSupplier = entityTypeSupplier;
        UNJOINED_EGGS.add(this);
    }

    /**
     * Joins every egg made so far to its now registered entity type.
     */
    public static void initSpawnEggs() {
        Map<EntityType<?>, SpawnEggItem> eggs = getEggMap();
        eggs.remove(null);
        for (CustomSpawnEggItem egg : UNJOINED_EGGS) {
            // Requires the entity type to be registered already, which is why this must run after
            // entity registration.
            egg.entityType = egg.entityTypeSupplier.get();
            // A second egg for the same type replaces the first one in the map.
            eggs.put(egg.entityType, egg);
        }
        UNJOINED_EGGS.clear();
    }

    @SuppressWarnings("unchecked")
    private static Map<EntityType<?>, SpawnEggItem> getEggMap() {
        // Uses the first static field on SpawnEggItem whose type is a Map, and throws
        // IllegalStateException if there is none or if access is refused.
        for (Field field : SpawnEggItem.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && Map.class.isAssignableFrom(field.getType())) {
                try {
                    field.setAccessible(true);
                    return (Map<EntityType<?>, SpawnEggItem>) field.get(null);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("Spawn egg table not found");
    }

    @Override
    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) {
        // Ignores the NBT argument; the result is null until initSpawnEggs has run.
        return this.entityType;
    }
}
